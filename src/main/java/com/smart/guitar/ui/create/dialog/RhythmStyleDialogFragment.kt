/*
 * Shows a dialog with two tabs, system and user rhythm styles, each backed by a child fragment
 * that is created once and then only hidden or shown in one container. Tab clicks set the
 * observable position bound to the layout and start a coroutine on the dialog's lifecycle scope.
 * Whichever child posts a result has its bundle passed on to the parent fragment manager under
 * "rhythm", and the dialog then closes. A separate path reads the user's styles from the MIDI
 * device through a chain of dependent synchronous requests. That path also reads the device's
 * current selection.
 */
package com.smart.guitar.ui.create.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.getCurrentSelectRhythmStyle
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.NetworkService
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.databinding.DialogRhythmStyleBinding
import com.smart.guitar.databinding.ItemRhythmStyleByUserBinding
import com.smart.guitar.ui.main.fragment.home.child.SystemFragment
import com.smart.guitar.ui.main.fragment.home.child.UserFragment
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.vo.UserRhythmStyleInfo
import com.smart.lib_base.BaseDialogFragment
import com.smart.lib_base.BaseFragment
import com.smart.lib_base.BaseRecyclerAdapter
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RhythmStyleDialogFragment : BaseDialogFragment<DialogRhythmStyleBinding>() {
    internal val map = mutableMapOf<String, List<RhythmStyleResponse>>()
    /**
     * Tab index: 0 is the system tab and 1 is the user tab. The layout reads it through
     * mBinding.position, so each set() updates the view.
     */
    internal val mCurrentPosition = ObservableInt(0)
    internal val mMainRepository by lazy {
        MainRepository(RetrofitNetwork.getService(NetworkService::class.java))
    }
    internal val highPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.getInstance()
    }
    /**
     * Child fragment that is on screen now, kept so switchFragment can hide it. It is null before
     * the first switch.
     */
    private var currentFragment: BaseFragment? = null

    companion object {
         /**
          * Takes no arguments and returns a new instance on every call.
          */
         fun getInstance(): RhythmStyleDialogFragment {
            val dialog = RhythmStyleDialogFragment()
            return dialog
        }
    }

    override fun initView() {
        mBinding.position = mCurrentPosition
        // The position is set before the coroutine starts, so the tab highlight changes at once,
        // without waiting for the coroutine's work.
        mBinding.tvSystem.setOnClickListener {
            mCurrentPosition.set(0)
            lifecycleScope.launch(
                block = RhythmStyleDialogFragmentInitViewClosure1x1x1(this@RhythmStyleDialogFragment)
            )
        }

        mBinding.tvUser.setOnClickListener {
            mCurrentPosition.set(1)
            lifecycleScope.launch(
                block = RhythmStyleDialogFragmentInitViewClosure1x2x1(this@RhythmStyleDialogFragment)
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shows the system tab first, which matches the starting value 0 of mCurrentPosition.
        showSystemFragment()
        // Both listeners pass the bundle on unchanged and then dismiss. Because they are
        // registered with this as the lifecycle owner, results are only delivered while the dialog
        // is at least started.
        childFragmentManager.setFragmentResultListener("systemFragment", this) { _, bundle ->
            parentFragmentManager.setFragmentResult("rhythm", bundle)
            dismiss()
        }
        childFragmentManager.setFragmentResultListener("userFragment", this) { _, bundle ->
            parentFragmentManager.setFragmentResult("rhythm", bundle)
            dismiss()
        }
    }

    internal val myAdapter by lazy { MyAdapter() }

    private fun initStyleData() {
        lifecycleScope.launch {
            // collectLatest suspends until this flow completes, so the user style request below
            // starts only after the first flow finishes or its error is caught.
            flow(RhythmStyleDialogFragmentInitStyleDataClosure1x1(this@RhythmStyleDialogFragment))
                .catch(RhythmStyleDialogFragmentInitStyleDataClosure1x2(this@RhythmStyleDialogFragment))
                .collectLatest(RhythmStyleDialogFragmentInitStyleDataClosure1x3(this@RhythmStyleDialogFragment))

            getUserStyle().collectLatest(
                RhythmStyleDialogFragmentInitStyleDataClosure1x4(this@RhythmStyleDialogFragment)
            )
        }
    }

    inner class MyAdapter :
        BaseRecyclerAdapter<RhythmStyleResponse, ItemRhythmStyleByUserBinding>() {
        /**
         * -1 means no row is selected.
         */
        private var mCurrentSelectPosition = -1
        override fun getAdapterItemRes(): Int {
            return R.layout.item_rhythm_style_by_user
        }

        override fun onBindHolder(binding: ItemRhythmStyleByUserBinding, position: Int) {
            // Rows are numbered from 1: position 0 shows "1." before the title.
            binding.tvStyle.text =
                "${position + 1}." + data.get(position).title
            // The price view is hidden when the price string is empty.
            binding.tvValue.visibility =
                if (data.get(position).price.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvValue.text = data.get(position).price
            if (mCurrentSelectPosition == position) {
                binding.main.setBackgroundResource(R.mipmap.icon_start_creating)
            } else {
                binding.main.setBackgroundResource(R.drawable.shape_soild_16161d_r6)
            }
        }

        fun setSelectedPosition(position: Int) {
            val oldPosition = mCurrentSelectPosition
            mCurrentSelectPosition = position
            // 刷新旧选中项和新选中项
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            notifyItemChanged(mCurrentSelectPosition)
        }

        fun getSelectedPosition(): Int {
            return mCurrentSelectPosition
        }

        fun clear() {
            data.clear()
            // Uses a full refresh because every row is removed.
            notifyDataSetChanged()
        }
    }

    private fun getUserStyle(): Flow<UserRhythmStyleInfo> {
        return flow {
            // 第一步：请求MIDI设置并等待完成
            val setStyleCommand = Utils.intToByteArray(0)
            // Sends the set command synchronously. The response is emitted but the next stage
            // ignores its value, so this stage only fixes the order of device calls.
            val initialResponse = highPerformanceMidiManager.sendSync(setRhythmStyle(1, setStyleCommand))

            emit(initialResponse)
        }.flatMapConcat {
            flow(RhythmStyleDialogFragmentGetUserStyleClosure2x1(this@RhythmStyleDialogFragment))
        }.flatMapConcat { defaultRhythmStyleByBytes ->
            // 第三步：转换ID
            val id = ByteArray(2).also {
                // When the response is null the two bytes stay zero. A non-null response must be
                // at least 8 bytes long, or arraycopy throws and the final catch handles it.
                defaultRhythmStyleByBytes?.let { bytes ->
                    System.arraycopy(bytes, 6, it, 0, 2)
                }
            }.let { Utils.bytesToInt(it) }.let { it - 1 }

            // The decoded number is lowered by one before it is sent; for example, a decoded 5 is
            // sent as id 4.
            flow(
                RhythmStyleDialogFragmentGetUserStyleClosure3x1(
                    this@RhythmStyleDialogFragment,
                    Utils.intToByteArray(id)
                )
            )
        }.map { styleBytes ->
            // 第四步：构建最终结果
            UserRhythmStyleInfo().apply {
                // currentPosition and data are only filled when this request returns a response.
                // Otherwise the UserRhythmStyleInfo keeps its default values.
                highPerformanceMidiManager.sendSync(getCurrentSelectRhythmStyle(), 2000)?.let {  // 同步获取当前样式
                    val highbyte = ByteArray(2).also { bytes ->
                        System.arraycopy(it, 6, bytes, 0, 2) // 复制第6,7字节
                    }
                    currentPosition = Utils.combineLow7Bits(highbyte[0], highbyte[1])
                    data = ConvertUtils.convertUserStyle(styleBytes)
                }
            }
        }.catch(RhythmStyleDialogFragmentGetUserStyleClosure5())
    }

    internal fun showSystemFragment() {
        // The fragment is created on first use and reused afterwards, so its state survives tab
        // switches.
        if (mSystemFragment == null) {
            mSystemFragment = SystemFragment.newInstance(0, false)
        }
        switchFragment(mSystemFragment!!)
    }

    internal fun showUserFragment() {
        if (mUserFragment == null) {
            mUserFragment = UserFragment.newInstance(0, false)
        }
        switchFragment(mUserFragment!!)
    }

    private var mUserFragment: UserFragment? = null
    private var mSystemFragment: SystemFragment? = null

    private fun switchFragment(targetFragment: BaseFragment) {
        childFragmentManager.beginTransaction().apply {
            // Adds the fragment only the first time. Later switches just hide and show, so the
            // child is not recreated.
            if (!targetFragment.isAdded) {
                add(R.id.fl_style, targetFragment)
            }
            currentFragment?.let {
                hide(it)
            }
            show(targetFragment)
            commit()
            // Updated right after commit(), which runs asynchronously, so the field can point to
            // the new target before the transaction has run.
            currentFragment = targetFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rhythm_style
    }

    override fun getWidth(): Int {
        // 80% of the screen width; on a 1080 px wide screen this gives 864.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun getHeight(): Int {
        // 40% of the screen height, truncated to an int.
        return (ScreenUtils.getScreenHeight() * 0.4).toInt()
    }

    /**
     * Runs its block on the IO dispatcher. The caller suspends until the block finishes and gets
     * its result.
     */
    internal suspend fun switchStyle(type: Int) = withContext(
        Dispatchers.IO,
        RhythmStyleDialogFragmentSwitchStyleClosure2(type, this@RhythmStyleDialogFragment)
    )
}
