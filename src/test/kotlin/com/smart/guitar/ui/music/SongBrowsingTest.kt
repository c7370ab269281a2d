/*
 * Drives the music tab and the screens reached from it under Robolectric, tapping views and
 * waiting on visible text, so each test checks one user path: login state on the music tab,
 * playlists, search with its history, hot songs, another user's page, favourites, downloads and
 * play records. The helpers build on each other: musicTab opens the tab, playlist adds opening one
 * playlist, and list, row, page and tab find views on whichever activity is on top at that moment.
 * Boot runs once, so server and database state carry over between tests; one test reads the
 * favourites count before acting and asserts that value plus one.
 */
package com.smart.guitar.ui.music

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.smart.guitar.AppFlows
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.ui.collect.MyCollectionsActivity
import com.smart.guitar.ui.download.MyDownloadActivity
import com.smart.guitar.ui.hot.HitSongActivity
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.ui.outsiders.OutsidersActivity
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.ui.record.PlaySingRecordsActivity
import com.smart.guitar.ui.search.SearchActivity
import com.smart.guitar.ui.song.SongListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import phone.Phone

/** The song browsing jobs, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SongBrowsingTest {
    companion object {
        /**
         * Runs once before all tests in the class, so every test shares what Phone.boot sets up.
         */
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    /**
     * Gives null when no toast was shown or the toast has no view, and null never equals the
     * awaited text in tapToast.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps [view] and waits (the lists refresh with an animation) until the top window shows [texts]. */
    private fun tapUntil(view: View, vararg texts: String) {
        Phone.tap(view)
        Phone.advance(1000)
        // containsAll ignores order and any other text in the window, so extra rows never fail
        // this check.
        Phone.waitUntil { Phone.texts().containsAll(texts.toList()) }
    }

    private fun tapToast(view: View, text: String) {
        Phone.tap(view)
        // Waits for the exact toast text.
        Phone.waitUntil { toast() == text }
        // The reset matters when a later tapToast waits for the same text as an earlier one, as
        // "Added to favourites" does twice in one test: without it, the stale toast would match at
        // once.
        ShadowToast.reset()
    }

    /**
     * The root default is evaluated on each call, so it follows whichever activity is on top then.
     */
    private fun list(id: Int = R.id.recyclerView, root: View = Phone.top.window.decorView) = root.findViewById<RecyclerView>(id)

    /**
     * Only children the RecyclerView has laid out are scanned, so a row scrolled off screen is not
     * found and first throws NoSuchElementException; the first row containing the text wins.
     */
    private fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { text in Phone.texts(it) }

    /** The list of page [i] of the screen's ViewPager2. */
    private fun page(i: Int) = (Phone.top as FragmentActivity).supportFragmentManager.findFragmentByTag("f$i")!!
        .requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * The !! fails with an NPE when the TabLayout has fewer than i + 1 tabs; the tab's view is
     * returned so it can be tapped like any other view.
     */
    private fun tab(i: Int) = Phone.top.findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.view

    /**
     * Waits for two playlist names in the selected-songs list, so callers can look up rows in
     * rv_selected_songs straight afterwards.
     */
    private fun musicTab(main: MainActivity) = tapUntil(main.findViewById(R.id.iv_music), "儿歌精选", "三个和弦")

    private fun playlist(main: MainActivity) {
        musicTab(main)
        // Waits for three song titles of the opened playlist, which later steps tap or check.
        tapUntil(row(list(R.id.rv_selected_songs), "儿歌精选"), "小星星", "两只老虎", "生日快乐")
    }

    @Test
    fun musicTabShowsLoginStatePlaylistsAndSongTabs() {
        // Clearing the user before start makes the music tab show its logged-out form, with "Log
        // in" among its texts.
        GuitarsApp.instance.userInfo = null
        tapUntil(AppFlows.start().findViewById(R.id.iv_music), "Log in", "Featured playlists", "儿歌精选", "Everyone is singing", "小星星")

        val main = AppFlows.logIn("13800000002")
        // After logging in as 13800000002, the tab shows "小林" in place of "Log in".
        tapUntil(main.findViewById(R.id.iv_music), "小林", "儿歌精选")
        assertFalse(Phone.texts().contains("Log in"))
        tapUntil(tab(2), "生日快乐")
        // Opening "三个和弦" must show its description and a song and land on SongListActivity.
        tapUntil(row(list(R.id.rv_selected_songs), "三个和弦"), "只用 C F G 就能弹", "生日快乐")
        assertTrue(Phone.top is SongListActivity)
    }

    @Test
    fun playlistListsSongsFavouritesThemAndOpensOne() {
        playlist(AppFlows.logIn())
        // Tapping the same heart twice favourites the playlist and then unfavourites it, so no
        // favourite is left behind for later tests.
        tapToast(Phone.top.findViewById(R.id.iv_love), "Added to favourites")
        tapToast(Phone.top.findViewById(R.id.iv_love), "Removed from favourites")
        // The heart on a song row toggles that song, separately from the playlist heart above, and
        // is also tapped twice.
        tapToast(row(list(), "两只老虎").findViewById(R.id.iv_love), "Added to favourites")
        tapToast(row(list(), "两只老虎").findViewById(R.id.iv_love), "Removed from favourites")

        // "吉他老师" is text the play screen shows, so waiting for it confirms the song opened.
        tapUntil(row(list(), "小星星"), "小星星", "吉他老师")
        assertTrue(Phone.top is PlayActivity)
    }

    @Test
    fun searchListsResultsKeepsHistoryAndClearsIt() {
        val main = AppFlows.start()
        musicTab(main)
        tapUntil(main.findViewById(R.id.iv_search_bg), "儿歌精选")
        val search = Phone.top as SearchActivity
        // Captured once; the view stays the same while SearchActivity is on top, so later waits
        // read its live childCount and adapter.
        val history = list(R.id.rv_search_history)
        // A search with an empty box must leave the results list hidden.
        Phone.tap(search.findViewById(R.id.tv_search))
        assertEquals(View.GONE, list().visibility)

        search.findViewById<EditText>(R.id.et_song).setText("老虎")
        tapUntil(search.findViewById(R.id.tv_search), "两只老虎")
        // Clearing the box brings the history back; it should now hold one entry, the "老虎" query
        // just run.
        search.findViewById<EditText>(R.id.et_song).setText("")
        Phone.advance(1000)
        Phone.waitUntil { history.childCount == 1 }
        // Tapping that history entry runs the query again.
        tapUntil(history.getChildAt(0), "两只老虎")
        search.findViewById<EditText>(R.id.et_song).setText("")
        Phone.advance(1000)
        Phone.tap(search.findViewById(R.id.iv_delete))
        // Checks the adapter's item count rather than the children laid out.
        Phone.waitUntil { history.adapter!!.itemCount == 0 }

        // There is no search tap here: the test expects results after only advancing the clock.
        search.findViewById<EditText>(R.id.et_song).setText("小星")
        Phone.advance(1000)
        tapUntil(row(list(), "小星星"), "小星星", "吉他老师")
        assertTrue(Phone.top is PlayActivity)
        // Expects the history to hold only "小星", since the "老虎" entry was cleared through
        // iv_delete above; first() takes one snapshot of the Flow.
        assertEquals(listOf("小星"), runBlocking { RoomManager.getInstance().searchHistoryDao.querySearchHistory().first() }!!.map { it.searchName })
    }

    @Test
    fun hotSongsListWhatEveryoneSingsAndOpensOne() {
        val main = AppFlows.start()
        musicTab(main)
        // cl_hot_song must open HitSongActivity with both titles listed.
        tapUntil(main.findViewById(R.id.cl_hot_song), "小星星", "两只老虎")
        assertTrue(Phone.top is HitSongActivity)
        tapUntil(row(list(), "两只老虎"), "两只老虎", "吉他老师")
        assertTrue(Phone.top is PlayActivity)
    }

    @Test
    fun anotherUsersPageShowsTheirProfileAndSongs() {
        playlist(AppFlows.logIn())
        // The row's iv_menu opens a menu in which the author's name "小林" is tapped to reach
        // OutsidersActivity.
        Phone.tap(row(list(), "生日快乐").findViewById(R.id.iv_menu))
        tapUntil(Phone.find("小林")!!, "小林", "生日快乐")
        assertTrue(Phone.top is OutsidersActivity)
        // On that page's sheet-music list, opening "生日快乐" shows "Patty Hill" on the play screen.
        tapUntil(row(list(R.id.rv_sheet_music), "生日快乐"), "Patty Hill")
        assertTrue(Phone.top is PlayActivity)
    }

    @Test
    fun favouriteSongsAreListedAndUnfavouritingRemovesTheRow() {
        val main = AppFlows.logIn()
        musicTab(main)
        tapUntil(main.findViewById(R.id.cl_hot_song), "两只老虎")
        // Reads tv_love_num again on each call, from whichever activity is on top.
        val loved = { Phone.top.findViewById<TextView>(R.id.tv_love_num).text.toString() }
        // Read rather than fixed because favourites persist between tests: a count of 3 before the
        // tap must read "4" after it.
        val before = loved().toInt()
        tapToast(row(list(), "两只老虎").findViewById(R.id.iv_love), "Added to favourites")
        assertEquals("${before + 1}", loved())
        Phone.back()
        // iv_mine switches MainActivity to the mine tab; its collections button then opens the
        // "Songs" and "Playlists" tabs.
        Phone.tap(main.findViewById(R.id.iv_mine))
        tapUntil(main.findViewById(R.id.iv_collect_sheet_music_bg), "Songs", "Playlists", "两只老虎")
        assertTrue(Phone.top is MyCollectionsActivity)
        // page(0) finds the first ViewPager2 page through the "f0" tag that FragmentStateAdapter
        // gives its fragments.
        val songs = page(0)
        // The row's heart asks for confirmation, and confirming must remove the favourite and the
        // row.
        Phone.tap(row(songs, "两只老虎").findViewById(R.id.iv_love))
        tapToast(Phone.find("Remove from favourites")!!, "Removed from favourites")
        assertFalse(Phone.texts().contains("两只老虎"))
    }

    @Test
    fun favouritePlaylistsAreListedOpenAndCanBeRemoved() {
        val main = AppFlows.logIn()
        playlist(main)
        // Favourites the playlist that playlist() opened, then goes back to MainActivity.
        tapToast(Phone.top.findViewById(R.id.iv_love), "Added to favourites")
        Phone.back()
        Phone.tap(main.findViewById(R.id.iv_mine))
        Phone.tap(main.findViewById(R.id.iv_collect_sheet_music_bg))
        // Tab 1 lists the favourite playlists.
        tapUntil(tab(1), "儿歌精选")
        tapUntil(row(page(1), "儿歌精选"), "小星星", "生日快乐")
        assertTrue(Phone.top is SongListActivity)
        Phone.back()
        // page(1) is looked up again after coming back; removal through the row menu must make the
        // name disappear from every text of the top window.
        Phone.tap(row(page(1), "儿歌精选").findViewById(R.id.iv_menu))
        Phone.tap(Phone.find("Remove from favourites")!!)
        Phone.waitUntil { !Phone.texts().contains("儿歌精选") }
    }

    @Test
    fun downloadedScoresPlayOfflineAndALongPressDeletesOne() {
        val main = AppFlows.logIn()
        musicTab(main)
        tapUntil(main.findViewById(R.id.cl_hot_song), "小星星")
        tapUntil(row(list(), "小星星"), "小星星", "吉他老师")
        // Saves the score from the play screen; the two backs return through HitSongActivity to
        // MainActivity.
        tapToast(Phone.top.findViewById(R.id.iv_download), "Saved")
        Phone.back()
        Phone.back()
        Phone.tap(main.findViewById(R.id.iv_mine))
        tapUntil(main.findViewById(R.id.iv_my_download_bg), "小星星", "儿歌")
        assertTrue(Phone.top is MyDownloadActivity)

        // Points the app's network at loopback port 9, where nothing is expected to answer, so
        // opening the download must work without the backend.
        RetrofitNetwork.setBaseUrl("http://127.0.0.1:9/")
        // The finally restores the base URL even if a wait fails, because every later test in the
        // class uses the same URL.
        try {
            tapUntil(row(list(), "小星星"), "小星星", "吉他老师")
            // list() here resolves on PlayActivity, whose list must reach three items from the
            // saved copy alone.
            Phone.waitUntil { list().adapter!!.itemCount == 3 }
        } finally {
            RetrofitNetwork.setBaseUrl(Phone.server.baseUrl())
        }
        Phone.back()
        // The long press is triggered directly on the row, and settle lets the confirmation dialog
        // appear before its OK is looked up.
        row(list(), "小星星").performLongClick()
        Phone.settle()
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { list().adapter!!.itemCount == 0 }
        // The Room count must also be zero, so the delete reached the database and not only the
        // adapter.
        assertEquals(0, runBlocking { RoomManager.getInstance().myDownloadDao.getCount().first() })
    }

    @Test
    fun playRecordsShowWhatIPlayedAndWhatEveryonePlays() {
        val main = AppFlows.logIn("13800000002")
        // Records a play of song 2 directly through the app's repository, so "Recently played" has
        // an entry without opening the player.
        runBlocking { MainRepository(RetrofitNetwork.networkService).startSing(2) }
        Phone.tap(main.findViewById(R.id.iv_mine))
        tapUntil(main.findViewById(R.id.iv_record_singing_playing_bg), "Recently played", "两只老虎")
        assertTrue(Phone.top is PlaySingRecordsActivity)
        // Tab 1 is the everyone-played list and must hold both titles.
        tapUntil(tab(1), "小星星", "两只老虎")
        tapUntil(row(page(1), "小星星"), "小星星", "吉他老师")
        assertTrue(Phone.top is PlayActivity)
    }
}
