/*
 * Settings page that links rows to about, language, the app version check, firmware upgrade and
 * music resource screens. The version row sends VersionOta to DeviceSettingViewModel, whose state
 * stream is collected for the view's lifetime. A null ApkOtaInfo shows an already-latest toast.
 * Otherwise the info goes as JSON to the update dialog destination. The language dialog saves the
 * choice and restarts MainActivity in a fresh task.
 */
package com.smart.guitar.ui.setting.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.mvi.GeneralIntents
import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.guitar.data.retrofit.ApkOtaInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.DialogLanguageBinding
import com.smart.guitar.databinding.FragmentDeviceSettingBinding
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.ui.setting.DeviceSettingViewModel
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmFragment
import com.yunpeng.lib_base.utils.LanguageHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 设置：关于我们、语言、版本更新、固件升级、乐曲资源
 */
class DeviceSettingFragment : BaseDataBindingVmFragment<FragmentDeviceSettingBinding, DeviceSettingViewModel>() {

    override fun getLayoutResId(): Int = R.layout.fragment_device_setting

    override fun initView(view: View) {
        mBinding.run {
            toolbar.tvTitle.text = getString(R.string.text_device_setting)
            toolbar.ivBack.setOnClickListener {
                // Back finishes the whole activity instead of popping the navigation stack.
                requireActivity().finish()
            }
            tvAboutUs.setOnClickListener {
                AgreementActivity.startAgreementActivity(requireActivity(), AgreementActivity.ABOUT_US)
            }
            tvLanguage.setOnClickListener {
                showLanguageDialog()
            }
            tvVersionUpdate.setOnClickListener {
                // The result comes back through uiState, which observeViewModel handles.
                mViewModel.sendUiIntent(GeneralIntents.VersionOta)
            }
            tvOtaUpgrade.setOnClickListener {
                findNavController().navigate(R.id.action_deviceSettingFragment_to_otaFragment)
            }
            tvMusicResourceUpgrade.setOnClickListener {
                findNavController().navigate(R.id.action_deviceSettingFragment_to_musicResourceUpgradeFragment)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer state arrives.
            mViewModel.uiState.collectLatest {
                // States other than VersionOta and Error are ignored here.
                if (it is GeneralStatus.VersionOta) {
                    // 没有新版本时 data 为空
                    ViewModelUtils.responseResult<ApkOtaInfo?>(requireContext(), it.info) { info ->
                        if (info == null) {
                            ToastUtils.showShort(getString(R.string.text_already_latest_version))
                        } else {
                            // The whole ApkOtaInfo is sent as a JSON string under key_content.
                            findNavController().navigate(
                                R.id.action_deviceSettingFragment_to_versionUpdateDialogFragment,
                                bundleOf("key_content" to GsonUtils.toJson(info))
                            )
                        }
                    }
                } else if (it is GeneralStatus.Error) {
                    // Errors are shown as a toast. This page has no loading view to hide.
                    ToastUtils.showShort(it.error)
                }
            }
        }
    }

    private fun showLanguageDialog() {
        // A plain Dialog with a data-bound layout inflated without a parent. It is not kept in a
        // field, so the open dialog is reachable only through its own listeners.
        Dialog(requireActivity()).apply {
            val binding = DataBindingUtil.inflate<DialogLanguageBinding>(layoutInflater, R.layout.dialog_language, null, false)
            setContentView(binding.root)
            // Any saved language other than zh, including none at all, preselects English.
            binding.rgLanguage.check(
                if (LanguageHelper.getSavedLanguage(requireContext()) == "zh") R.id.rb_zh else R.id.rb_en
            )
            // Cancelling dismisses without saving, so the language stays as it was.
            binding.tvLeft.setOnClickListener {
                dismiss()
            }
            binding.tvRight.setOnClickListener {
                dismiss()
                // The choice depends only on rb_zh, so anything not zh is saved as en. It is saved
                // before the restart. NEW_TASK with CLEAR_TASK removes every activity in the task,
                // this one included, before the new MainActivity starts.
                LanguageHelper.saveLanguage(requireContext(), if (binding.rbZh.isChecked) "zh" else "en")
                // 重建界面以切换语言
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            show()
        }
    }

    /**
     * Returns the class from which the base fragment gets its view model.
     */
    override fun onBindViewModel(): Class<DeviceSettingViewModel> = DeviceSettingViewModel::class.java

    /**
     * Constructor arguments for the view model: one MainRepository built on
     * RetrofitNetwork.networkService.
     */
    override fun setViewModelParameter(): Array<Any> = arrayOf(MainRepository(RetrofitNetwork.networkService))
}
