/*
 * Covers every way into an account: phone and password, SMS code, registration, password reset,
 * WeChat and QQ, plus reading the agreements. Each test clears the stored user so the mine tab
 * opens LoginActivity, then fills fields by id and taps buttons by their text. SMS codes are taken
 * from the test server's record of sent messages. Success is judged by the name the mine tab shows
 * once MainActivity is back on top.
 */
package com.smart.guitar.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.smart.guitar.AppFlows
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.view.RichTextView
import com.smart.guitar.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    private fun openLogin(): LoginActivity {
        // Clearing the signed-in user makes the mine tab lead to login, whatever an earlier test
        // left.
        GuitarsApp.instance.userInfo = null
        return Phone.tap(AppFlows.start().findViewById(R.id.iv_mine)) as LoginActivity
    }

    private fun type(id: Int, text: String) = Phone.top.findViewById<EditText>(id).setText(text)

    /**
     * Fails with a dump of the screen when the text is missing, which shows the screen the test
     * was on.
     */
    private fun tap(text: String) = Phone.tap(checkNotNull(Phone.find(text)) { "no \"$text\" on\n" + Phone.screen() })

    private fun toast(): String? = ShadowToast.getLatestToast()
        ?.let { it.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast() }?.toString()

    private fun mineShows(name: String) {
        Phone.waitUntil { Phone.top is MainActivity }
        Phone.tap(Phone.top.findViewById(R.id.iv_mine))
        assertTrue(Phone.screen(), Phone.texts().contains(name))
    }

    private fun logIn(phone: String, pwd: String) {
        type(R.id.et_phone, phone)
        type(R.id.et_pwd, pwd)
        tap("Log in")
    }

    @Test
    fun logInWithPhoneAndPassword() {
        openLogin()
        tap("Log in")
        assertEquals("Please enter the phone number", toast())
        type(R.id.et_phone, "13800000001")
        tap("Log in")
        assertEquals("Please enter the password", toast())
        type(R.id.et_pwd, "wrong")
        // With the agreement box unticked, logging in first asks for consent; Agree sends the
        // request, which the server refuses.
        tap("Log in")
        tap("Agree")
        Phone.waitUntil { toast() == "用户不存在/密码错误" }
        logIn("13800000001", "guitar123")
        mineShows("吉他老师")
    }

    @Test
    fun logInWithAnSmsCode() {
        openLogin()
        Phone.tap(Phone.top.findViewById(R.id.cb_check))
        tap("Log in with an SMS code")
        type(R.id.et_phone, "13800000002")
        tap("Get code")
        Phone.waitUntil { Phone.find("The SMS verification code was sent to 13800000002") != null }
        val code = Phone.server.sms().last().code()
        // The code is typed one character per box into the six boxes, in order.
        listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6).forEachIndexed { i, id -> type(id, code.substring(i, i + 1)) }
        tap("Log in")
        mineShows("小林")
    }

    @Test
    fun registerThenLogIn() {
        openLogin()
        tap("Register an account")
        type(R.id.et_phone, "13900000006")
        tap("Get code")
        // Waits until the server has recorded a code for this number before reading the latest
        // one.
        Phone.waitUntil { Phone.server.sms().any { it.phone() == "13900000006" } }
        type(R.id.et_verify, Phone.server.sms().last().code())
        type(R.id.et_new_pwd, "secret6")
        type(R.id.et_sure_pwd, "secret6")
        Phone.tap(Phone.top.findViewById(R.id.cb_check))
        tap("Register")
        Phone.waitUntil { toast() == "Registered" && Phone.find("Log in") != null }
        // The agreement box on the login screen is ticked again before signing in.
        Phone.tap(Phone.top.findViewById(R.id.cb_check))
        logIn("13900000006", "secret6")
        // The new account is shown by its phone number.
        mineShows("13900000006")
    }

    @Test
    fun resetAForgottenPassword() {
        val phone = "13900000016"
        // The account is created straight through the repository, so the reset's own request is
        // the second SMS to this number.
        runBlocking {
            MainRepository(RetrofitNetwork.networkService).apply {
                registerSmsCode(phone)
                register(phone, "old16", Phone.server.sms().last().code())
            }
        }
        openLogin()
        tap("Forgot password")
        type(R.id.et_phone, phone)
        tap("Get code")
        Phone.waitUntil { Phone.server.sms().count { it.phone() == phone } == 2 }
        type(R.id.et_verify, Phone.server.sms().last().code())
        type(R.id.et_new_pwd, "new16")
        type(R.id.et_sure_pwd, "new61")
        tap("Submit")
        // A mismatched confirmation is refused with a toast.
        assertEquals("The two passwords differ", toast())
        type(R.id.et_sure_pwd, "new16")
        tap("Submit")
        Phone.waitUntil { Phone.find("Password reset") != null }
        tap("Go to login")
        Phone.tap(Phone.top.findViewById(R.id.cb_check))
        logIn(phone, "new16")
        mineShows(phone)
    }

    @Test
    fun logInWithWeChat() {
        openLogin()
        Phone.tap(Phone.top.findViewById(R.id.cb_check))
        Phone.tap(Phone.top.findViewById(R.id.iv_wechat))
        assertEquals("WeChat is not installed", toast())
        // the WeChat app's answer, as its SDK hands it to the app's entry activity
        Robolectric.buildActivity(WXEntryActivity::class.java).get().onResp(SendAuth.Resp().apply { code = "wx-code-6" })
        mineShows("微信用户")
    }

    @Test
    fun logInWithQq() {
        openLogin()
        Phone.tap(Phone.top.findViewById(R.id.cb_check))
        Phone.tap(Phone.top.findViewById(R.id.iv_qq))
        assertEquals("QQ is not installed", toast())
        assertTrue(Phone.top is LoginActivity)
        // Set only for this tap and cleared at once so the value does not reach later taps or
        // tests.
        Tencent.openIdForTest = "qq-open-6"
        Phone.tap(Phone.top.findViewById(R.id.iv_qq))
        Tencent.openIdForTest = null
        mineShows("QQ用户")
    }

    private fun shows(title: String, content: String) {
        // Waits for the agreement page with this title, then for its WebView to load the expected
        // text, and leaves the page.
        Phone.waitUntil { Phone.top is AgreementActivity && Phone.top.findViewById<TextView>(R.id.tv_title).text == title }
        val web = Phone.top.findViewById<RichTextView>(R.id.webView)
        Phone.waitUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains(content) == true }
        Phone.back()
    }

    @Test
    fun readTheAgreements() {
        val login = openLogin()
        // Each ClickableSpan in the agreement text becomes a lambda that clicks it and settles;
        // index 0 opens the user agreement and 1 the privacy policy, as the checks below show.
        val links = login.findViewById<TextView>(R.id.tv_agreement).let { tv ->
            (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java).map { { it.onClick(tv); Phone.settle() } }
        }
        links[0]()
        shows("User agreement", "用户协议：请文明使用本应用。")
        links[1]()
        shows("Privacy policy", "隐私政策：我们只收集提供服务所需的信息。")
        // The remaining pages are reached from settings, which needs a logged-in user.
        AppFlows.logIn()
        Phone.tap(Phone.top.findViewById(R.id.iv_mine))
        Phone.tap(Phone.top.findViewById(R.id.iv_setting))
        tap("About us")
        shows("About us", "Smart Guitar 让每个人都能弹吉他。")
        tap("Music resources")
        tap("Disclaimer")
        shows("Disclaimer", "免责声明：音色资源仅供个人使用。")
    }
}
