package com.smart.guitar.view

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.DrawerPopupView
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_CODE
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_MUSIC_VERSION
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_NAME
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_OTHER_INFO
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_UI_VERSION
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_VERSION
import com.smart.guitar.data.bluetooth.cmd.GET_FIRMWARE_CODE
import com.smart.guitar.data.bluetooth.entity.GuitarInfo
import com.smart.guitar.data.retrofit.DeviceDictCache
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.dao.GuitarDeviceInfoDao
import com.smart.guitar.databinding.LayoutCustomPagerDrawerBinding
import com.smart.guitar.ui.main.MainViewModel
import com.smart.guitar.ui.main.adapter.BluetoothAdapters
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.vo.BluetoothDeviceModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PagerDrawerPopup(val contexts :Context) : DrawerPopupView(contexts) {


    internal val TAG = "PagerDrawerPopup"

    private val guitarDao: GuitarDeviceInfoDao = RoomManager.instance.guitarDeviceInfoDao


    internal val mHighPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.instance
    }

    private lateinit var mBinding : LayoutCustomPagerDrawerBinding
    private lateinit var mBluetoothAdapters: BluetoothAdapters

    private val bluetoothManager  by lazy {  context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager }

    // 扫描超时后停止扫描
    private val scanRunnable = Runnable {
        stopBluetoothScan()
        if (mBluetoothAdapters.data.isEmpty() && mHighPerformanceMidiManager.isConnected()==false){
            ToastUtils.showShort(context.getString(R.string.text_no_scan_device))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_custom_pager_drawer
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutCustomPagerDrawerBinding.bind(popupImplView)
        mBluetoothAdapters = BluetoothAdapters()
        initView()
        initData()
    }

    private fun initData(){
        scanBluetooth()

        mHighPerformanceMidiManager.connectStateEnumLiveData.observe(this){
            when (it) {
                HighPerformanceMidiManager.ConnectState.CONNECTED -> {
                    Log.i(TAG, "蓝牙连接成功")
                    val device = mHighPerformanceMidiManager.devices
                    if (device != null) {
                        val name = DataStoreUtils.getBluetoothName(device.address)
                        val nameText = if (TextUtils.isEmpty(name)) {
                            device.name
                        } else {
                            name
                        }
                        mBluetoothAdapters.setDataSource(mutableListOf(BluetoothDeviceModel(nameText, device.address)))
                        mBluetoothAdapters.updateDeviceStatus(device.address.toString(), BluetoothDeviceModel.ConnectionState.CONNECTED)
                    }
                }
                HighPerformanceMidiManager.ConnectState.DISCONNECTED ->{
                    Log.i(TAG, "蓝牙断开连接")
                    mBinding.gpNoConnect.visibility = View.VISIBLE
                    mBinding.gpConnected.visibility = View.GONE
                    mBluetoothAdapters.clearDevices()
                }
                HighPerformanceMidiManager.ConnectState.CONNECTING -> {
                    Log.i(TAG, "蓝牙连接中")
                }
                null -> {}
            }
        }
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(contexts)
        mBinding.recyclerView.adapter = mBluetoothAdapters
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.itemAnimator = null
        mBluetoothAdapters.addOnItemChildClickListener(R.id.tv_connect) { _,_,it ->
            stopBluetoothScan()
            if (it.connectionState != BluetoothDeviceModel.ConnectionState.CONNECTED){
                connectBle(it.address)
            }else{
                mHighPerformanceMidiManager.disconnect()
                mBluetoothAdapters.disconnectDevice(it.address)
                mBinding.gpNoConnect.visibility = View.VISIBLE
                mBinding.gpConnected.visibility = View.GONE
            }
        }
    }

    /**
     * 连接设备
     */
    private fun connectBle(address:String){
        //连接设备
        mBinding.stateLayout.showLoadingView()
        mHighPerformanceMidiManager.connectBleDeviceWithRetry(bluetoothManager.adapter.getRemoteDevice(address), onSuccess = {
            getBluetoothData(address)
        }, onError = {
            mBinding.stateLayout.hideLoadingView()
        })
    }

    private val scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                super.onScanResult(callbackType, result)
                result?.let {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                    val name = it.device.name
                    val address = it.device.address

                    val record = it.scanRecord
                    val serviceUuids = record?.serviceUuids
                    val deviceServiceFound =
                        serviceUuids?.any { uuid -> uuid.uuid == MainViewModel.MIDI_SERVICE_UUID } == true
                    val nameOk =
                        !name.isNullOrEmpty() && name.contains("Smart Guitar MIDI", ignoreCase = true)
                    if (deviceServiceFound && nameOk) {
                        mBinding.stateLayout.hideLoadingView()
                        val alia = guitarDao.queryAliasByMac(address!!) ?: name
                        Log.e(TAG, "onScanResult: $alia--$name", )
                        // 找到附近包含目标UUID的BLE设备，立即处理并通知
                        mBluetoothAdapters.addDataSource(BluetoothDeviceModel(alia, address))
                    }
                }
            }

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                mBinding.stateLayout.hideLoadingView()
            }
        }

    /**
     *  扫描设备
     */
    private fun scanBluetooth(){
        if (ContextCompat.checkSelfPermission(GuitarsApp.instance, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
        if (bluetoothAdapter.isEnabled) {
            if (!mHighPerformanceMidiManager.isConnected()){
                mBinding.stateLayout.showLoadingView()
            }
            val scanner: BluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner

            // 更高效的服务UUID过滤，让系统在硬件层面完成大部分工作
            val scanFilters = ArrayList<ScanFilter>()
            val serviceFilter = ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(MainViewModel.MIDI_SERVICE_UUID))
                .build()
            scanFilters.add(serviceFilter)

            // 创建扫描设置
            val scanSettings = ScanSettings.Builder()
                // SCAN_MODE_LOW_LATENCY: 高功耗扫描，优先使用更多资源以实现最快发现。
                // 适合需要立即响应的场景。
                // 对应的缺点是耗电量更高。
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                // MATCH_MODE_AGGRESSIVE: 以较少的信号强度和次数即判定匹配，更快返回结果。
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                // 每个过滤器尽可能多地匹配广播。
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                // 设置为0，表示不延迟，结果立即通过ScanCallback返回。
                // 这是实时性的保证。如果需要批量处理以降低功耗，可以设置为>0的值。
                .setReportDelay(0)
                .build()

            // 启动扫描
            scanner.startScan(scanFilters, scanSettings, scanCallback)
            handler.postDelayed(scanRunnable,2 * 60_000)
            Log.e(TAG, "scanBluetooth: ", )
        }else{
            ToastUtils.showShort(context.getString(R.string.text_bluetooth_no_open))
        }
    }

    private fun stopBluetoothScan() {
        if (ContextCompat.checkSelfPermission(GuitarsApp.instance, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        handler.removeCallbacks(scanRunnable)
        mBinding.stateLayout.hideLoadingView()
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        val scanner: BluetoothLeScanner? = bluetoothAdapter?.bluetoothLeScanner
        scanner?.stopScan(scanCallback)
    }

    private fun updateUI(guitarInfo:GuitarInfo){
        mBinding.gpNoConnect.visibility = View.GONE
        mBinding.gpConnected.visibility = View.VISIBLE

        mBluetoothAdapters.updateDeviceStatus(guitarInfo.address, BluetoothDeviceModel.ConnectionState.CONNECTED)


        var result = "${guitarInfo.deviceName}（${guitarInfo.address}）"
        if (guitarInfo.deviceName.isNullOrEmpty()){
            result = "（${guitarInfo.address}）"
        }
        mBinding.tvDeviceName.text = result

        val stringBuilder  = StringBuilder()
        if(guitarInfo.otherInfo != null){
            stringBuilder.append("${DeviceDictCache.suitText(guitarInfo.otherInfo.suit)} | ${DeviceDictCache.colorText(guitarInfo.otherInfo.color)} | ${DeviceDictCache.packingText(guitarInfo.otherInfo.packing)}").appendLine()
        }

        stringBuilder.append(context.getString(R.string.text_guitar_soft_version_name,guitarInfo.softVersion)).appendLine()
        stringBuilder.append(context.getString(R.string.text_guitar_music_package_version,guitarInfo.musicVersion)).appendLine()
        stringBuilder.append(context.getString(R.string.text_guitar_ui_package_version,guitarInfo.uiVersion)).appendLine()
        stringBuilder.append(context.getString(R.string.text_guitar_firmware_version,guitarInfo.firmwareCode)).appendLine()

        mBinding.tvGuitarInfo.text = stringBuilder.toString()
    }

    private fun getBluetoothData(deviceAddress:String){
        val guitarInfo = GuitarInfo(deviceAddress)
        //获取吉他信息
        lifecycleScope.launch {
            listOf(
                GET_DEVICE_NAME,
                GET_DEVICE_VERSION,
                GET_DEVICE_MUSIC_VERSION,
                GET_DEVICE_UI_VERSION,
                GET_DEVICE_OTHER_INFO,
                GET_DEVICE_CODE,
                GET_FIRMWARE_CODE).asFlow()
                .onEach(PagerDrawerPopupGetBluetoothDataClosure1x1(this@PagerDrawerPopup,guitarInfo)).collect()
            mBinding.stateLayout.hideLoadingView()

            DeviceDictCache.ensureLoaded()

            updateUI(guitarInfo)

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        stopBluetoothScan()
    }

}
