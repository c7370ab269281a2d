/*
 * Shows a dialog with four settings of a Qpzs value, passed in as JSON arguments, and lets the
 * user pick new values for them. initView fills the labels from the parsed Qpzs and wires each row
 * either to a lifecycle coroutine or to a child rhythm-style dialog. initData starts a combined
 * load of four remote lists unless the type argument is TYPE_YD, and listens for the child
 * dialog's "rhythm" result. getBpm, getDictType and update run repository calls on the IO
 * dispatcher and act only on response code 200.
 */
package com.smart.guitar.ui.create.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.databinding.DialogStyleConfigBinding
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class StyleConfigDialogFragment : BaseDialogFragment<DialogStyleConfigBinding>() {
    /**
     * Null until setListener is called; while null, every mListener?.result call in this class
     * does nothing.
     */
    internal var mListener: RealListener? = null
    /**
     * Read lazily, so arguments must already be set (getInstance does this) before first access,
     * or requireArguments throws.
     */
    private val mType: Int by lazy {
        requireArguments().getInt("key_type")
    }
    /**
     * These four lists are internal and mutable so the coroutine blocks built from this fragment
     * can reach them; nothing in this class writes to them.
     */
    internal val ydDataList = mutableListOf<DictInfo>()
    internal val xysDataList = mutableListOf<DictInfo>()
    internal val bpmDataList = mutableListOf<String>()
    internal val sysJzfgDataList = mutableListOf<RhythmStyleResponse>()
    /**
     * Parsed once from the key_content JSON, and the !! throws if that argument is missing.
     * initData later writes to this cached instance, and update sends whatever it holds at that
     * moment.
     */
    internal val qpzs: Qpzs? by lazy {
        ViewModelUtils.fromJson<Qpzs>(requireArguments().getString("key_content")!!)
    }
    internal val isUpdate: Boolean by lazy {
        requireArguments().getBoolean("key_is_update")
    }
    private val musicId: Int by lazy {
        requireArguments().getInt("key_music_id")
    }
    /**
     * Created on first use; update builds its own MainRepository instead of using this one.
     */
    internal val mainRepository: MainRepository by lazy {
        MainRepository(RetrofitNetwork.networkService)
    }

    override fun getLayoutId(): Int = R.layout.dialog_style_config

    /**
     * The dialog is 90% of the screen width, truncated: a 1080 px screen gives 972.
     */
    override fun getWidth() = (ScreenUtils.getScreenWidth() * 0.9).toInt()

    override fun initView() {
        // TextUtils.isEmpty treats null and "" alike, so either one shows N/A.
        mBinding.tvXys.text = if (TextUtils.isEmpty(qpzs?.xys)) "N/A" else qpzs?.xys
        mBinding.tvYd.text = if (TextUtils.isEmpty(qpzs?.yd)) "N/A" else qpzs?.yd
        mBinding.tvJzfgValue.text = if (TextUtils.isEmpty(qpzs?.style)) "N/A" else qpzs?.style
        mBinding.tvBpmValue.text = if (TextUtils.isEmpty(qpzs?.bpm)) "N/A" else qpzs?.bpm
        mBinding.btnBack.setOnClickListener {
            // Back reports type 4 with an empty value and isSend false, then closes.
            mListener?.result(4, "", false)
            dismiss()
        }
        mBinding.clBpm.setOnClickListener {
            // The coroutine body is a separate block object given this fragment and its binding;
            // lifecycleScope cancels it when the fragment is destroyed.
            lifecycleScope.launch(
                block = StyleConfigDialogFragmentInitViewClosure1x2x1(this@StyleConfigDialogFragment, mBinding)
            )
        }
        mBinding.clYd.setOnClickListener {
            lifecycleScope.launch(
                block = StyleConfigDialogFragmentInitViewClosure1x3x1(this@StyleConfigDialogFragment, mBinding)
            )
        }
        mBinding.clXys.setOnClickListener {
            lifecycleScope.launch(
                block = StyleConfigDialogFragmentInitViewClosure1x4x1(this@StyleConfigDialogFragment, mBinding)
            )
        }
        mBinding.clJzfg.setOnClickListener {
            // The dialog is shown in childFragmentManager so its result reaches the "rhythm"
            // listener registered in initData.
            RhythmStyleDialogFragment.getInstance().show(childFragmentManager)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With TYPE_YD nothing is preloaded; any other type, for example TYPE_BPM = 1, starts the
        // four combined requests.
        if (mType != TYPE_YD) {
            requestAllData()
        }
        // 选择节奏风格
        childFragmentManager.setFragmentResultListener("rhythm", this) { _, bundle ->
            val info = ViewModelUtils.fromJson<DictInfo>(bundle.getString("key_content")!!)
            // If info is null, the label gets null text, and each info?.x.toString() below yields
            // the string "null".
            mBinding.tvJzfgValue.text = info?.title
            if (isUpdate) {
                // Each apply is skipped when qpzs is null; otherwise the chosen title, value and
                // styleType overwrite the cached fields.
                qpzs?.apply {
                    this.style = info?.title.toString()
                }
                qpzs?.apply {
                    this.styleId = info?.value.toString()
                }
                qpzs?.apply {
                    this.styleType = info?.styleType.toString()
                }
                val dictInfo = DictInfo(
                    info?.title.toString(),
                    info?.value.toString(),
                    info?.styleType.toString()
                )
                // In update mode the rebuilt DictInfo goes to a lifecycle coroutine block, not to
                // the listener.
                lifecycleScope.launch(
                    block = StyleConfigDialogFragmentInitDataClosure1x1(this@StyleConfigDialogFragment, dictInfo)
                )
            } else {
                // Without isUpdate, qpzs stays unchanged and the choice is reported as type 1 with
                // isSend true.
                mListener?.result(
                    1,
                    DictInfo(
                        info?.title.toString(),
                        info?.value.toString(),
                        info?.styleType.toString()
                    ),
                    true
                )
            }
        }
    }

    private fun requestAllData() {
        lifecycleScope.launch {
            // Each flow wraps one block object, and nothing runs until collect is called below.
            val flowYd = flow(StyleConfigDialogFragmentRequestAllDataFlowYdClosure1x1(this@StyleConfigDialogFragment))
            val flowXys = flow(StyleConfigDialogFragmentRequestAllDataFlowXysClosure1x1(this@StyleConfigDialogFragment))
            val flowBpm = flow(StyleConfigDialogFragmentRequestAllDataFlowBpmClosure1x1(this@StyleConfigDialogFragment))
            val sysJzfg = flow(StyleConfigDialogFragmentRequestAllDataSysJzfgClosure1x1(this@StyleConfigDialogFragment))
            // 合并四个请求的结果
            val combinedFlow = combine(
                flowYd,
                flowXys,
                flowBpm,
                sysJzfg,
                StyleConfigDialogFragmentRequestAllDataCombinedFlowClosure1x1()
            )
            // combine emits only after all four flows have emitted once, then again on each later
            // emission. onCompletion runs when collection ends, whether normally, by exception or
            // by cancellation.
            combinedFlow
                .onCompletion(StyleConfigDialogFragmentRequestAllDataClosure1x1(this@StyleConfigDialogFragment))
                .collect(StyleConfigDialogFragmentRequestAllDataClosure1x2(this@StyleConfigDialogFragment))
        }
    }

    /**
     * Any exception is swallowed, so on failure or a non-200 code the callback is never reached
     * and the caller gets no signal.
     */
    internal suspend fun getBpm(defaultValue: String, callback: (Int, MutableList<String>) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val result = mainRepository.getBpmConfig()
                if (result.code == 200) {
                    // The response, defaultValue and callback go to a block run on
                    // Dispatchers.Main; that block decides what is passed to callback.
                    withContext(
                        Dispatchers.Main,
                        StyleConfigDialogFragmentGetBpmClosure2x1(
                            defaultValue,
                            result,
                            this@StyleConfigDialogFragment,
                            callback
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sends musicId, the current qpzs and true. A null qpzs throws inside the try and ends in the
     * catch. On code 200, result runs while still on the IO dispatcher; other codes end silently.
     */
    internal suspend fun update(result: () -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val updateGuiZspz =
                    MainRepository(RetrofitNetwork.networkService).updateGuiZspz(
                        musicId, qpzs!!, true
                    )
                if (updateGuiZspz.code == 200) {
                    result()
                }
            } catch (e: Exception) {
                // A failure prints the stack trace and shows the save-failed text.
                e.printStackTrace()
                ToastUtils.showShort(getString(R.string.text_save_fail))
            }
        }
    }

    internal suspend fun getDictType(
        type: String,
        title: String,
        defaultValue: String,
        callback: (Int, MutableList<DictInfo>) -> Unit
    ) {
        // Works like getBpm but is keyed by type; title and defaultValue travel with the response
        // to the Main block.
        withContext(Dispatchers.IO) {
            try {
                val result = mainRepository.getDictType(type)
                if (result.code == 200) {
                    withContext(
                        Dispatchers.Main,
                        StyleConfigDialogFragmentGetDictTypeClosure2x1(
                            result,
                            defaultValue,
                            title,
                            this@StyleConfigDialogFragment,
                            callback
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    fun setListener(listener: RealListener) {
        mListener = listener
    }

    /**
     * Groups one response of each kind, matching the four flows combined in requestAllData.
     */
    data class CombinedData(
        val yd: ResponseInfo<List<DictInfo>>,
        val xys: ResponseInfo<List<DictInfo>>,
        val bpm: ResponseInfo<List<String>>,
        val jzfg: ResponseInfo<List<RhythmStyleResponse>>
    )

    companion object {
        /**
         * The values do not follow declaration order: TYPE_BPM is 1 and TYPE_XYS is 2.
         */
        const val TYPE_YD = 0
        const val TYPE_XYS = 2
        const val TYPE_BPM = 1
        /**
         * isUpdate has a default but musicId and type come after it, so a caller that skips
         * isUpdate must name the later arguments.
         */
        fun getInstance(info: Qpzs, isUpdate: Boolean = false, musicId: Int, type: Int) =
            StyleConfigDialogFragment().apply {
                arguments = bundleOf(
                    "key_content" to GsonUtils.toJson(info), "key_is_update" to isUpdate, "key_music_id" to musicId,
                    "key_type" to type
                )
            }
    }

    interface RealListener {
        /**
         * In this class, type 1 carries a chosen style with isSend true, and type 4 signals back
         * with isSend false.
         */
        fun result(type: Int, value: Any, isSend: Boolean)
    }
}
