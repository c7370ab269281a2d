/*
 * Decides where the app goes at launch. On first entry it shows an agreement dialog: the first
 * callback exits the app, and the second clears the first-entry flag and opens MainActivity. On
 * later launches it opens MainActivity after a 3-second delay.
 */
package com.smart.guitar.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.AppUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.ActivitySplashBinding
import com.smart.guitar.dialog.AgreementDialogFragment
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseDataBindingActivity

class SplashActivity : BaseDataBindingActivity<ActivitySplashBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero for both animation resources removes the transition animation when this screen
        // appears; it runs before super.onCreate.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        if (DataStoreUtils.firstEntry) {
            val fragment = AgreementDialogFragment.newInstance(getString(R.string.text_agreement_content1))
            fragment.setCallback({
                AppUtils.exitApp()
            }, {
                // The flag is cleared only on this path, so exiting through the first callback
                // shows the dialog again on the next launch.
                DataStoreUtils.firstEntry = false
                val clazz = MainActivity::class.java
                val intent = Intent(this, clazz)
                fragment.startActivity(intent)
                finish()
            })
            fragment.show(supportFragmentManager)
        } else {
            // finish after startActivity drops the splash from the back stack, so Back from
            // MainActivity does not return here.
            Handler(Looper.getMainLooper()).postDelayed({
                val clazz = MainActivity::class.java
                val intent = Intent(this, clazz)
                startActivity(intent)
                finish()
            }, 3000)
        }
    }

}
