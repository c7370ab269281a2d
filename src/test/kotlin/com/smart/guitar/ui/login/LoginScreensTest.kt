package com.smart.guitar.ui.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.ui.login.fragment.phone.LoginPhoneFragment
import com.smart.guitar.ui.login.fragment.pwd.LoginPwdFragment
import com.smart.guitar.ui.login.fragment.register.RegisterFragment
import com.smart.guitar.ui.login.fragment.verify.VerifyCodeFragment
import com.smart.guitar.wxapi.QQEntryActivity
import com.smart.guitar.wxapi.WechatUtil
import com.tencent.tauth.Tencent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private lateinit var server: BackendServer
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        RetrofitNetwork.setBaseUrl(server.baseUrl())
        GuitarsApp.instance.userInfo = null
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
        Tencent.openIdForTest = null
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()

    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun LoginActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.f_nav_login_function)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun registerThenLogInWithAnSmsCode() {
        val activity = launch(LoginActivity::class.java)
        val phone = "13900000009"
        (activity.screen() as LoginPwdFragment).mBinding.tvAccountRegistration.performClick()
        waitUntil { activity.screen() is RegisterFragment }
        val register = activity.screen() as RegisterFragment
        register.mBinding.apply {
            etPhone.setText(phone)
            tvGetVerifyCode.performClick()
            waitUntil { server.sms().any { it.phone() == phone } }
            etVerify.setText(server.sms().last().code())
            etNewPwd.setText("secret1")
            etSurePwd.setText("secret1")
            cbCheck.isChecked = true
            btnLogin.performClick()
        }
        waitUntil { activity.screen() is LoginPwdFragment }

        (activity.screen() as LoginPwdFragment).mBinding.apply {
            cbCheck.isChecked = true
            btnPhoneLogin.performClick()
        }
        waitUntil { activity.screen() is LoginPhoneFragment }
        (activity.screen() as LoginPhoneFragment).mBinding.apply {
            etPhone.setText(phone)
            btnLogin.performClick()
        }
        waitUntil { activity.screen() is VerifyCodeFragment }
        val code = server.sms().last().code()
        (activity.screen() as VerifyCodeFragment).mBinding.apply {
            listOf(et1, et2, et3, et4, et5, et6).forEachIndexed { i, et -> et.setText(code.substring(i, i + 1)) }
            btnLogin.performClick()
        }
        waitUntil { activity.isFinishing }
        assertEquals(phone, GuitarsApp.instance.userInfo?.nickName)
    }

    @Test
    fun qqLoginReturnsTheOpenIdAndLogsIn() {
        val activity = launch(LoginActivity::class.java)
        (activity.screen() as LoginPwdFragment).mBinding.apply {
            cbCheck.isChecked = true
            ivQq.performClick()
        }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QQEntryActivity::class.java.name, started.intent.component?.className)

        Tencent.openIdForTest = "qq-open-1"
        val qq = launch(QQEntryActivity::class.java, started.intent)
        assertTrue(qq.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(qq).resultCode)
        shadowOf(activity).receiveResult(started.intent, shadowOf(qq).resultCode, shadowOf(qq).resultIntent)
        waitUntil { activity.isFinishing }
        assertEquals("QQ用户", GuitarsApp.instance.userInfo?.nickName)
    }

    @Test
    fun qqEntrySaysWhenQqIsMissing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QQEntryActivity::class.java).putExtra("key_type", 1)
        val qq = launch(QQEntryActivity::class.java, intent)
        ShadowLooper.idleMainLooper()
        assertTrue(qq.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(qq).resultCode)
        assertEquals(qq.getString(R.string.text_qq_not_installed), toastText())
    }

    @Test
    fun weChatCodeLogsInOnce() {
        val activity = launch(LoginActivity::class.java)
        // as WXEntryActivity.onResp does: the WeChat SDK's classes carry no stack map frames, so the JVM won't load them
        WechatUtil.weChatCode.value = "wx-code-1"
        waitUntil { activity.isFinishing }
        assertEquals("微信用户", GuitarsApp.instance.userInfo?.nickName)

        GuitarsApp.instance.userInfo = null
        val again = launch(LoginActivity::class.java)
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertFalse(again.isFinishing)
    }
}
