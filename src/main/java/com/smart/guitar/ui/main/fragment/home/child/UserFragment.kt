/*
 * Shows the rhythm styles stored on a connected MIDI device as a paged list, and lets the user
 * pick one. When the connection comes up, it asks the device for the style count and loads the
 * first page. After that, the trailing load adapter asks for further pages until the list holds
 * that count. A click either sets the style on the device (type 1) or passes the item to the
 * parent fragment as a fragment result. As a message handler for id "5101", it saves reported
 * rhythm changes to Room and highlights the chosen row.
 */
package com.smart.guitar.ui.main.fragment.home.child

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.MessageHandlePolicy
import com.smart.guitar.data.bluetooth.cmd.getStyleList
import com.smart.guitar.data.bluetooth.cmd.getStyleTotalBytes
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.databinding.FragmentUserBinding
import com.smart.guitar.ui.main.adapter.UserRhythmStyleAdapter
import com.smart.guitar.ui.main.fragment.home.HomeViewModel
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseDataBindingVmFragment
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserFragment : BaseDataBindingVmFragment<FragmentUserBinding, HomeViewModel>(),
    MessageHandlePolicy {
    /**
     * Style count reported by the device. It caps the end index of each page request and decides
     * when trailing loading stops.
     */
    private var mUserStyleTotal = 0
    /**
     * With 1, a click sends the style to the device. Any other value returns the clicked item to
     * the parent instead.
     */
    private val type: Int by lazy {
        requireArguments().getInt("key_type")
    }
    /**
     * Defaults to true when the argument is absent.
     */
    private val showSelectedState: Boolean by lazy {
        requireArguments().getBoolean(KEY_SHOW_SELECTED_STATE, true)
    }
    /**
     * Set in onResume and onPause, so connection changes seen while paused are deferred instead of
     * sending requests.
     */
    private var isVisible = true // 状态标志
    /**
     * The first page response replaces the list through submitList. This flag is cleared after
     * that, so later responses append.
     */
    private var isFirstPage = true
    /**
     * Set only by a CONNECTED state seen while hidden. Any other state seen while hidden clears it
     * again.
     */
    private var pendingConnect = false
    private lateinit var quickAdapterHelperBuilder: QuickAdapterHelper

    companion object {
        private const val KEY_SHOW_SELECTED_STATE = "key_show_selected_state"
        /**
         * Items asked for per trailing load. It matches the first request, which covers indices 0
         * to 2.
         */
        private const val PAGE_COUNT = 3
        fun newInstance(type: Int = 1, showSelectedState: Boolean = true): UserFragment {
            val fragment = UserFragment()
            fragment.arguments = bundleOf(
                "key_type" to type,
                KEY_SHOW_SELECTED_STATE to showSelectedState
            )
            return fragment
        }
    }
    override fun onResume() {
        super.onResume()
        isVisible = true
        // Replays a connection missed while paused, but only if the manager still reports
        // connected now.
        if (pendingConnect) {
            pendingConnect = false
            if (mHighPerformanceMidiManager.isConnected) {
                getUserStyleTotal()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isVisible = false
    }
    /*
   * 判断 Fragment 是否可见
   */
    fun isFragmentVisible(): Boolean {
        // isVisible starts as true before the first onResume, so the attach checks also matter.
        return isVisible && isAdded && !isDetached // 检查 Fragment 是否可见且已附加到 Activity
    }

    private val mHighPerformanceMidiManager: HighPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.getInstance()

    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_user
    }

    override fun onBindViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    override fun initView(view: View) {
        mRhythmStyleAdapterByUser.setShowSelectedState(showSelectedState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        quickAdapterHelperBuilder = QuickAdapterHelper.Builder(mRhythmStyleAdapterByUser)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    // Paging continues from the number of rows already shown. Example: with 3 rows
                    // and a total of 5, start is 3 and end is 6, capped to 5. The request then
                    // covers indices 3 to 4.
                    val start = mRhythmStyleAdapterByUser.itemCount
                    var end = start + PAGE_COUNT
                    if (end > mUserStyleTotal) {
                        end = mUserStyleTotal
                    }
                    Log.e(TAG, "start: $start  ,end :$end")
                    // The device request takes an inclusive end index, hence the minus one.
                    getUserStyleListByPage(start, end - 1)
                }

                override fun onFailRetry() {
                    Log.e(TAG, "onFailRetry: ")
                }

                // Loading is always allowed; paging stops only when the trailing state is set to
                // NotLoading(true).
                override fun isAllowLoading(): Boolean {
                    return true
                }

            }).build()
        mBinding.recyclerView.adapter = quickAdapterHelperBuilder.adapter
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.itemAnimator = null // 禁用 item 动画
        mRhythmStyleAdapterByUser.setOnItemClickListener { adapter, view, position ->
            if (type == 1) {
                setStyleInfo(1, position)
            } else {
                // Items are cast to String. The result carries the text, its position as a string
                // and the fixed value "1".
                val s = adapter.items[position] as String
                parentFragmentManager.setFragmentResult(
                    "userFragment",
                    bundleOf(
                        "key_content" to GsonUtils.toJson(
                            DictInfo(
                                s,
                                position.toString(),
                                "1"
                            )
                        )
                    )
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mHighPerformanceMidiManager.registerMessageHandlePolicy(this)
        // Observed with the fragment as lifecycle owner. While hidden, states are only recorded in
        // pendingConnect.
        mHighPerformanceMidiManager.getConnectStateEnumLiveData()
            .observe(this) { connectState ->
                if (isVisible) {
                    when (connectState) {
                        HighPerformanceMidiManager.ConnectState.CONNECTED -> {
                            getUserStyleTotal()
                        }

                        HighPerformanceMidiManager.ConnectState.DISCONNECTED -> {
                            // On disconnect the list is cleared and marked as ended, so the footer
                            // does not ask for pages.
                            mRhythmStyleAdapterByUser.submitList(null)
                            quickAdapterHelperBuilder.trailingLoadState = LoadState.NotLoading(true)
                        }

                        else -> {

                        }
                    }
                } else {
                    pendingConnect = connectState == HighPerformanceMidiManager.ConnectState.CONNECTED
                }
            }
    }


    internal val mRhythmStyleAdapterByUser by lazy { UserRhythmStyleAdapter() }


    internal fun getUserStyleTotal() {
        val request = getStyleTotalBytes(1)
        mHighPerformanceMidiManager.sendAsync(request, object : HighPerformanceMidiManager.MidiResponseCallback {
            override fun onSuccess(response: ByteArray?) {
                response?.let {
                    val styles = ByteArray(2)
                    // The count is read from the two bytes at offsets 6 and 7 of the response.
                    System.arraycopy(it, 6, styles, 0, 2)
                    val styleTotal = Utils.bytesToInt(styles)
                    mUserStyleTotal = styleTotal
                    Log.e(TAG, "总数: $styleTotal")
                    // The first page asks for indices 0 to 2 inclusive, three items.
                    getUserStyleListByPage(0,2)
                }


            }

            // Errors are ignored, and the list keeps its current contents.
            override fun onError(e: Exception?) {
            }
        })
    }

    private fun getUserStyleListByPage(start: Int, end: Int) {
        // The request payload is the start bytes followed by the end bytes, both from
        // Utils.intToByteArray.
        val indexStart = Utils.intToByteArray(start)
        val indexEnd = Utils.intToByteArray(end)
        val number = ByteArray(indexStart.size + indexEnd.size)
        System.arraycopy(indexStart, 0, number, 0, indexStart.size)
        System.arraycopy(indexEnd, 0, number, indexStart.size, indexEnd.size)
        val request = getStyleList(number) //获取用户风格列表

        mHighPerformanceMidiManager.sendAsync(request, object : HighPerformanceMidiManager.MidiResponseCallback {
            override fun onSuccess(response: ByteArray?) {
                response?.let {
                    val list = ConvertUtils.convertUserStyle(it)
                    if (isFirstPage) {
                        mRhythmStyleAdapterByUser.submitList(list)
                    } else {
                        mRhythmStyleAdapterByUser.addAll(list)
                    }

                    Log.e(
                        TAG,
                        "onSuccess: ${mRhythmStyleAdapterByUser.itemCount} -- $mUserStyleTotal"
                    )
                    // Reaching the total ends paging with NotLoading(true). Otherwise
                    // NotLoading(false) lets the footer request the next page.
                    if (mRhythmStyleAdapterByUser.itemCount >= mUserStyleTotal) {
                        quickAdapterHelperBuilder.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        quickAdapterHelperBuilder.trailingLoadState = LoadState.NotLoading(false)
                    }
                    isFirstPage = false

                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    private fun setStyleInfo(style: Int, styleId: Int) {
        // Without a connection, only a toast is shown and nothing is sent.
        if (!mHighPerformanceMidiManager.isConnected) {
            ToastUtils.showShort(getString(R.string.text_no_connect_device))
            return
        }
        // The list position is used as the style id on the device.
        val byteArray = Utils.intToByteArray(styleId)
        mHighPerformanceMidiManager.sendAsync(
            setRhythmStyle(style, byteArray),
            object : HighPerformanceMidiManager.MidiResponseCallback {
                override fun onSuccess(response: ByteArray?) {
                    // The result is handled on the main thread in the fragment's lifecycle scope.
                    // UserFragmentSetStyleInfoOnSuccessClosure1x1 receives the response, the
                    // fragment, the id and the style.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = UserFragmentSetStyleInfoOnSuccessClosure1x1(response, this@UserFragment, styleId, style)
                    )
                }
                override fun onError(e: Exception?) {
                    // The call switches to Main before showing the failure toast, since the
                    // callback's thread is not fixed here.
                    lifecycleScope.launch(Dispatchers.Main) {
                        ToastUtils.showShort(getString(R.string.text_op_fail))
                    }
                }
            }
        )
    }


    /**
     * Only message id "5101" is listed for this handler.
     */
    override fun getTransactionId(): MutableList<String> {
        return mutableListOf("5101")
    }

    override fun onReceiver(byteArray: ByteArray) {
        lifecycleScope.launch(Dispatchers.Main) {
            val homeDeviceDataDao = RoomManager.getInstance().homeDeviceDataDao
            // Any exception from parsing or the database update is swallowed, and that message is
            // dropped.
            try {
                // The third byte holds the status; only 0x01 is handled.
                val midiStatus = byteArray[2].toInt()
                if (midiStatus == 0x01) {
                    // Parsing passes true as the second argument; a null result skips the update.
                    ConvertUtils.getRhythmByArray(byteArray, true)?.let {
                        // The new style and position are stored under the Bluetooth MAC held in
                        // DataStoreUtils.
                        homeDeviceDataDao.updateRhythmStyle(
                            DataStoreUtils.bluetoothMac,
                            it.style,
                            it.position
                        )
                        // If nothing is loaded yet, the code fetches the count, which then loads
                        // the first page.
                        if (mRhythmStyleAdapterByUser.items.isEmpty()) {
                            getUserStyleTotal()
                        }
                        // Rows are highlighted only for style 1, the same value setStyleInfo sends
                        // from this list.
                        if (it.style == 1) {
                            mRhythmStyleAdapterByUser.setSelectedPosition(it.position)
                            mBinding.recyclerView.scrollToPosition(it.position)
                        }
                    }
                }
            }catch (e:Exception){

            }

        }
    }

    /**
     * This fragment passes no parameters to its view model.
     */
    override fun setViewModelParameter(): Array<Any> {
        return emptyArray()
    }
}
