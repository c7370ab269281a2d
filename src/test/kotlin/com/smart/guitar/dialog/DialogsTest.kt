/*
 * Tests dialog fragments and the song report screen under Robolectric, against a BackendServer
 * started on a free port once for the class and stopped after it. Fragment transactions and
 * network replies finish later than the calls that start them. For that reason the tests idle the
 * main looper or poll with waitUntil before reading views. Dialog choices come back through
 * listener callbacks, and the report's submission is checked through the messages the server has
 * collected.
 */
package com.smart.guitar.dialog

import backend.BackendServer
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.ui.create.dialog.StyleConfigDialogFragment
import com.smart.guitar.ui.report.SongReportActivity
import com.smart.guitar.ui.report.fragment.SongErrorFragment
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    companion object {
        /**
         * Set in startServer before any test runs, and used by stopServer and by the tests for the
         * base URL.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Built on first use, after the base URL is pointed at the test server. JUnit creates a new
     * test instance per test, so each test that uses it gets its own activity.
     */
    private val activity by lazy {
        RetrofitNetwork.setBaseUrl(server.baseUrl())
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Runs pending main-looper work and then checks, up to 100 times with 50 ms sleeps, which is
     * about 5 seconds before it throws.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Returns the first child fragment of the given type, or null if none is attached.
     */
    private fun <T : Fragment> Fragment.child(type: Class<T>): T? =
        childFragmentManager.fragments.filterIsInstance(type).firstOrNull()

    @Test
    fun styleConfigPicksBpmAndTransposition() {
        val results = mutableListOf<Pair<Int, Any>>()
        // Starts with bpm "90" and key "C", whose ydId is "0".
        val qpzs = Qpzs("90", style = "", styleId = "", styleType = "", type = 0, xys = "", xysId = "", yd = "C", ydId = "0", name = "")
        val dialog = StyleConfigDialogFragment.getInstance(qpzs, false, 1, StyleConfigDialogFragment.TYPE_YD)
        dialog.setListener(object : StyleConfigDialogFragment.RealListener {
            override fun result(type: Int, value: Any, isSend: Boolean) {
                results += type to value
            }
        })
        dialog.show(activity.supportFragmentManager)
        // Idling commits the show transaction so the dialog's views exist before they are clicked.
        ShadowLooper.idleMainLooper()

        dialog.mBinding.clBpm.performClick()
        waitUntil { dialog.child(BpmDialogFragment::class.java)?.view != null }
        val bpm = dialog.child(BpmDialogFragment::class.java)!!
        // The wheel opens on index 3 for bpm 90. The test expects index 5 to give "110", reported
        // with result type 3.
        assertEquals(3, bpm.mBinding.wheelView.getSelectIndex())
        bpm.mBinding.wheelView.setSeletion(5)
        bpm.mBinding.tvRight.performClick()
        assertEquals(3 to "110", results.last())
        assertEquals("110", dialog.mBinding.tvBpmValue.text.toString())

        // Idling first lets the BPM picker's dismissal finish before the key picker is opened.
        ShadowLooper.idleMainLooper()
        dialog.mBinding.clYd.performClick()
        // The key picker is also a BpmDialogFragment, so the test waits for one whose title is no
        // longer "BPM" rather than the old picker.
        waitUntil { dialog.child(BpmDialogFragment::class.java)?.let { it.view != null && it.mBinding.tvTitle.text != "BPM" } == true }
        val yd = dialog.child(BpmDialogFragment::class.java)!!
        yd.mBinding.wheelView.setSeletion(2)
        yd.mBinding.tvRight.performClick()
        // Index 2 is expected to give DictInfo("D", "2", "") with result type 0, and the label
        // shows "D".
        assertEquals(0 to DictInfo("D", "2", ""), results.last())
        assertEquals("D", dialog.mBinding.tvYd.text.toString())
    }

    @Test
    fun shownDialogsComeBackWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DeleteTrackDialogFragment.getInstance(object : DeleteTrackCallback {
            override fun delete() {}
        }, "Delete the score?").show(screen.get().supportFragmentManager)
        UserEditDialogFragment.getInstance(UserEditDialogFragment.EDIT_NICK_NAME, "琴友", object : OnInputCallback {
            override fun result(type: Int, text: String) {}
        }).show(screen.get().supportFragmentManager)
        ShadowLooper.idleMainLooper()

        // recreate destroys and rebuilds the activity. The fragments read here are new instances
        // that the fragment manager restored, so the title and input text must survive without the
        // original objects.
        val fragments = screen.recreate().get().supportFragmentManager.fragments
        ShadowLooper.idleMainLooper()
        assertEquals("Delete the score?", fragments.filterIsInstance<DeleteTrackDialogFragment>().single().mBinding.tvTitle.text.toString())
        assertEquals("琴友", fragments.filterIsInstance<UserEditDialogFragment>().single().mBinding.etInput.text.toString())
    }

    @Test
    fun songErrorIsSentWithTheChosenTypes() {
        RetrofitNetwork.setBaseUrl(server.baseUrl())
        // Logs in directly through the repository and stores the returned token before the report
        // screen is opened.
        DataStoreUtils.setToken(runBlocking { MainRepository(RetrofitNetwork.networkService).login("13800000001", "guitar123", "") }.token)
        // key_id 1 is expected to come back as musicId 1 in the sent message.
        val intent = Intent(activity, SongReportActivity::class.java).putExtra("key_type", 0).putExtra("key_id", 1)
        val report = Robolectric.buildActivity(SongReportActivity::class.java, intent).setup().get()
        val fragment = report.supportFragmentManager.fragments.filterIsInstance<SongErrorFragment>().first()
        // Waits until the four error types loaded from the server are in the adapter.
        waitUntil { fragment.mAdapter.itemCount == 4 }
        // The test expects selected positions 0 and 2 to be sent as the type string "1,3".
        fragment.mAdapter.setSelect(0)
        fragment.mAdapter.setSelect(2)
        fragment.mBinding.et.setText("the chord of bar two is wrong")
        fragment.mBinding.btnSubmit.performClick()
        // Submission is asynchronous, so the test polls until the server has recorded a message.
        waitUntil { server.messages.isNotEmpty() }
        val message = server.messages.first()
        assertEquals("1,3", message.get("type").asString)
        assertEquals("the chord of bar two is wrong", message.get("wtms").asString)
        assertEquals(1, message.get("musicId").asInt)
    }
}
