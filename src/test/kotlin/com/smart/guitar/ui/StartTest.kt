/*
 * Checks the launch path. The first start shows the privacy consent on the splash screen, and
 * Agree opens the main screen with three pages. A later start shows no dialog and moves on after 3
 * s, and the mine tab sends a logged-out user to login.
 */
package com.smart.guitar.ui

import com.smart.guitar.R
import com.smart.guitar.ui.login.LoginActivity
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.ui.splash.SplashActivity
import com.smart.guitar.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    @Test
    fun firstStartAsksConsentThenLaterStartsGoStraightToMain() {
        DataStoreUtils.firstEntry = true
        assertTrue(Phone.launch() is SplashActivity)
        assertTrue(Phone.screen(), Phone.texts().any { it.contains("《Privacy Policy》") })
        val main = Phone.tap(Phone.find("Agree")!!) as MainActivity
        assertEquals(3, main.mBinding.viewPager.adapter!!.itemCount)

        assertTrue(Phone.launch() is SplashActivity)
        // Only the activity's own window is open, so no consent dialog is shown again.
        assertTrue(Phone.windows().size == 1)
        assertTrue(Phone.advance(3000) is MainActivity)
        val login = Phone.tap(Phone.top.findViewById(R.id.iv_mine))
        assertTrue(login is LoginActivity)
    }
}
