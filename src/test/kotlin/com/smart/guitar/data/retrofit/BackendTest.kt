/*
 * Runs the app's network layer and login flow under Robolectric against the backend that
 * RetrofitNetwork points at, with Phone.boot called once before any test. Login goes through
 * LoginViewModel, by sending an intent and watching its uiState. The other tests call
 * MainRepository suspend functions directly inside runBlocking. Because the repository is rebuilt
 * on every access, a setBaseUrl call in a test redirects that test's later calls.
 */
package com.smart.guitar.data.retrofit

import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.mvi.LoginIntents
import com.smart.guitar.data.mvi.LoginStatus
import com.smart.guitar.ui.login.LoginViewModel
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.LyricsInfo
import androidx.lifecycle.viewModelScope
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    /**
     * A getter, not a stored field: each use wraps RetrofitNetwork.networkService as it is at that
     * moment, so it follows any earlier setBaseUrl.
     */
    private val repository get() = MainRepository(RetrofitNetwork.networkService)

    /**
     * Logs in through the view model and returns the first LoginState it emits, skipping any other
     * states sent before it.
     */
    private fun login(password: String): LoginStatus.LoginState {
        val viewModel = LoginViewModel()
        val states = CopyOnWriteArrayList<Any>()
        // The Unconfined collector starts at once on this thread, so it is subscribed before the
        // intent below is sent. The list is copy-on-write because later emissions may be appended
        // from another thread while waitUntil reads it.
        viewModel.viewModelScope.launch(Dispatchers.Unconfined) { viewModel.uiState.collect { states += it } }
        viewModel.sendUiIntent(LoginIntents.LoginIntent("13800000001", password, ""))
        Phone.waitUntil { states.any { it is LoginStatus.LoginState } }
        return states.first { it is LoginStatus.LoginState } as LoginStatus.LoginState
    }

    @Test
    fun loginStoresTheTokenOnlyForTheRightPassword() {
        // The token is cleared first so the failed login can be checked for leaving it empty.
        DataStoreUtils.setToken("")
        val wrong = login("nope").response as LoginInfoResponse
        // wrong.msg is only the failure message shown if the token is not empty.
        assertEquals(wrong.msg, "", DataStoreUtils.getToken())
        assertEquals(500, wrong.code)

        val right = login("guitar123").response as ResponseInfo<*>
        assertEquals(200, right.code)
        assertEquals("吉他老师", (right.data as UserInfo).nickName)
        // The test checks only the token's length, not its value.
        assertEquals(36, DataStoreUtils.getToken().length)
    }

    @Test
    fun a401ClearsTheStoredLogin() {
        login("guitar123")
        // A user is saved with a valid token, so there is a stored login for the 401 to clear.
        GuitarsApp.instance.setUserInfo(runBlocking { repository.getUserInfo() }.data)
        // A token the server rejects makes the next request return 401.
        DataStoreUtils.setToken("stale")
        assertEquals(401, runBlocking { repository.getUserInfo() }.code)
        // The login is cleared asynchronously, so the test polls until both the user and the token
        // are gone.
        Phone.waitUntil { GuitarsApp.instance.sLoginInfo.value == null && DataStoreUtils.getToken().isEmpty() }
        assertNull(DataStoreUtils.getUserInfo())
    }

    @Test
    fun aScoreComesBackWithItsCellsAsLyricsInfo() {
        // The body is parsed by hand. The outer ResponseInfo's data map holds "sublist" as a JSON
        // string, which is decoded again into rows of LyricsInfo cells.
        val body = runBlocking { repository.getGuiMusicDesc("1") }.string()
        val data = ViewModelUtils.fromJson<ResponseInfo<Map<String, Any?>>>(body)!!.data
        val lines = ViewModelUtils.fromJson<List<List<LyricsInfo>>>(data["sublist"] as String)!!
        val cell = lines.flatten().first { it.pitchInfo != null }
        assertNotNull(cell.content)
        assertEquals("C", cell.pitchInfo!!.middle)
        assertNotNull(cell.chordValue)
    }

    @Test
    fun aBodyThatIsNotJsonReachesTheCallerWhole() {
        // Port 0 lets the system pick a free port, which is read back through page.address.port.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/userProtocol") { exchange ->
            exchange.responseHeaders.set("Content-Type", "text/html")
            // A length of 0 sends the body chunked, so its size need not be known up front.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("<p>用户协议</p>".toByteArray()) }
        }
        page.start()
        RetrofitNetwork.setBaseUrl("http://127.0.0.1:${page.address.port}/")
        assertEquals("<p>用户协议</p>", runBlocking { repository.userProtocol() }.string())
        page.stop(0)
    }

    @Test
    fun withTheServerStoppedACallEndsInCodeMinusOne() {
        // Nothing is expected to be listening on port 1, so the call fails. The repository turns
        // that failure into code -1 with a fixed message instead of throwing.
        RetrofitNetwork.setBaseUrl("http://127.0.0.1:1/")
        val info = runBlocking { repository.logout() }
        assertEquals(-1, info.code)
        assertEquals("无法连接服务器", info.msg)
    }
}
