/*
 * Runs the home screen for a Bluetooth MIDI guitar device. It wires each button to a connection
 * check and then to either a ViewModel intent, a dialog, or a command sent through the shared
 * HighPerformanceMidiManager singleton. Connection changes come from two LiveData sources: one
 * updates the chord-mapping label, and the other loads home data, string timbre and transposition
 * once the state turns CONNECTED. Device replies reach the fragment through the
 * MessageHandlePolicy registration for the ids in getTransactionId, and through per-command
 * callbacks; both are moved onto the main dispatcher before the closures handle them. Per-device
 * settings are read from Room flows keyed by DataStoreUtils.bluetoothMac, and the System and User
 * child screens take turns in one container.
 */
package com.smart.guitar.ui.main.fragment.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.MessageHandlePolicy
import com.smart.guitar.data.bluetooth.cmd.getStringTimbre
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.dao.HomeDeviceDataDao
import com.smart.guitar.databinding.FragmentHomeBinding
import com.smart.guitar.dialog.BpmDialogFragment
import com.smart.guitar.dialog.ProductIntroductionDialogFragment
import com.smart.guitar.ui.chord.ChordMappingActivity
import com.smart.guitar.ui.login.LoginActivity
import com.smart.guitar.ui.main.MainViewModel
import com.smart.guitar.ui.main.adapter.StringTimbreAdapter
import com.smart.guitar.ui.main.fragment.home.child.SystemFragment
import com.smart.guitar.ui.main.fragment.home.child.UserFragment
import com.smart.guitar.utils.BluetoothUtils
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.PermissionCallbacks
import com.smart.guitar.utils.PermissionRequestHelper
import com.smart.guitar.vo.BpmEvent
import com.smart.lib_base.BaseDataBindingVmFragment
import com.smart.lib_base.BaseFragment
import com.smart.lib_base.utils.Utils
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseDataBindingVmFragment<FragmentHomeBinding, HomeViewModel>(),
    MessageHandlePolicy {

    /**
     * Created on first show and then reused, so switching back keeps the child's state.
     */
    private var mUserFragment: UserFragment? = null

    private var mSystemFragment: SystemFragment? = null

    /**
     * The child currently visible; switchFragment hides it before showing the next one, and it is
     * null until the first switch.
     */
    private var currentFragment: BaseFragment? = null

    private val activityModel: MainViewModel by activityViewModels()

    /**
     * Starts at -1 and is bound into the layout as its position variable, so changes show up in
     * the binding without manual updates.
     */
    internal val mCurrentPosition = ObservableInt(-1)

    /**
     * Its titles, in list order, become the choices offered by the transposition dialog.
     */
    internal var mTranspositionValuesList = mutableListOf<DictInfo>()

    internal val mBpmList = mutableListOf<String>()

    internal val mHighPerformanceMidiManager: HighPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.getInstance()
    }

    internal val mStringTimbreAdapter: StringTimbreAdapter by lazy {
        StringTimbreAdapter()
    }

    /**
     * Index into the adapter data that setStringTimbre steps with wrap-around and sends to the
     * device; it starts at 0.
     */
    internal var mStringTimbreCurrentPosition = 0

    internal val homeDeviceDataDao: HomeDeviceDataDao by lazy {
        RoomManager.getInstance().homeDeviceDataDao
    }

    // A raw value outside the list range is looked up by the tone's numeric value instead
    internal fun normalizeStringToneIndex(raw: Int): Int {
        // With no data loaded the result is 0 even though no item exists at that index.
        if (mStringTimbreAdapter.data.isEmpty()) {
            return 0
        }
        if (raw >= 0 && raw < mStringTimbreAdapter.data.size) {
            return raw
        }
        // Example: with 4 tones, raw 2 is kept as 2, while raw 7 becomes the index of the first
        // tone whose value parses to 7, or 0 if none does.
        val index = mStringTimbreAdapter.data.indexOfFirst { it.value.toIntOrNull() == raw }
        return if (index >= 0) index else 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        mBinding.run {
            // Binding the ObservableInt, rather than a plain value, lets the layout follow later
            // changes.
            mBinding.position = mCurrentPosition
            // The permission flow may end in the login screen, a Bluetooth enable request or the
            // drawer, depending on checks made after the permissions are granted.
            tvConnectState.setOnClickListener {
                requestBluetoothPermission()
            }
            ivChordMappingBg.setOnClickListener {
                // Each device-dependent button checks isConnected first and shows a toast instead
                // of acting.
                if (!mHighPerformanceMidiManager.isConnected) {
                    ToastUtils.showShort(getString(R.string.text_no_connect_device))
                    return@setOnClickListener
                }
                startActivity(Intent(requireActivity(), ChordMappingActivity::class.java))
            }
            tvSystem.setOnClickListener {
                // The closure runs in lifecycleScope, so it is cancelled along with the fragment's
                // lifecycle.
                lifecycleScope.launch(block = HomeFragmentInitViewClosure1x3x1(this@HomeFragment))
            }

            tvUser.setOnClickListener {
                lifecycleScope.launch(block = HomeFragmentInitViewClosure1x4x1(this@HomeFragment))
            }

            ivBpmBg.setOnClickListener {
                if (!mHighPerformanceMidiManager.isConnected) {
                    ToastUtils.showShort(getString(R.string.text_no_connect_device))
                    return@setOnClickListener
                }
                mViewModel.sendUiIntent(MainIntents.GetBmpConfigIntent)
            }
            ivTranspositionBg.setOnClickListener {
                if (!mHighPerformanceMidiManager.isConnected) {
                    ToastUtils.showShort(getString(R.string.text_no_connect_device))
                    return@setOnClickListener
                }
                // Keeps the order of mTranspositionValuesList.
                val list = mutableListOf<String>()
                for (dictInfo in mTranspositionValuesList) {
                    list.add(dictInfo.title)
                }
                // The dialog is seeded with the value text currently on screen as its starting
                // selection.
                val mTransposition = BpmDialogFragment.getInstance(
                    mBinding.tvTranspositionValue.text.toString(),
                    getString(R.string.text_select_transposition),
                    list
                ).apply {
                    setCallback(HomeFragmentInitViewClosure1x6x2x1(this@HomeFragment, this))
                }
                // Shown on childFragmentManager so the dialog belongs to this fragment.
                mTransposition.show(childFragmentManager)
            }
            ivQuestionMark.setOnClickListener {
                val productIntroductionDialogFragment =
                    ProductIntroductionDialogFragment.getInstance(1)
                productIntroductionDialogFragment.show(childFragmentManager)
            }

            rvStringTimbre.apply {
                layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = mStringTimbreAdapter
                // Returning true consumes every touch, so the list cannot be dragged and only the
                // arrow buttons change the timbre.
                setOnTouchListener { v, event ->
                    // 禁用滚动
                    true
                }
            }
            // ivToLefe passes 0 (step back) and ivToRight passes 1 (step forward).
            ivToLefe.setOnClickListener {
                setStringTimbre(0)
            }
            ivToRight.setOnClickListener {
                setStringTimbre(1)
            }
            ivScanQr.setOnClickListener {
                // Only the camera permission is requested here; what happens after a grant is left
                // to the closure.
                PermissionRequestHelper.requestPermissionDialog(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.CAMERA,
                    ), getString(
                        R.string.text_canmera_permission_title,
                        getString(R.string.app_name)
                    ),
                    getString(R.string.text_canmera_permission_desc),
                    HomeFragmentInitViewClosure1x11x1(this@HomeFragment)
                )
            }
        }
    }

    /**
     * Moves the timbre index one step in a circle and sends the new index to the device.
     */
    private fun setStringTimbre(type: Int) {
        if (!mHighPerformanceMidiManager.isConnected) {
            ToastUtils.showShort(getString(R.string.text_no_connect_device))
            return
        }
        Log.e(TAG, "setStringTimbre: ${mStringTimbreCurrentPosition}==============")
        if (mStringTimbreAdapter.data.isEmpty()) {
            ToastUtils.showShort(getString(R.string.text_op_fail))
            return
        }
        // Example with 5 tones: back from 0 gives 5 - 1 = 4, back from 2 gives 1, and forward from
        // 4 wraps to 0.
        if (type == 0) {
            mStringTimbreCurrentPosition =
                (if (mStringTimbreCurrentPosition == 0) mStringTimbreAdapter.data.size else mStringTimbreCurrentPosition) - 1
        } else {
            if (mStringTimbreCurrentPosition != mStringTimbreAdapter.data.size - 1) {
                mStringTimbreCurrentPosition += 1
            } else {
                mStringTimbreCurrentPosition = 0
            }
        }
        // The index is changed before sending, and Utils.intToByteArray turns it into the bytes
        // passed to getStringTimbre.
        mHighPerformanceMidiManager.sendAsync(getStringTimbre(
            Utils.intToByteArray(mStringTimbreCurrentPosition)
        ).also {
            Log.e(TAG, "setStringTimbre: $mStringTimbreCurrentPosition")
        },
            object : HighPerformanceMidiManager.MidiResponseCallback {
                // Both callbacks switch to Dispatchers.Main through lifecycleScope before their
                // closures touch the UI; only onSuccess passes on the response and the step
                // direction.
                override fun onSuccess(response: ByteArray?) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = HomeFragmentSetStringTimbreOnSuccessClosure1x1(response, this@HomeFragment, type)
                    )
                }

                override fun onError(e: Exception?) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = HomeFragmentSetStringTimbreOnErrorClosure1x1(this@HomeFragment)
                    )
                }
            }
        )
    }

    private fun requestBluetoothPermission() {
        // On API 31 and above, BLUETOOTH_CONNECT and BLUETOOTH_SCAN are requested together with
        // fine location. Below 31 their slots are empty strings that the filter removes, so only
        // location is requested.
        PermissionRequestHelper.requestPermissionDialog(
            requireActivity(),
            arrayOf(
                if (Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_CONNECT else "",
                if (Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_SCAN else "",
                Manifest.permission.ACCESS_FINE_LOCATION
            ).filter { it.isNotEmpty() }.toTypedArray(),
            getString(
                R.string.text_bluetooth_permission_title,
                getString(R.string.app_name)
            ),
            getString(R.string.text_bluetooth_permission_desc),
            object : PermissionCallbacks {
                // The checks run in order: a missing user opens login, Bluetooth that is off gets
                // an enable request, and only when both pass does the drawer open.
                override fun onGranted() {
                    if (DataStoreUtils.userInfo == null) {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                        return
                    }
                    if (!BluetoothUtils.isBluetoothEnabled()) {
                        BluetoothUtils.enableBluetooth(requireActivity())
                        return
                    }
                    activityModel.sendUiIntent(MainIntents.OpenDrawerIntents)
                }

                // A denial does nothing.
                override fun onDenied(deniedPermissions: List<String>) {
                }
            }
        )
    }


    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an older chord-mapping value when a
            // newer one arrives.
            DataStoreUtils.chordMappingForFlow.collectLatest(HomeFragmentInitDataClosure1x1(this@HomeFragment))
        }

        // Registers this fragment with the manager as a MessageHandlePolicy; onReceiver and
        // getTransactionId are this fragment's side of that contract.
        mHighPerformanceMidiManager.registerMessageHandlePolicy(this)

        // The observer is tied to the fragment itself, not to its view lifecycle.
        mHighPerformanceMidiManager.connectStateLiveData.observe(this) {
            if (it.isConnect) {
                lifecycleScope.launch(Dispatchers.Main, block = HomeFragmentInitDataClosure2x1(this@HomeFragment))
                // A chord mapping of 0 for the device address shows the custom label, and any
                // other value shows the default label; when disconnected the label becomes N/A.
                mHighPerformanceMidiManager.devices?.let {
                    mBinding.tvChordMappingValue.text =
                        getString(
                            if (DataStoreUtils.getChordMapping(it.address) == 0) R.string.text_customize
                            else R.string.text_default
                        )
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main, block = HomeFragmentInitDataClosure2x3(this@HomeFragment))
                mBinding.tvChordMappingValue.text = "N/A"
            }
        }
        lifecycleScope.launch {
            // The observer uses the activity as its lifecycle owner, so it keeps running as long
            // as the activity does. The coroutine only registers it.
            HighPerformanceMidiManager.getInstance()
                .connectStateEnumLiveData.observe(this@HomeFragment.requireActivity()) {
                    mBinding.tvConnectState.text = getString(
                        if (it == HighPerformanceMidiManager.ConnectState.CONNECTED)
                            R.string.text_connect_device_success
                        else R.string.text_no_connect_device
                    )
                    // Only CONNECTED triggers loading, with home data requested first, then string
                    // timbre, then transposition; every other state shows the no-connect text.
                    if (it == HighPerformanceMidiManager.ConnectState.CONNECTED) {
                        mViewModel.sendUiIntent(MainIntents.GetHomeDataIntent)
                        mViewModel.sendUiIntent(MainIntents.GetStringTimbreIntent)
                        mViewModel.sendUiIntent(MainIntents.GetTranspositionIntent)
                    }
                }
        }
    }

    /**
     * Starts five collectors on the MAC stored at the time of the call. The first four skip
     * repeated values through distinctUntilChanged, while queryByMac hands on every emission.
     */
    internal fun initD() {
        lifecycleScope.launch {
            RoomManager.getInstance().homeDeviceDataDao.queryBpmByByMacFlow(DataStoreUtils.bluetoothMac)
                .distinctUntilChanged()
                .collect(HomeFragmentInitDClosure1x1(this@HomeFragment))
        }

        lifecycleScope.launch {
            RoomManager.getInstance().homeDeviceDataDao.queryTranspositionByByMacFlow(DataStoreUtils.bluetoothMac)
                .distinctUntilChanged()
                .collect(HomeFragmentInitDClosure2x1(this@HomeFragment))
        }

        lifecycleScope.launch {
            RoomManager.getInstance().homeDeviceDataDao.queryStringToneByByMacFlow(DataStoreUtils.bluetoothMac)
                .distinctUntilChanged()
                .collect(HomeFragmentInitDClosure3x1(this@HomeFragment))
        }

        lifecycleScope.launch {
            RoomManager.getInstance().homeDeviceDataDao.queryRhythmStyleByByMacFlow(DataStoreUtils.bluetoothMac)
                .distinctUntilChanged()
                .collect(HomeFragmentInitDClosure4x1(this@HomeFragment))
        }

        lifecycleScope.launch {
            RoomManager.getInstance().homeDeviceDataDao.queryByMac(DataStoreUtils.bluetoothMac)
                .collect(HomeFragmentInitDClosure5x1(this@HomeFragment))
        }
    }


    override fun observeViewModel() {
        // Both states use collectLatest, so a new state cancels unfinished handling of the
        // previous one.
        lifecycleScope.launch {
            mViewModel.uiState.collectLatest(HomeFragmentObserveViewModelClosure1x1(this@HomeFragment))
        }
        lifecycleScope.launch {
            activityModel.uiState.collectLatest(HomeFragmentObserveViewModelClosure2x1(this@HomeFragment))
        }
    }

    // All-digit versions are compared as numbers, anything else as plain strings
    internal fun isLocalVersionLowerThanRemote(local: String?, remote: String?): Boolean {
        val localVersion = local?.trim() ?: ""
        val remoteVersion = remote?.trim() ?: ""
        // A null or blank version on either side counts as not lower.
        if (localVersion.isEmpty() || remoteVersion.isEmpty()) {
            return false
        }
        return try {
            // Example: "9" vs "10" compares numerically and gives true, while "1.10" vs "1.9"
            // compares as strings and also gives true, because '1' sorts before '9'.
            if (localVersion.all { it.isDigit() } && remoteVersion.all { it.isDigit() }) {
                BigInteger(localVersion) < BigInteger(remoteVersion)
            } else {
                localVersion < remoteVersion
            }
        } catch (e: Exception) {
            // If BigInteger parsing throws, the plain string comparison is used instead.
            localVersion < remoteVersion
        }
    }

    companion object {
        /**
         * Returns a new fragment on each call.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }

        const val SYSTEM = 0
        const val USER = 1
    }


    internal fun showSystemFragment() {
        if (mSystemFragment == null) {
            mSystemFragment = SystemFragment.newInstance()
        }
        // Creates SystemFragment once and reuses it on later calls.
        switchFragment(mSystemFragment!!)
    }

    internal fun showUserFragment() {
        if (mUserFragment == null) {
            mUserFragment = UserFragment.newInstance()
        }
        switchFragment(mUserFragment!!)
    }

    private fun switchFragment(targetFragment: BaseFragment) {
        val fragmentManager: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // 如果目标Fragment没有被添加，则添加
        if (!targetFragment.isAdded) {
            transaction.add(R.id.fl_style, targetFragment)
        }

        // 隐藏当前显示的Fragment
        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }

        // 显示目标Fragment
        transaction.show(targetFragment)

        // commitAllowingStateLoss does not throw when the state is already saved, but the change
        // can be lost if the fragment is restored.
        transaction.commitAllowingStateLoss()

        // 更新当前显示的Fragment
        currentFragment = targetFragment
    }

    override fun setViewModelParameter(): Array<Any?>? {
        return arrayOf()
    }

    override fun onBindViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onReceiver(byteArray: ByteArray) {
        // The raw bytes are handed to the closure on the main dispatcher, within lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main, block = HomeFragmentOnReceiverClosure(byteArray, this@HomeFragment))
    }

    override fun getTransactionId(): MutableList<String> {
        // Transaction ids are kept as strings.
        return mutableListOf("5101", "5102", "5103", "5105")
    }

    /**
     * Suspends the caller while the closure runs on Dispatchers.IO, and returns the closure's
     * result.
     */
    internal suspend fun switchStyle(type: Int): Any? =
        withContext(Dispatchers.IO, HomeFragmentSwitchStyleClosure2(type, this@HomeFragment))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBpmInfo(bpmEvent: BpmEvent) {
        val bpmValue = bpmEvent.value
        mBinding.tvBpmValue.text = bpmValue.toString()
        homeDeviceDataDao.updateBpm(DataStoreUtils.bluetoothMac, bpmValue)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
