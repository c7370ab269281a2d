package com.smart.guitar.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.smart.guitar.AppFlows
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.guitar.ui.create.StartCreateActivity
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.view.RichTextView
import guitar.GuitarStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class ComposeScoreTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    /**
     * The MIDI manager is a singleton, so a connection left open would carry into the next test.
     */
    @After
    fun disconnect() = HighPerformanceMidiManager.getInstance().disconnect()

    /**
     * Null when no toast has been shown or it lacks the standard message view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Searching from the newest window lets a dialog's view win over a view with the same id in
     * the activity below. firstNotNullOf throws if no window has the id.
     */
    private fun view(id: Int): View = Phone.windows().asReversed().firstNotNullOf { it.findViewById<View>(id) }

    /**
     * Works only for positions already laid out; any other position fails on the !!.
     */
    private fun item(list: Int, position: Int): View =
        (view(list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Looks only at attached children and returns null when zero rows, or more than one row, show
     * the text.
     */
    private fun row(list: Int, text: String): View? =
        (view(list) as RecyclerView).let { rv -> (0 until rv.childCount).map(rv::getChildAt).singleOrNull { text in Phone.texts(it) } }

    /**
     * The failure message carries Phone.screen() so a missing label can be diagnosed from the test
     * output.
     */
    private fun tap(text: String) = Phone.tap(Phone.find(text) ?: error("no \"$text\" on screen:\n" + Phone.screen()))

    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /** The Music tab's "Compose" opens the list of my scores. */
    private fun compose() {
        tap("Compose")
        // The list counts as loaded only once the score titled 小星星 is listed.
        Phone.waitUntil { Phone.top is StartCreateActivity && Phone.find("小星星") != null }
    }

    private fun insertLyrics(lyrics: String) {
        tap("Tap to input")
        type(R.id.et_lyrics, lyrics)
        tap("Insert lyrics")
    }

    @Test
    fun composeRehearseAndPublishAScoreThenEditAndDeleteIt() {
        val guitar = GuitarStandIn.install()
        val main = AppFlows.logIn()
        main.mViewModel.sendUiIntent(MainIntents.ConnectBluetoothIntents(GuitarStandIn.ADDRESS))
        Phone.waitUntil { HighPerformanceMidiManager.getInstance().isConnected() }
        Phone.tap(main.findViewById(R.id.iv_music))
        compose()

        tap("Start creating")
        type(R.id.et_song_name, "Little Song")
        tap("Original")
        // Choosing Original fills the singer with the logged-in account's nickname.
        assertEquals("吉他老师", (view(R.id.et_singer) as EditText).text.toString())
        tap("Next")
        insertLyrics("一闪一闪亮晶晶\n满天都是小星星\n挂在天上放光明\n好像许多小眼睛")
        // Opens the first lyric cell, then taps the second rv_edit entry, the first pitch's middle
        // value and the first chord, and returns to the first rv_edit entry before tagging Intro.
        // The chord label CM must then be on screen.
        Phone.tap(item(R.id.recyclerView, 0).findViewById(R.id.fl))
        Phone.tap(item(R.id.rv_edit, 1))
        Phone.tap(item(R.id.rv_pitch, 0).findViewById(R.id.tv_middle))
        Phone.tap(item(R.id.rv_chord, 0))
        Phone.tap(item(R.id.rv_edit, 0))
        tap("Intro")
        assertTrue(Phone.screen(), Phone.find("CM") != null)

        tap("Next")
        Phone.waitUntil { Phone.find("Rehearsal") != null && guitar.paragraphs.isNotEmpty() && guitar.playSteps.isNotEmpty() }
        // Exactly one paragraph message with bytes 1, 0 and one play-step message with bytes 0, 1,
        // 0 are expected.
        assertEquals(listOf(1, 0), guitar.paragraphs.single().map { it.toInt() })
        assertEquals(listOf(0, 1, 0), guitar.playSteps.single().map { it.toInt() })
        // tv_right is tapped only once the newest window holds et_input.
        Phone.waitUntil { Phone.windows().last().findViewById<View>(R.id.et_input) != null }
        Phone.tap(view(R.id.tv_right))

        Phone.tap(view(R.id.btn_setting))
        // A row can only be found after the config list has items.
        Phone.waitUntil { (view(R.id.rv_generic_config) as RecyclerView).adapter!!.itemCount > 0 }
        Phone.tap(view(R.id.iv_up_arrow))
        Phone.tap(row(R.id.rv_generic_config, "慢速民谣")!!)
        Phone.back()
        // After back, the chosen label is on no window, which shows the config dialog has closed.
        assertNull(Phone.find("慢速民谣"))
        tap("Save")
        Phone.waitUntil { Phone.find("Agree") != null }
        (view(R.id.tv_content) as TextView).let { tv -> (tv.text as Spanned).getSpans(0, tv.length(), ClickableSpan::class.java).single().onClick(tv) }
        // The agreement counts as shown once its web view has loaded data containing 上传协议. Back
        // then returns to the Agree dialog.
        Phone.waitUntil { (Phone.top as? AgreementActivity)?.let { shadowOf(it.findViewById<RichTextView>(R.id.webView)).lastLoadDataWithBaseURL?.data }?.contains("上传协议") == true }
        (Phone.top as AgreementActivity).onBackPressedDispatcher.onBackPressed()
        tap("Agree")
        // Agreeing must leave the open-sheet checkbox ticked.
        assertTrue((view(R.id.cb_sheet_is_open) as CheckBox).isChecked)
        Phone.tap(view(R.id.iv_select_pic))
        val create = Phone.top
        val cover = File(create.cacheDir, "cover.png")
        // A real 64x64 PNG is written so that decoding the picked image succeeds.
        cover.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Drains every activity started for a result and requires exactly one image-picker intent
        // among them. Its result then hands back the cover file's URI.
        val picker = generateSequence { shadowOf(create).nextStartedActivityForResult }
            .single { it.intent.action == MediaStore.ACTION_PICK_IMAGES }.intent
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        // The cover counts as loaded once the placeholder vector drawable has been replaced.
        Phone.waitUntil { (view(R.id.iv_select_pic) as ImageView).drawable !is VectorDrawable }
        tap("Finish")
        Phone.waitUntil { Phone.top is MainActivity }
        assertEquals("Saved", toast())
        tap("My scores")
        Phone.advance(1000)
        Phone.waitUntil { Phone.find("Little Song") != null }
        // Checks the server directly: exactly one score with this name, stored as open, with a
        // path under /profile/upload/.
        val published = runBlocking { MainRepository(RetrofitNetwork.networkService).findGuiMusicList("Little Song") }.data.single()
        assertEquals(1, published.isOpen)
        assertTrue(published.url.startsWith("/profile/upload/"))

        compose()
        tap("Little Song")
        // The last character of the lyrics appearing shows that the saved lyrics were loaded back.
        Phone.waitUntil { Phone.find("睛") != null }
        Phone.tap(item(R.id.recyclerView, 0).findViewById(R.id.fl))
        assertTrue(Phone.screen(), Phone.find("CM") != null && Phone.find("Intro") != null)
        Phone.tap(view(R.id.iv_back))
        Phone.waitUntil { row(R.id.recyclerView, "Little Song") != null }
        Phone.tap(row(R.id.recyclerView, "Little Song")!!.findViewById(R.id.iv_menu))
        Phone.tap(view(R.id.iv_delete_track))
        tap("OK")
        // Deletion finishes asynchronously, so the test waits for the toast before checking that
        // the row is gone.
        Phone.waitUntil { toast() == "Deleted" }
        assertNull(row(R.id.recyclerView, "Little Song"))
    }

    @Test
    fun emptyNamesAndOverlongLyricsLinesAreRefused() {
        Phone.tap(AppFlows.logIn().findViewById(R.id.iv_music))
        compose()
        tap("Start creating")
        tap("Next")
        // An empty song name is refused first; the singer is checked only after a name is typed.
        assertEquals("The song name is empty", toast())
        type(R.id.et_song_name, "Long Lines")
        tap("Next")
        assertEquals("The singer name is empty", toast())
        type(R.id.et_singer, "Me")
        tap("Next")

        // This line is 15 characters long, and the last one, 末, must not be shown after insertion.
        insertLyrics("一二三四五六七八九十百千万亿末")
        assertNull(Phone.find("末"))
        Phone.tap(item(R.id.recyclerView, 0).findViewById(R.id.fl))
        Phone.tap(item(R.id.rv_edit, 0))
        // Tapping iv_add_left on that full line must be refused with a toast.
        Phone.tap(view(R.id.iv_add_left))
        assertEquals("A lyrics line is too long", toast())
    }
}
