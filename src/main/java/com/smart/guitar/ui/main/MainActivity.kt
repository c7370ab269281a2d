/*
 * Hosts the main screen: three bottom tabs switching a non-swipeable pager, plus a left drawer
 * that scans for BLE MIDI guitars, lists them and shows the connected guitar's details. Opening
 * the drawer starts a low-latency LE scan filtered by the MIDI service UUID, and a two-minute
 * timeout stops it; closing the drawer stops the scan and trims the list to the connected device.
 * Connect taps go to the view model as intents. A ConnectBluetoothStatus state is answered with
 * GetBluetoothDataIntent, and the resulting GetBluetoothDataStatus fills the info panel, stores a
 * Room entity and requests a firmware check. Separately, the MIDI manager's connection-state
 * LiveData keeps the drawer rows and connected/not-connected groups in step.
 */
package com.smart.guitar.ui.main

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.constant.onBackPressed
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.entity.GuitarInfo
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.DeviceDictCache
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.databinding.ActivityMainBinding
import com.smart.guitar.ui.device.SettingActivity
import com.smart.guitar.ui.login.LoginActivity
import com.smart.guitar.ui.main.adapter.BluetoothAdapters
import com.smart.guitar.ui.main.adapter.ViewPagerAdapters
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.vo.BluetoothDeviceModel
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.IUiState
import com.smart.lib_base.utils.Utils
import java.util.ArrayList

/**
 * The overrides below supply the layout, the view model class and its constructor arguments, and
 * observeViewModel receives each UI state the view model emits.
 */
class MainActivity : BaseDataBindingVmActivity<ActivityMainBinding, MainViewModel>() {


    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint, since now minus 0 exceeds the interval.
     */
    private var lastBackPressedTime: Long = 0
    /**
     * Window in milliseconds for the second back press: a second press 1500 ms after the first
     * finishes the activity, while one 2500 ms later shows the hint again and restarts the window.
     */
    private val exitInterval: Long = 2000

    private val mAdapter: ViewPagerAdapters by lazy {
        ViewPagerAdapters(this)
    }
    private val bluetoothManager: BluetoothManager by lazy {
        getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    /**
     * Taken when the activity is constructed and queried synchronously from UI callbacks for
     * aliases and for the device-info insert.
     */
    private val guitarDao = RoomManager.instance.guitarDeviceInfoDao

    private val mBluetoothAdapters: BluetoothAdapters by lazy {
        BluetoothAdapters()
    }

    private val mHighPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.instance
    }

    /**
     * Bound to the main looper so the timeout runnable can touch views and the drawer directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Scan timeout posted by scanBluetooth: it stops scanning, closes the drawer, and warns only
     * when no device was listed and none is connected.
     */
    private val scanRunnable = Runnable {
        stopBluetoothScan()
        mBinding.drawerLayout.closeDrawer(Gravity.LEFT)
        if (mBluetoothAdapters.data.isEmpty() && !mHighPerformanceMidiManager.isConnected()) {
            ToastUtils.showShort(getString(R.string.text_no_scan_device))
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        mBinding.viewPager.apply {
            adapter = mAdapter
            setUserInputEnabled(false) // 禁用滑动
        }
        mBinding.apply {
            // Each tab click shows its own pressed icon, resets the other two, and jumps without
            // animation to pages 0, 1 or 2.
            ivHome.setOnClickListener {
                ivMusic.setImageResource(R.mipmap.icon_music_n)
                ivMine.setImageResource(R.mipmap.icon_mine_n)
                ivHome.setImageResource(R.mipmap.icon_home_p)
                viewPager.setCurrentItem(0, false)
            }
            ivMusic.setOnClickListener {
                ivHome.setImageResource(R.mipmap.icon_home_n)
                ivMine.setImageResource(R.mipmap.icon_mine_n)
                ivMusic.setImageResource(R.mipmap.icon_music_p)
                viewPager.setCurrentItem(1, false)
            }
            ivMine.setOnClickListener {
                // The Mine tab needs a logged-in user; without one it opens login and leaves the
                // current tab and icons unchanged.
                if (GuitarsApp.instance.sLoginInfo.value == null) {
                    startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                    return@setOnClickListener
                }
                ivHome.setImageResource(R.mipmap.icon_home_n)
                ivMusic.setImageResource(R.mipmap.icon_music_n)
                ivMine.setImageResource(R.mipmap.icon_mine_p)
                viewPager.setCurrentItem(2, false)
            }
            drawer.apply {
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@MainActivity)
                    adapter = mBluetoothAdapters
                    setHasFixedSize(false)
                    // With no item animator, rows refreshed by status updates redraw without
                    // change animations.
                    itemAnimator = null
                }
                // The scan is stopped before acting, so results no longer arrive while connecting;
                // a row not marked CONNECTED asks the view model to connect to its address, while
                // a connected row is disconnected at once and the drawer switches back to the
                // not-connected group.
                mBluetoothAdapters.addOnItemChildClickListener(R.id.tv_connect) { _, _, bean ->
                    stopBluetoothScan()
                    if (bean.connectionState != BluetoothDeviceModel.ConnectionState.CONNECTED) {
                        mViewModel.sendUiIntent(MainIntents.ConnectBluetoothIntents(bean.address))
                    } else {
                        mHighPerformanceMidiManager.disconnect()
                        mBluetoothAdapters.disconnectDevice(bean.address)
                        mBinding.drawer.gpNoConnect.visibility = View.VISIBLE
                        mBinding.drawer.gpConnected.visibility = View.GONE
                    }
                }
            }
            // The current-connection panel opens device settings only while the MIDI manager
            // reports a connection; otherwise the tap does nothing.
            drawer.clCurrentConnect.setOnClickListener {
                if (mHighPerformanceMidiManager.isConnected()) {
                    startActivity(Intent(this@MainActivity, SettingActivity::class.java))
                    mBinding.drawerLayout.closeDrawer(Gravity.LEFT)
                }
            }

            drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                // Scanning is tied to the drawer: opening starts it and closing stops it.
                override fun onDrawerOpened(drawerView: View) {
                    scanBluetooth()
                }

                // Closing clears the list and re-adds only the currently connected device (named
                // from the stored Bluetooth name), so the next opening starts with that row and
                // scan results append after it.
                override fun onDrawerClosed(drawerView: View) {
                    stopBluetoothScan()
                    mBluetoothAdapters.clearDevices()
                    val device = mHighPerformanceMidiManager.getDevices()
                    device?.let {
                        mBluetoothAdapters.addDataSource(
                            BluetoothDeviceModel(
                                DataStoreUtils.getBluetoothName(),
                                it.address.toString(),
                                BluetoothDeviceModel.ConnectionState.CONNECTED
                            )
                        )
                    }
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
        }
        // If the login info becomes null while the Mine page is showing, the Home click handler is
        // replayed to reset icons and page.
        GuitarsApp.instance.sLoginInfo.observe(this) {
            if (it == null && mBinding.viewPager.currentItem == 2) {
                mBinding.ivHome.performClick();
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mHighPerformanceMidiManager.connectStateEnumLiveData.observe(this) {
            when (it) {
                HighPerformanceMidiManager.ConnectState.CONNECTING -> {
                    Log.i(TAG, "蓝牙连接中")
                }

                HighPerformanceMidiManager.ConnectState.CONNECTED -> {
                    Log.i(TAG, "蓝牙连接成功")
                    // On connect, the list is replaced by the single connected device, named by
                    // the Room alias for the stored MAC, or by the device name if there is no
                    // alias, and then marked CONNECTED.
                    val device = mHighPerformanceMidiManager.getDevices()
                    device?.let {
                        val alias = guitarDao.queryAliasByMac(DataStoreUtils.getBluetoothMac())
                        mBluetoothAdapters.setDataSource(mutableListOf(BluetoothDeviceModel(alias ?: it.name,it.address)))
                        mBluetoothAdapters.updateDeviceStatus(it.address.toString(), BluetoothDeviceModel.ConnectionState.CONNECTED)
                    }
                }

                HighPerformanceMidiManager.ConnectState.DISCONNECTED -> {
                    mBinding.drawer.gpNoConnect.visibility = View.VISIBLE
                    mBinding.drawer.gpConnected.visibility = View.GONE
                    Log.i(TAG, "蓝牙断开连接")
                    // With the drawer open, the device row stays but is marked DISCONNECTED; with
                    // it closed, the list is simply emptied.
                    if (mBinding.drawerLayout.isOpen) {
                        val device = mHighPerformanceMidiManager.getDevices()
                        device?.let {
                            mBluetoothAdapters.updateDeviceStatus(it.address.toString(), BluetoothDeviceModel.ConnectionState.DISCONNECTED)
                        }
                    } else {
                        mBluetoothAdapters.clearDevices()
                    }
                }

                else -> {}
            }
        }
        onBackPressed {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressedTime > exitInterval) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
                lastBackPressedTime = currentTime
            } else {
                finish() // 退出应用
            }
        }
        // Auto-reconnect on start needs both stored user info and a non-empty stored MAC;
        // otherwise nothing connects until the user picks a device.
        if (DataStoreUtils.getUserInfo() != null){
            val bluetoothMac = DataStoreUtils.getBluetoothMac()
            if (!TextUtils.isEmpty(bluetoothMac)) {
                mViewModel.sendUiIntent(MainIntents.ConnectBluetoothIntents(bluetoothMac))
            }
        }
    }

    override fun onBindViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is told to stop its scan; the activity's own scanner is stopped through
        // stopBluetoothScan.
        mViewModel.sendUiIntent(MainIntents.StopBluetoothScan)
    }

    /**
     * Does nothing unless BLUETOOTH_SCAN is already granted, and shows a toast and returns when
     * the adapter is off. The loading view is shown only when no device is connected, so an
     * existing connection stays visible.
     */
    private fun scanBluetooth() {
        if (ContextCompat.checkSelfPermission(
                GuitarsApp.instance, Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
            if (!bluetoothAdapter.isEnabled) {
                ToastUtils.showShort(getString(R.string.text_bluetooth_no_open))
                return
            }
            if (!mHighPerformanceMidiManager.isConnected()) mBinding.drawerStateLayout.showLoadingView()
            val bluetoothScanner = bluetoothAdapter.bluetoothLeScanner
            // The hardware filter matches the MIDI service UUID; scanCallback checks the
            // advertised UUIDs again and also requires a matching name.
            val scanFilters = ArrayList<ScanFilter>()
            scanFilters.add(
                ScanFilter.Builder().setServiceUuid(ParcelUuid(MainViewModel.MIDI_SERVICE_UUID)).build()
            )
            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY) // 设置高扫描模式，提高扫描速度
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE) // 设置匹配模式，可以根据具体情况调整
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT) // 设置最大匹配数
                .setReportDelay(0L) // 设置上报延迟为0，实时上报扫描结果
                .build()
            bluetoothScanner.startScan(scanFilters, scanSettings, scanCallback)
            // 2 * 60 * 1000 = 120000 ms, after which scanRunnable ends the scan.
            handler.postDelayed(scanRunnable, 2 * 60 * 1000)
        }
    }

    /**
     * Under the same permission check, it cancels the pending timeout, hides the loading view and
     * stops the scanner; the adapter and scanner are treated as possibly null here.
     */
    private fun stopBluetoothScan() {
        if (ContextCompat.checkSelfPermission(
                GuitarsApp.instance, Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            handler.removeCallbacks(scanRunnable)
            mBinding.drawerStateLayout.hideLoadingView()
            val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
            val bluetoothScanner = bluetoothAdapter?.bluetoothLeScanner
            bluetoothScanner?.stopScan(scanCallback)
        }
    }

    /**
     * Results are used only with BLUETOOTH_CONNECT granted. A device is listed only if its scan
     * record advertises the MIDI service UUID and its name contains "Smart Guitar MIDI" ignoring
     * case, so "smart guitar midi 01" passes and a null or empty name fails. The first match hides
     * the loading view, and each listed row uses the Room alias for its address before the
     * advertised name.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result?.let {
                if (ContextCompat.checkSelfPermission(
                        GuitarsApp.instance, Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val deviceName = result.device.name
                    val deviceAddress = result.device.address
                    val containsUUID = result.scanRecord?.serviceUuids?.any { serviceUuid ->
                        serviceUuid.uuid == MainViewModel.MIDI_SERVICE_UUID
                    } ?: false
                    val nameRegex = !deviceName.isNullOrEmpty() && deviceName.contains("Smart Guitar MIDI", ignoreCase = true)
                    if (containsUUID && nameRegex) {
                        mBinding.drawerStateLayout.hideLoadingView()
                        val alias = guitarDao.queryAliasByMac(deviceAddress)
                        mBluetoothAdapters.addDataSource(
                            BluetoothDeviceModel(
                                alias ?: deviceName, deviceAddress
                            )
                        )
                    }
                }
            }

        }

        // A failed scan only hides the loading view; no message is shown and the timeout stays
        // posted.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            mBinding.drawerStateLayout.hideLoadingView()
        }
    }

    override fun observeViewModel(state: IUiState) {
        if (state is MainStatus.Loading) {

        } else if (state is MainStatus.Error) {
            // Only error code 100 has a visible effect here: the drawer loading view is hidden,
            // and other codes are ignored by this screen.
            if (state.code == 100) {
                mBinding.drawerStateLayout.hideLoadingView()
            }
        } else if (state is MainStatus.OpenDrawerStatus) {
            mBinding.drawerLayout.openDrawer(Gravity.LEFT)
        } else if (state is MainStatus.ConnectBluetoothStatus) {
            // A successful connection is followed by a request for the guitar's data for the same
            // address.
            mViewModel.sendUiIntent(MainIntents.GetBluetoothDataIntent(state.deviceAddress))
        } else if (state is MainStatus.DrawerLoading) {
            if (state.isShow) {
                mBinding.drawerStateLayout.showLoadingView()
            }
        } else if (state is MainStatus.GetBluetoothDataStatus) {
            // Device data arriving means the connection is usable, so the connected group replaces
            // the not-connected one and the row is marked CONNECTED.
            mBinding.drawerStateLayout.hideLoadingView()
            mBinding.drawer.gpNoConnect.visibility = View.GONE
            mBinding.drawer.gpConnected.visibility = View.VISIBLE
            mBluetoothAdapters.updateDeviceStatus(state.info.address, BluetoothDeviceModel.ConnectionState.CONNECTED)
            val builder = StringBuilder()
            val info: GuitarInfo = state.info
            // An empty or null device name shows just the address in full-width parentheses, for
            // example "（AA:BB:...）".
            mBinding.drawer.tvDeviceName.text = if (info.deviceName.isNullOrEmpty()) "（${
                info.address
            }）" else {
                "${info.deviceName}（${info.address}）"
            }
            // When extra info is present, the first line is suit, color and packing turned into
            // text by DeviceDictCache and joined with " | ".
            val otherInfo = info.otherInfo
            if (otherInfo != null) {
                builder.append(
                    "${DeviceDictCache.suitText(otherInfo.suit)} | ${
                        DeviceDictCache.colorText(
                            otherInfo.color
                        )
                    } | ${
                        DeviceDictCache.packingText(
                            otherInfo.packing
                        )
                    }"
                )
                    .append('\n')
            }
            builder.append(getString(R.string.text_guitar_soft_version_name, info.softVersion))
                .append('\n')
            builder.append(
                getString(
                    R.string.text_guitar_music_package_version, info.musicVersion
                )
            )
                .append('\n')
            builder.append(
                getString(R.string.text_guitar_ui_package_version, info.uiVersion)
            ).append('\n')
            builder.append(
                getString(R.string.text_guitar_firmware_version, info.firmwareCode)
            ).append('\n')
            // The alias and MAC come from the stored connection rather than info.address. Each
            // version value is converted with toString before extraction, so a null version
            // reaches extractNumbersFromDateString as the string "null".
            val alias = guitarDao.queryAliasByMac(
                DataStoreUtils.getBluetoothMac()
            )
            val guitarDeviceInfoEntity = GuitarDeviceInfoEntity(
                info.deviceName.toString(),
                DataStoreUtils.getBluetoothMac(),
                alias,
                Utils.extractNumbersFromDateString(info.softVersion.toString()),
                Utils.extractNumbersFromDateString(info.musicVersion.toString()),
                Utils.extractNumbersFromDateString(info.uiVersion.toString()),
                Utils.extractNumbersFromDateString(info.firmwareCode.toString()),
                Utils.extractNumbersFromDateString(state.info.firmwareCode.toString())
            )
            // The entity is stored first and then passed to the firmware-check intent; the info
            // text is shown only after both.
            guitarDao.insert(guitarDeviceInfoEntity)
            Log.e(TAG, "observeViewModel: =====")
            mViewModel.sendUiIntent(MainIntents.FirmwareCheckApp(guitarDeviceInfoEntity))
            mBinding.drawer.tvGuitarInfo.text = builder.toString()
        }
    }

    override fun setViewModelParameter(): Array<out Any> {
        // The view model takes no extra constructor parameters.
        return arrayOf()
    }
}
