/*
 * Exercises the mine tab and the profile screen end to end: each test registers a new phone number
 * through the repository, reads the SMS code the server recorded, logs in through the app and then
 * taps through screens, checking both what the UI shows and what the server holds afterwards. Each
 * test uses its own number, because boot runs once and the server state is shared by the whole
 * class. The toast helper reads either plain toast text or the text of a toast's message view.
 */
package com.smart.guitar.ui.user

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.smart.guitar.AppFlows
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.ui.collect.MyCollectionsActivity
import com.smart.guitar.ui.download.MyDownloadActivity
import com.smart.guitar.ui.login.LoginActivity
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.ui.record.PlaySingRecordsActivity
import com.smart.guitar.ui.setting.DeviceSettingActivity
import com.smart.guitar.utils.DataStoreUtils
import com.contrarywind.view.WheelView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phone.Phone
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    /**
     * A getter, so each use builds a new MainRepository over the current
     * RetrofitNetwork.networkService.
     */
    private val repo get() = MainRepository(RetrofitNetwork.networkService)

    /** A new account (registered through the API), logged in through the app's login screen. */
    private fun newAccount(phone: String): MainActivity {
        runBlocking { repo.registerSmsCode(phone) }
        // Takes the last SMS recorded for this phone, so an older code sent to the same number is
        // ignored; last throws if no code was sent.
        runBlocking { repo.register(phone, "pw123456", Phone.server.sms().last { it.phone == phone }.code) }
        return AppFlows.logIn(phone, "pw123456")
    }

    private fun mine(main: MainActivity, phone: String): MainActivity {
        Phone.tap(main.findViewById(R.id.iv_mine))
        Phone.advance(1000)
        // Checks only MainActivity's own decor view, not whatever window is on top.
        Phone.waitUntil { Phone.texts(main.window.decorView).contains(phone) }
        return main
    }

    private fun personalInfo(phone: String): PersonalInfoActivity {
        // iv_user_pic on the mine tab opens PersonalInfoActivity, and the cast fails if any other
        // screen is on top.
        Phone.tap(mine(newAccount(phone), phone).findViewById(R.id.iv_user_pic))
        return Phone.top as PersonalInfoActivity
    }

    private fun Activity.shows(vararg texts: String) = Phone.texts(window.decorView).containsAll(texts.toList())

    /**
     * getTextOfLatestToast covers toasts made with text; the fallback reads the message view of
     * toasts whose text is held only in a view.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun mineTabShowsTheProfileAndOpensItsScreens() {
        val main = newAccount("13900000071")
        // One start and stop of song 2 gives the play-record count "1" asserted below and puts
        // "两只老虎" in the list waited on next.
        runBlocking { repo.startSing(2); repo.stopSing(2) }
        mine(main, "13900000071")
        Phone.waitUntil { main.shows("两只老虎", "儿歌") }
        assertTrue(Phone.screen(), main.shows("13900000071", "My downloads", "My collections", "Play records"))
        assertEquals("1", main.findViewById<TextView>(R.id.tv_record_singing_playing_count).text)
        // A new account has downloaded nothing, so the count is "0".
        assertEquals("0", main.findViewById<TextView>(R.id.tv_download_count).text)
        for ((id, screen) in listOf(R.id.iv_setting to DeviceSettingActivity::class, R.id.iv_my_download_bg to MyDownloadActivity::class,
            R.id.iv_collect_sheet_music_bg to MyCollectionsActivity::class, R.id.iv_record_singing_playing_bg to PlaySingRecordsActivity::class)) {
            // Each button must open its screen, checked by the activity class that Phone.tap
            // returns; back returns to MainActivity before the next pair.
            assertEquals(screen.java, Phone.tap(main.findViewById(id))!!.javaClass)
            Phone.back()
        }
        // The play record's title is tapped through its parent row view.
        assertTrue(Phone.tap(Phone.find("两只老虎")!!.parent as View) is PlayActivity)
    }

    @Test
    fun personalInfoEditsTheProfile() {
        val info = personalInfo("13900000072")
        Phone.tap(info.findViewById(R.id.tv_nick_name))
        // The nickname dialog is the last window; its field is filled directly and confirmed with
        // OK.
        Phone.windows().last().findViewById<EditText>(R.id.et_input).setText("琴友")
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { info.shows("琴友") }

        Phone.tap(info.findViewById(R.id.tv_personal_profile))
        val intro = Phone.windows().last().findViewById<EditText>(R.id.et_input_personal_info)
        intro.setText("")
        Phone.tap(Phone.find("OK")!!)
        // An empty introduction is refused with a toast, and the dialog stays open with its hint
        // still showing, so the same field is reused below.
        assertEquals("The introduction is empty", toast())
        assertTrue(Phone.screen(), Phone.texts().contains("Enter an introduction"))
        intro.setText("每天练琴")
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { info.shows("每天练琴") }

        Phone.tap(info.findViewById(R.id.tv_sex))
        Phone.tap(Phone.find("Male")!!)
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { info.shows("Male") }

        Phone.tap(info.findViewById(R.id.tv_date_of_birth))
        // The index counts years from 1900, so item 95 selects 1995; month and day stay at
        // today's, which is why birth takes them from the current date in "-MM-dd" form.
        Phone.windows().last().findViewById<WheelView>(R.id.year).currentItem = 1995 - 1900
        Phone.tap(Phone.find("OK")!!)
        val birth = "1995" + SimpleDateFormat("-MM-dd", Locale.getDefault()).format(Date())
        Phone.waitUntil { info.shows(birth) }

        Phone.tap(info.findViewById(R.id.iv_user_pic))
        // The avatar tap starts a picker for a result, and its intent is needed to deliver the
        // reply.
        val picker = shadowOf(info).nextStartedActivityForResult.intent
        val picture = File(info.cacheDir, "me.png")
        // 160000 random pixels make the PNG hard to compress, so the size check below can tell a
        // re-encoded upload from the raw file.
        val pixels = IntArray(400 * 400) { Random.nextInt() }
        picture.outputStream().use { Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns the file as the picker's result, as if the user had chosen it.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Waits until the cached user's avatar path lies under /profile/avatar/, the prefix given
        // to uploaded avatars.
        Phone.waitUntil { GuitarsApp.instance.userInfo!!.avatar.startsWith("/profile/avatar/") }

        val held = runBlocking { repo.getUserInfo() }.data
        // The server's record must hold every edited field, with sex "0" for Male, and must equal
        // the app's cached userInfo.
        assertEquals(listOf("琴友", "每天练琴", "0", birth, GuitarsApp.instance.userInfo!!.avatar),
            listOf(held.nickName, held.introduction, held.sex, held.birthDate, held.avatar))
        assertEquals(held, GuitarsApp.instance.userInfo)
        // substring(1) drops the avatar path's leading slash, because baseUrl already ends with
        // one.
        val sent = URL(Phone.server.baseUrl() + held.avatar.substring(1)).readBytes()
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored avatar must be a JPEG smaller
        // than the PNG that was picked.
        assertTrue(sent.size < picture.length() && sent[0] == 0xFF.toByte() && sent[1] == 0xD8.toByte())
    }

    @Test
    fun logOutOpensTheLoginScreenAndMineNeedsALoginAgain() {
        val info = personalInfo("13900000073")
        // The token is kept before logging out so the test can check afterwards that the server no
        // longer accepts it.
        val token = DataStoreUtils.getToken()
        Phone.tap(Phone.find("Log out")!!)
        assertTrue(Phone.screen(), Phone.texts().contains("是否确认退出登录?"))
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { Phone.top is LoginActivity }
        // PersonalInfoActivity must be destroyed and the cached user cleared.
        assertTrue(info.isDestroyed && GuitarsApp.instance.userInfo == null)
        // A 401 from getUserInfo with the old token shows that the server dropped it.
        assertEquals(401, statusFor(token))
        // Back from the login screen reaches MainActivity, where the mine tab must send a
        // logged-out user back to login.
        val main = Phone.back() as MainActivity
        assertTrue(Phone.tap(main.findViewById(R.id.iv_mine)) is LoginActivity)
    }

    @Test
    fun deleteAccountOpensTheLoginScreenAndTheAccountIsGone() {
        personalInfo("13900000074")
        Phone.tap(Phone.find("Delete account")!!)
        assertTrue(Phone.screen(), Phone.texts().contains("是否确认注销当前账号?"))
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { Phone.top is LoginActivity }
        assertEquals(null, GuitarsApp.instance.userInfo)
        val login = Phone.top
        login.findViewById<EditText>(R.id.et_phone).setText("13900000074")
        login.findViewById<EditText>(R.id.et_pwd).setText("pw123456")
        login.findViewById<CompoundButton>(R.id.cb_check).isChecked = true
        Phone.tap(login.findViewById(R.id.btn_login))
        // Logging in with the deleted account's password must fail with the server's
        // unknown-user-or-password message, leaving the app on LoginActivity and not logged in.
        Phone.waitUntil { toast() == "用户不存在/密码错误" }
        assertTrue(Phone.top is LoginActivity && !GuitarsApp.instance.isLogin)
    }

    /** The status the backend answers the user-info request made with [token]. */
    private fun statusFor(token: String) = (URL(Phone.server.baseUrl() + "getUserInfo").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", token) }.inputStream.reader().readText().let { Regex("\"code\":(\\d+)").find(it)!!.groupValues[1].toInt() }
}
