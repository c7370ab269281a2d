/*
 * Hosts the settings navigation graph and picks the fragment it opens on from two boolean intent
 * extras. Callers launch it through the companion startActivity, which writes the extras that the
 * lazy fields read back later. initData then inflates the graph, sets its start destination and
 * installs it. The view model is built with a repository over the shared Retrofit service.
 */
package com.smart.guitar.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.ActivityDeviceSettingBinding
import com.smart.lib_base.BaseDataBindingVmActivity

class DeviceSettingActivity :
    BaseDataBindingVmActivity<ActivityDeviceSettingBinding, DeviceSettingViewModel>() {

    companion object {
        /**
         * Both flags default to false, which opens the plain device settings page.
         */
        fun startActivity(
            context: Context,
            isOta: Boolean = false,
            isUserResUpgrade: Boolean = false
        ) {
            val intent = Intent(context, DeviceSettingActivity::class.java)
            intent.putExtra("key_type", isOta)
            intent.putExtra("key_content", isUserResUpgrade)
            context.startActivity(intent)
        }
    }

    /**
     * Keys and defaults must match startActivity, and missing extras read as false.
     */
    private val isOta by lazy { intent.getBooleanExtra("key_type", false) }
    private val isUserResUpgrade by lazy { intent.getBooleanExtra("key_content", false) }

    override fun onBindViewModel(): Class<DeviceSettingViewModel> = DeviceSettingViewModel::class.java

    override fun setViewModelParameter(): Array<Any> {
        return arrayOf(MainRepository(RetrofitNetwork.networkService))
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_device_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        //根据传入的参数选择起始页面：资源升级、ota 或设备设置
        val navController  = findNavController(R.id.f_nav_setting)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_setting)
        // The resource-upgrade flag is checked first, so it wins when both flags are true; with
        // isOta true alone the OTA page opens, and with neither flag set the device settings page
        // opens.
        if (isUserResUpgrade){
            graph.setStartDestination(R.id.musicResourceUpgradeFragment)
            navController.setGraph(graph, bundleOf())
            return
        }
        if (!isOta){
            graph.setStartDestination(R.id.deviceSettingFragment)
            navController.setGraph(graph, bundleOf())
            return
        }
        graph.setStartDestination(R.id.otaFragment)
        navController.setGraph(graph, bundleOf())
        
    }

    override fun initView() {

    }
}
