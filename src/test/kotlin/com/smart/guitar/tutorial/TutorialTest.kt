/*
 * Walks from the music tab into the product tutorials, opening one video tutorial and one
 * illustrated one. It checks the player URL, the shown titles and the HTML loaded into the
 * illustrated page's WebView.
 */
package com.smart.guitar.tutorial

import android.view.View
import android.webkit.WebView
import com.smart.guitar.AppFlows
import com.smart.guitar.R
import com.smart.guitar.ui.tutorial.GraphicActivity
import com.smart.guitar.ui.tutorial.TutorialActivity
import com.smart.guitar.ui.tutorial.VideoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    /**
     * Waits until the text appears, since list entries are not present right after the screen
     * opens, then returns the matching view.
     */
    private fun item(text: String): View {
        Phone.waitUntil { Phone.find(text) != null }
        return Phone.find(text)!!
    }

    @Test
    fun videoAndIllustratedTutorials() {
        Phone.tap(AppFlows.start().findViewById(R.id.iv_music))
        assertTrue(Phone.tap(Phone.top.findViewById(R.id.cl_product_tutorial)) is TutorialActivity)

        val video = Phone.tap(item("认识你的智能吉他")) as VideoDetailsActivity
        assertEquals("http://cdn.tutorial-video.example/video/tutorial1.mp4", video.mBinding.videoPlayer.url)
        assertTrue(Phone.texts().containsAll(listOf("认识你的智能吉他", "三分钟了解按键和灯光")))
        Phone.back()

        // The category tab must be selected before its illustrated entry can be found.
        Phone.tap(item("产品使用"))
        val graphic = Phone.tap(item("连接蓝牙")) as GraphicActivity
        assertTrue(shadowOf(graphic.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("长按电源键开机"))
    }
}
