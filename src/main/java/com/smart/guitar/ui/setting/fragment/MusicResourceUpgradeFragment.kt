/*
 * Lists the downloadable music resources and imports a chosen one into the connected guitar. The
 * list is requested through the view model, and its state updates are handled by a separate
 * collector object. Tapping a row's import button turns that row into a FirmwareCInfo and queues
 * it in FirmwareUpdateManager. The manager's callbacks then push progress and final state back
 * into the adapter on the main thread. mCurrentUpgradePosition is set at click time and read later
 * by the fail and complete callbacks.
 */
package com.smart.guitar.ui.setting.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.constant.onBackPressed
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.RESET
import com.smart.guitar.data.mvi.GeneralIntents
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.FragmentMusicResourceUpgradeBinding
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.guitar.ui.setting.DeviceSettingViewModel
import com.smart.guitar.ui.setting.adapter.MusicResourceAdapter
import com.smart.guitar.utils.FirmwareUpdateManager
import com.smart.guitar.vo.FirmwareCInfo
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MusicResourceUpgradeFragment : BaseDataBindingVmFragment<FragmentMusicResourceUpgradeBinding, DeviceSettingViewModel>() {

    internal val mMusicAdapter = MusicResourceAdapter()
    /**
     * Holds the type last reported by the manager's onStart callback.
     */
    private var mCurrentUpdateType = 0
    /**
     * Stays -1 until the first import starts; fail and onComplete mark this row, not a row looked
     * up by task id.
     */
    internal var mCurrentUpgradePosition = -1 // 当前正在更新的位置
    /**
     * Passed to addToQueue as the type of every task this screen queues.
     */
    internal val MUSIC_RESOURCE = 1
    //固件升级管理器
    internal lateinit var mFirmwareUpdateManager: FirmwareUpdateManager

    override fun getLayoutResId(): Int = R.layout.fragment_music_resource_upgrade

    override fun initView(view: View) {
        mBinding.run {
            //toolbar
            toolbar.tvTitle.text = getString(R.string.text_music_resource_upgrade)
            toolbar.ivBack.setOnClickListener {
                // popBackStack returns false when there is no back-stack entry, so the hosting
                // activity is closed instead.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
            // recycleView
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mMusicAdapter
                // With no item animator, the frequent per-row progress updates redraw in place
                // without change animations.
                itemAnimator = null
            }

            tvDisclaimers.setOnClickListener {
                // 跳转到免责声明
                AgreementActivity.startAgreementActivity(requireActivity(), 4)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        onBackPressed {
        }
        //请求列表数据
        mViewModel.sendUiIntent(GeneralIntents.UserZy)
        mMusicAdapter.addOnItemChildClickListener(R.id.tv_import) { adapter, view, position ->
            if (!HighPerformanceMidiManager.instance.isConnected()) {
                ToastUtils.showShort(getString(R.string.text_plus_connect_device))
                return@addOnItemChildClickListener
            }
            lifecycleScope.launch {
                val updating = mFirmwareUpdateManager.isUpdating
                // Only one import may run at a time; a tap during an import shows a toast and
                // queues nothing.
                if (!updating) {
                    mCurrentUpgradePosition = position
                    val data = adapter.items[position]
                    // The task is built from the tapped row's id, reason, sldz, url and
                    // versionNum.
                    val firmwareCInfo = FirmwareCInfo(
                        data.id.toLong(),
                        "",
                        data.reason,
                        data.sldz,
                        data.url,
                        data.versionNum,
                        5
                    )
                    mFirmwareUpdateManager.addToQueue(listOf(firmwareCInfo), MUSIC_RESOURCE)
                }else{
                    ToastUtils.showShort(getString(R.string.toast_music_import_in_progress))
                }
            }
        }
        // The manager is assigned after the click listener is registered; this works because the
        // listener reads it only when a tap happens.
        mFirmwareUpdateManager = FirmwareUpdateManager(onStart = {type: Int->
            mCurrentUpdateType = type
        }, success = {taskId: Long->
            lifecycleScope.launch(Dispatchers.Main) {
                // On success, the row whose task id matches is set to progress 100 with state 2.
                mMusicAdapter.updateUpdateState(100, 2, taskId)
            }
        }, fail = { error ->
            lifecycleScope.launch(Dispatchers.Main) {
                // On failure, the row recorded at click time is set to state 3.
                mMusicAdapter.setState(3,mCurrentUpgradePosition)
                ToastUtils.showLong(error)
            }

        }, progress = { progress: Int, state: Int, taskId: Long ->
            lifecycleScope.launch(Dispatchers.Main) {
                mMusicAdapter.updateUpdateState(progress, state, taskId)
            }
        },
            onComplete = {
                HighPerformanceMidiManager.instance.sendNoResult(RESET)
                lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.showLong(getString(R.string.toast_import_success))
                    mMusicAdapter.setState(2,mCurrentUpgradePosition)
                }
            }
        )
    }

    override fun onBindViewModel(): Class<DeviceSettingViewModel> {
        return DeviceSettingViewModel::class.java
    }

    override fun setViewModelParameter(): Array<Any?> {
        // The view model receives a repository built over the shared Retrofit network service.
        val networkService = RetrofitNetwork.networkService
        val mainRepository = MainRepository(networkService)
        return arrayOf(mainRepository)
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            mViewModel.run {
                // collectLatest cancels an unfinished handler when a newer UI state arrives.
                uiState.collectLatest(MusicResourceUpgradeFragmentObserveViewModelClosure1x1(this@MusicResourceUpgradeFragment))
            }
        }
    }
}
