package com.smart.guitar

import android.widget.EditText
import android.widget.CompoundButton
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.utils.DataStoreUtils
import guitar.GuitarStandIn
import phone.Phone

/** The ways a user reaches the app's screens, shared by the job tests. */
object AppFlows {

    /** A later start (consent given before): Splash, then MainActivity after its delay. */
    fun start(): MainActivity {
        // Clearing the first-entry flag skips the consent path, so Splash leads straight to
        // MainActivity.
        DataStoreUtils.firstEntry = false
        Phone.launch()
        // 3000 ms covers the splash delay. The cast fails if any other screen ends up on top.
        return Phone.advance(3000) as MainActivity
    }

    /** From MainActivity, logged out: the Mine tab opens the login screen; log in with phone and password. */
    fun logIn(phone: String = "13800000001", password: String = "guitar123"): MainActivity {
        // With no stored user, the Mine tab opens login instead of the profile.
        GuitarsApp.instance.userInfo = null
        val main = start()
        Phone.tap(main.findViewById(R.id.iv_mine))
        val login = Phone.top
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_pwd).setText(password)
        login.findViewById<CompoundButton>(R.id.cb_check).isChecked = true
        Phone.tap(login.findViewById(R.id.btn_login))
        // Waits for both the return to MainActivity and the login flag, since either can come
        // first.
        Phone.waitUntil { Phone.top is MainActivity && GuitarsApp.instance.isLogin }
        return Phone.top as MainActivity
    }

    /** Logged in with the guitar's address saved: a later start reconnects it, and its firmware check offers the upgrade. */
    fun reconnectGuitar(): GuitarStandIn {
        logIn()
        val guitar = GuitarStandIn.install()
        // The MAC is saved after logging in and before the second start, so that start finds it
        // and reconnects.
        DataStoreUtils.setBluetoothMac(GuitarStandIn.ADDRESS)
        start()
        // Each poll advances 100 ms so the app's timers run. The whole wait is bounded at 60 s.
        Phone.waitUntil(60_000) { Phone.advance(100); Phone.find(Phone.top.getString(R.string.text_upgrade_now)) != null }
        return guitar
    }

    /** Logged in, with the guitar stand-in installed: Home's connect button (Bluetooth allowed if asked), the drawer's scan, its connect button, until the drawer shows the guitar's info. */
    fun connectGuitar(): MainActivity {
        val main = logIn()
        Phone.tap(main.findViewById(R.id.tv_connect_state))
        // The permission prompt appears only while Bluetooth is not yet granted. Otherwise this
        // step is skipped.
        Phone.find(main.getString(R.string.text_permission_allow))?.let {
            Phone.tap(it)
            Phone.allow()
        }
        Phone.advance(500)
        // Fails here if no connect button showed within the 500 ms.
        Phone.tap(Phone.find(main.getString(R.string.text_connect))!!)
        Phone.waitUntil { Phone.advance(100); main.mBinding.drawer.tvGuitarInfo.text.isNotEmpty() }
        return main
    }
}
