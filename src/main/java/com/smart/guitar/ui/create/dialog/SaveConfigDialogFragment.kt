/*
 * Shows a saved chord-chart config (a `Qpzs` passed in as JSON), asks the user for a name, and
 * uploads it through `MainRepository`. `getInstance` must be used to create the dialog because it
 * fills the arguments that the lazy fields later read. Pressing the right button first validates
 * the input, then writes the name onto the parsed object. It then runs `add`, which makes the
 * network call on the IO dispatcher and, on success, posts a `"save_config_result"` fragment
 * result and dismisses the dialog.
 */
package com.smart.guitar.ui.create.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.DialogSaveConfigBinding
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveConfigDialogFragment : BaseDialogFragment<DialogSaveConfigBinding>() {
    private val musicId by lazy { requireArguments().getInt("key_id") }
    private val isUpdate by lazy { requireArguments().getBoolean("key_type") }
    /**
     * Parsed once on first access, so the name assigned in the click handler stays on the same
     * instance that `add` later sends; `!!` throws if the `"key_content"` argument is missing.
     */
    private val qpzs by lazy {
        ViewModelUtils.fromJson<Qpzs>(
            requireArguments().getString(
                "key_content"
            )!!
        )
    }

    override fun getLayoutId() = R.layout.dialog_save_config

    override fun initView() {
        mBinding.apply {
            // Any field that is absent is shown as "N/A".
            tvXys.text = qpzs?.xys ?: "N/A"
            tvYd.text = qpzs?.yd ?: "N/A"
            tvStyle.text = qpzs?.style?:"N/A"
            tvBpm.text = qpzs?.bpm?:"N/A"

            // Only in update mode is the existing name filled in, so a new config starts with an
            // empty name field.
            if (isUpdate) {
                etInputName.setText(qpzs?.name)
            }

            tvLeft.setOnClickListener { dismiss() }
            tvRight.setOnClickListener {
                val configName = etInputName.text.toString()
                if (TextUtils.isEmpty(configName)) {
                    ToastUtils.showShort(getString(R.string.toast_input_config_name))
                    return@setOnClickListener
                }
                // All four fields must be non-empty before anything is sent, so an incomplete
                // config never reaches the network.
                if (TextUtils.isEmpty(qpzs?.xys)
                    || TextUtils.isEmpty(qpzs?.yd)
                    || TextUtils.isEmpty(qpzs?.style)
                    || TextUtils.isEmpty(qpzs?.bpm)
                ) {
                    ToastUtils.showShort(getString(R.string.toast_config_cannot_empty))
                    return@setOnClickListener
                }
                lifecycleScope.launch {
                    // The name must be set before `add`, because `add` sends the `qpzs` object
                    // itself.
                    qpzs?.name = configName
                    add {
                        parentFragmentManager.setFragmentResult("save_config_result", Bundle())
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getWidth() = (ScreenUtils.getScreenWidth() * 0.7).toInt()

    /**
     * The call runs on the IO dispatcher and switches back to Main for UI work. `result` runs only
     * when the response code is 200; any other code leaves the dialog open with no message. A
     * thrown exception shows the save-failed toast instead.
     */
    private suspend fun add(result: () -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val mainRepository = MainRepository(RetrofitNetwork.networkService)
                val message = mainRepository.updateGuiZspz(
                    musicId,
                    qpzs!!,
                    isUpdate
                )
                if (message.code == 200) {
                    withContext(Dispatchers.Main) { result.invoke() }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(getString(R.string.text_save_fail))
                }
            }
        }
    }

    companion object {
        /**
         * Serializes `info` to JSON and stores it with the music id and the update flag under the
         * keys that the lazy fields read back.
         */
        fun getInstance(
            musicId: Int,
            info: Qpzs,
            isUpdate: Boolean
        ): SaveConfigDialogFragment {
            return SaveConfigDialogFragment().apply {
                val json = GsonUtils.toJson(info)
                Log.e(TAG, "getInstance: $json")
                arguments = bundleOf(
                    "key_content" to json,
                    "key_id" to musicId,
                    "key_type" to isUpdate
                )
            }
        }
    }
}
