package com.smart.guitar.ui.main.fragment.home.child

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.MessageHandlePolicy
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.databinding.FragmentSystemBinding
import com.smart.guitar.ui.main.adapter.RhythmStyleAdapter
import com.smart.guitar.ui.main.fragment.home.HomeViewModel
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmFragment
import com.smart.lib_base.BaseRecyclerAdapter
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 系统风格
 */
class SystemFragment : BaseDataBindingVmFragment<FragmentSystemBinding, HomeViewModel>(),
    MessageHandlePolicy {

    companion object {
        fun newInstance(type: Int = 1, showSelectedState: Boolean = true) =
            SystemFragment().apply {
                arguments = bundleOf(
                    "key_type" to type,
                    KEY_SHOW_SELECTED_STATE to showSelectedState
                )
            }

        private const val KEY_SHOW_SELECTED_STATE = "key_show_selected_state"
    }

    private val type by lazy {
        requireArguments().getInt("key_type")
    }

    private val showSelectedState by lazy {
        requireArguments().getBoolean(KEY_SHOW_SELECTED_STATE, true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_system
    }

    private val mHighPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.getInstance()
    }

    internal val mRhythmStyleAdapter by lazy {
        RhythmStyleAdapter()
    }

    override fun initView(view: View) {
        mRhythmStyleAdapter.setShowSelectedState(showSelectedState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mRhythmStyleAdapter
        mRhythmStyleAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<RhythmStyleResponse> {
            override fun onItemClick(view: View, position: Int, bean: RhythmStyleResponse) {
                if (type == 1) {
                    setStyleInfo(position)
                } else {
                    parentFragmentManager.setFragmentResult(
                        "systemFragment",
                        bundleOf(
                            "key_content" to GsonUtils.toJson(
                                DictInfo(
                                    bean.title,
                                    bean.value,
                                    "0"
                                )
                            )
                        )
                    )
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mHighPerformanceMidiManager.registerMessageHandlePolicy(this)

        //观察连接状态变化
        mHighPerformanceMidiManager.connectStateEnumLiveData.observe(this) {
            when (it) {
                HighPerformanceMidiManager.ConnectState.CONNECTED -> {
                    //获取风格信息集合
                    mViewModel.sendUiIntent(
                        MainIntents.GetRhythmStyleIntent(
                            mRhythmStyleAdapter.selectedPosition.coerceAtLeast(
                                0
                            )
                        )
                    )
                    setStyleInfo(0)
                }

                HighPerformanceMidiManager.ConnectState.DISCONNECTED -> {
                    //清空列表
                    mRhythmStyleAdapter.clear()
                }

                else -> {

                }
            }
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            mViewModel.uiState.collectLatest {
                when (it) {
                    is MainStatus.GetRhythmStyleState -> {
                        ViewModelUtils.responseResult<List<RhythmStyleResponse>>(
                            requireContext(),
                            it.data,
                            onSuccessResult = {
                                mRhythmStyleAdapter.setDataSource(it.toMutableList())
                            },
                            onFailureResult = {

                            }
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 选择风格上传到透传
     */
    private fun setStyleInfo(styleId: Int) {
        if (!mHighPerformanceMidiManager.isConnected) {
            //请连接蓝牙
            ToastUtils.showShort(getString(R.string.text_no_connect_device))
            return
        }
        val payloadBuf: ByteArray = Utils.intToByteArray(styleId)
        mHighPerformanceMidiManager
            .sendAsync(
                setRhythmStyle(0, payloadBuf),
                object : HighPerformanceMidiManager.MidiResponseCallback {
                    override fun onSuccess(response: ByteArray?) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            //请求回来的数据
                            ViewModelUtils.onStyle(
                                response,
                                this@SystemFragment,
                                styleId,
                                onSuccessResult = {

                                }, onFailureResult = {

                                })
                        }
                    }

                    override fun onError(e: Exception?) {
                        lifecycleScope.launch(Dispatchers.Main) {
                        }
                    }
                })
    }

    override fun onBindViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onReceiver(byteArray: ByteArray) {
        lifecycleScope.launch(Dispatchers.Main) {
            val dao = RoomManager.getInstance().homeDeviceDataDao
            try {
                when (byteArray[2]) {
                    0x1.toByte() -> {
                        val rhythmStyle =
                            ConvertUtils.getRhythmByArray(byteArray, needPosition = true)
                        rhythmStyle?.let {
                            dao.updateRhythmStyle(
                                DataStoreUtils.getBluetoothMac(),
                                rhythmStyle.style,
                                rhythmStyle.position
                            )
                            if (rhythmStyle.style != 1) {
                                //非模仿状态 推送  切换节奏风格
                                if (rhythmStyle.position >= mRhythmStyleAdapter.data.size) {
                                    ToastUtils.showShort(getString(R.string.toast_style_content_missing))
                                } else {
                                    mRhythmStyleAdapter.selectedPosition = rhythmStyle.position
                                    mBinding.recyclerView.scrollToPosition(rhythmStyle.position)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun getTransactionId() = mutableListOf("5101")

    override fun setViewModelParameter() = arrayOf()
}
