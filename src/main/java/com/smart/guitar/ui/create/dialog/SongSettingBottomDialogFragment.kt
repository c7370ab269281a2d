/*
 * Bottom-sheet settings panel that reports its choices to the parent fragment only through
 * fragment results. These are `"key_report"` with `key_type` 0 or 1, `"key_font_size"` carrying
 * the chosen Float scale, and an empty `"key_spectral_formula"` after the chart style changes. The
 * chart-style choice is saved with `DataStoreUtils` and mirrored in `currentFilter`, which the
 * layout observes through its `position` variable. The scale row is a `RecyclerView` whose
 * `ScaleAdapter` tracks the selected index. The step buttons, the reset icon and item taps all
 * move that index and then send the value at it.
 */
package com.smart.guitar.ui.create.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogSongSettingBinding
import com.smart.guitar.databinding.ItemScaleBinding
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseBottomDialogFragment
import com.smart.lib_base.BaseRecyclerAdapter
import kotlin.jvm.JvmStatic

class SongSettingBottomDialogFragment : BaseBottomDialogFragment<DialogSongSettingBinding>() {
    /**
     * Set to 0 for the default style and 1 for the popularity style; `initData` loads the saved
     * value into it.
     */
    private val currentFilter = ObservableInt(0)

    override fun getLayoutId() = R.layout.dialog_song_setting

    /**
     * Fifteen scale factors from 0.7 to 1.4 in steps of 0.05; index 6 is 1f, the value the reset
     * button and the adapter's starting selection use.
     */
    private val mData = listOf(
        0.7f,
        0.75f,
        0.8f,
        0.85f,
        0.9f,
        0.95f,
        1f,
        1.05f,
        1.1f,
        1.15f,
        1.2f,
        1.25f,
        1.3f,
        1.35f,
        1.4f
    )

    override fun isCancelable() = true

    override fun initView() {
        mBinding.apply {
            position = currentFilter
            llError.setOnClickListener {
                parentFragmentManager.setFragmentResult("key_report", bundleOf("key_type" to 0))
                dismiss()
            }
            llReport.setOnClickListener {
                parentFragmentManager.setFragmentResult("key_report", bundleOf("key_type" to 1))
                dismiss()
            }
            // Resets to index 6, i.e. a scale of 1f.
            ivRefresh.setOnClickListener {
                mScaleAdapter.setSelectedPosition(6)
                parentFragmentManager.setFragmentResult("key_font_size", bundleOf("key_content" to mScaleAdapter.data[6]))
            }
            tvAddSize.setOnClickListener {
                llScale.visibility = View.VISIBLE
                // At the top end, for example with 1.4f selected at index 14, position becomes 15,
                // which is at least the size, so nothing changes. The scale row is still made
                // visible.
                val position = mScaleAdapter.getSelectedPosition() + 1
                if (position >= mData.size) return@setOnClickListener
                mScaleAdapter.setSelectedPosition(position)
                parentFragmentManager.setFragmentResult("key_font_size", bundleOf("key_content" to mScaleAdapter.data[position]))
            }
            tvDecreaseSize.setOnClickListener {
                llScale.visibility = View.VISIBLE
                // At index 0 (0.7f) the next position is -1, so the click is ignored.
                val position = mScaleAdapter.getSelectedPosition() - 1
                if (position < 0) return@setOnClickListener
                mScaleAdapter.setSelectedPosition(position)
                parentFragmentManager.setFragmentResult("key_font_size", bundleOf("key_content" to mScaleAdapter.data[position]))
            }
            btnDefault.setOnClickListener {
                currentFilter.set(0)
                DataStoreUtils.setSpectralFormula(0)
                updateSpectralFormula()
            }
            btnPopularity.setOnClickListener {
                currentFilter.set(1)
                DataStoreUtils.setSpectralFormula(1)
                updateSpectralFormula()
            }

            rvScale.apply {
                // The span count equals the item count, so all fifteen scale cells sit in a single
                // row.
                layoutManager = GridLayoutManager(requireActivity(), mData.size)
                adapter = mScaleAdapter
            }
        }

        // The adapter gets a copy of `mData` in the same order, so adapter indices and `mData`
        // indices match.
        mScaleAdapter.setDataSource(mData.toMutableList())
        mBinding.rvScale.setHasFixedSize(true)
        mBinding.rvScale.setItemAnimator(null)

        // Tapping a cell selects it and sends its Float straight away.
        mScaleAdapter.setOnItemClickListener { view, position, data ->
            mScaleAdapter.setSelectedPosition(position)
            parentFragmentManager.setFragmentResult("key_font_size", bundleOf("key_content" to data))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        currentFilter.set(DataStoreUtils.getSpectralFormula())
    }

    private fun updateSpectralFormula() {
        parentFragmentManager.setFragmentResult("key_spectral_formula", bundleOf())
    }

    /**
     * Although it is declared below `initView`, this initializer runs during construction, so the
     * adapter exists before `initView` uses it.
     */
    private val mScaleAdapter = ScaleAdapter()

    inner class ScaleAdapter : BaseRecyclerAdapter<Float, ItemScaleBinding>() {
        // Nothing shown sets this before display, so a new dialog always highlights 1f whatever
        // scale was sent earlier.
        private var mCurrentSelectPosition = 6
        override fun getAdapterItemRes(): Int {
            return R.layout.item_scale
        }

        override fun onBindHolder(binding: ItemScaleBinding, position: Int) {
            // The selected cell shows `vBlue`; all other cells show `vS`.
            binding.vBlue.visibility = if (position == mCurrentSelectPosition) View.VISIBLE else View.GONE
            binding.vS.visibility = if (position == mCurrentSelectPosition) View.GONE else View.VISIBLE
        }

        // Rebinds only the old and the new row rather than the whole list; the old row is skipped
        // when it is -1.
        fun setSelectedPosition(position: Int) {
            val previousPosition = mCurrentSelectPosition
            mCurrentSelectPosition = position
            if (previousPosition != -1) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(mCurrentSelectPosition)
        }

        fun getSelectedPosition(): Int {
            return mCurrentSelectPosition
        }
    }

    companion object {
        /**
         * Used from the layout: when `isSelected` is true the view gets the blue rounded
         * background, and a resource of 0 removes the background.
         */
        @JvmStatic
        @BindingAdapter("setTextViewBackgrounds")
        fun setTextViewBackground(view: AppCompatTextView, isSelected: Boolean) {
            view.setBackgroundResource(if (isSelected) R.mipmap.icon_blue_r12_small else 0)
        }
    }
}
