/*
 * Shows a form for reporting errors in a song. The user picks one or more error types from a
 * wrapping list of chips and types a description; submitting sends both through the
 * activity-scoped SongReportViewModel. initData asks the view model for the error types, and
 * observeViewModel collects uiState. The loading view is hidden when any Error or result state
 * arrives. Loaded types fill the adapter, and a successful upload closes the activity.
 */
package com.smart.guitar.ui.report.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.SongReportRequest
import com.smart.guitar.data.retrofit.SongReportTypeResponse
import com.smart.guitar.databinding.FragmentSongErrorBinding
import com.smart.guitar.databinding.ItemErrorTypeBinding
import com.smart.guitar.ui.report.SongReportViewModel
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingFragment
import com.smart.lib_base.BaseRecyclerAdapter
import kotlinx.coroutines.launch

class SongErrorFragment : BaseDataBindingFragment<FragmentSongErrorBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares the same view model instance, and its
     * uiState, with the activity and its other fragments.
     */
    private val mViewModel: SongReportViewModel by activityViewModels()
    val mAdapter = ErrorTypeAdapter()

    override fun getLayoutResId() = R.layout.fragment_song_error

    override fun initView(view: View) = mBinding.run {
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar.tvTitle)
        toolbar.tvTitle.text = getString(R.string.text_music_score_info_error)
        toolbar.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        val rvErrorType = rvErrorType
        // The chips flow left to right and wrap onto new rows, left-aligned, instead of using a
        // fixed column count.
        val manager = FlexboxLayoutManager(requireActivity())
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        rvErrorType.layoutManager = manager
        rvErrorType.adapter = mAdapter
        // Without an item animator, the full-range rebind in setSelect redraws the chip
        // backgrounds with no change animation.
        rvErrorType.itemAnimator = null
        // A tap toggles that position: the first tap selects it and a second tap clears it.
        mAdapter.setOnItemClickListener { view, position, data ->
            mAdapter.setSelect(position)
        }

        btnSubmit.setOnClickListener {
            // Checks run in a fixed order, and each failure shows one toast and stops: no type
            // selected, then an empty description, then a description of the wrong length.
            val select = mAdapter.getSelect()
            if (select.isEmpty()) {
                ToastUtils.showShort(getString(R.string.text_plus_select_error_type))
                return@setOnClickListener
            }
            val desc = et.text.toString()
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showShort(getString(R.string.text_plus_select_error_desc))
                return@setOnClickListener
            }
            // The description must be 5 to 100 characters long. For example, 4 characters is
            // rejected, 100 is accepted and 101 is rejected.
            if (desc.length < 5 || desc.length >= 101) {
                ToastUtils.showShort("")
                ToastUtils.showShort(getString(R.string.text_plus_select_error_desc_len))
                return@setOnClickListener
            }
            // Comma-separated values of the selected error types
            var realUid = ""
            // Values are joined in the order the chips were tapped, not in list order. Tapping
            // position 3 and then position 1 gives "value3,value1", with no trailing comma.
            select.forEachIndexed { index, int ->
                val bean = mAdapter.data[int]
                realUid += if (index == 0) {
                    bean.value
                } else {
                    ",${bean.value}"
                }
            }
            // The upload result comes back later through uiState as
            // MainStatus.SongUploadProblemInfo.
            mViewModel.sendUiIntent(
                MainIntents.SongUploadProblemInfo(
                    SongReportRequest(
                        type = realUid, wtms = desc
                    )
                )
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list of types is filled when MainStatus.SongProblemType arrives in observeViewModel.
        mViewModel.sendUiIntent(MainIntents.SongProblemType)
    }

    override fun observeViewModel() {
        // Collection runs in the fragment's lifecycleScope, so it stops when that scope is
        // cancelled.
        lifecycleScope.launch {
            mViewModel.uiState.collect { state ->
                when (state) {
                    is MainStatus.Loading -> {
                        // A Loading state with isShow set to false changes nothing on screen.
                        if (state.isShow) {
                            mBinding.stateLayout.showLoadingView()
                            return@collect
                        }
                    }

                    is MainStatus.Error -> {
                        mBinding.stateLayout.hideLoadingView()
                        ToastUtils.showShort(state.error)
                        return@collect
                    }

                    is MainStatus.SongUploadProblemInfo -> {
                        mBinding.stateLayout.hideLoadingView()
                        // The success callback shows a toast and finishes the activity, which ends
                        // the report flow.
                        ViewModelUtils.responseResult<BaseInfo>(requireActivity(), state.info,
                            successCallback = {
                                ToastUtils.showShort(
                                    getString(R.string.toast_feedback_success)
                                )
                                requireActivity().finish()
                            })
                        return@collect
                    }

                    is MainStatus.SongProblemType -> {
                        mBinding.stateLayout.hideLoadingView()
                        ViewModelUtils.responseResult<List<SongReportTypeResponse>>(requireActivity(),
                            state.info,
                            successCallback = {
                                mAdapter.setDataSource(it.toMutableList())
                            })
                        return@collect
                    }

                    else -> {}
                }

            }
        }
    }

    inner class ErrorTypeAdapter :
        BaseRecyclerAdapter<SongReportTypeResponse, ItemErrorTypeBinding>() {

        /**
         * Holds adapter positions, not item values, in the order they were tapped. Because
         * setSelect toggles, a position appears at most once.
         */
        private val selectList = mutableListOf<Int>()
        override fun getAdapterItemRes() = R.layout.item_error_type


        override fun onBindHolder(binding: ItemErrorTypeBinding, position: Int) {
            binding.tvSearchResult.text = data[position].title
            // A selected chip gets the blue background and an unselected one the black background.
            val selected = selectList.contains(position)
            binding.root.setBackgroundResource(
                if (selected) {
                    R.drawable.icon_blue_r12
                } else {
                    R.drawable.icon_black_r12
                }
            )
        }

        fun setSelect(position: Int) {
            if (selectList.contains(position)) {
                selectList.remove(position)
            } else {
                selectList.add(position)
            }
            // Every item is rebound, not only the toggled one.
            notifyItemRangeChanged(0, data.size)
        }

        /**
         * Returns the live list itself, so the caller sees later toggles, and any change the
         * caller makes also changes the selection.
         */
        fun getSelect(): MutableList<Int> {
            return selectList
        }
    }
}
