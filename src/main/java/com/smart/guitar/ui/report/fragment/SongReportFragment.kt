/*
 * Builds a form that collects a report type, a description and up to three picked images or
 * videos, then sends them to the shared view model as an upload intent. initData asks the view
 * model for the report types and registers the media picker. observeViewModel collects the view
 * model's state: it fills the type grid when the types arrive, and it closes the activity once the
 * upload succeeds. The submit handler reads the adapters' state, which is the selected type index
 * and the picked files. The lateinit pickMedia is set only in initData, so the add button must not
 * be tapped before initData has run.
 */
package com.smart.guitar.ui.report.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.SongReportRequest
import com.smart.guitar.data.retrofit.SongReportTypeResponse
import com.smart.guitar.databinding.FragmentSongReportBinding
import com.smart.guitar.databinding.ItemReportTypeBinding
import com.smart.guitar.ui.report.SongReportViewModel
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingFragment
import com.smart.lib_base.BaseRecyclerAdapter
import kotlinx.coroutines.launch

class SongReportFragment : BaseDataBindingFragment<FragmentSongReportBinding>() {
    /**
     * Scoped to the host activity, so the instance is shared with anything else in that activity
     * that uses the same view model type.
     */
    private val mViewModel: SongReportViewModel by activityViewModels()
    val mAdapter = ReportTypeAdapter()
    
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private val mReportPicAndVideoAdapter = ReportPicAndVideoAdapter()
    private val mReportType by lazy {
        requireActivity().resources.getStringArray(R.array.array_report_type).toMutableList()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_song_report

    override fun initView(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar.tvTitle)
        mBinding.toolbar.tvTitle.text = getString(R.string.text_music_score_report)
        mBinding.toolbar.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        mBinding.btnSubmit.setOnClickListener {
            // -1 is the adapter's starting value and means no type has been picked yet.
            if (mAdapter.selectedPosition == -1) {
                ToastUtils.showShort(getString(R.string.toast_select_report_type))
                return@setOnClickListener
            }
            val desc = mBinding.et.text.toString()
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showShort(getString(R.string.text_plus_select_report_desc))
                return@setOnClickListener
            }
            // Accepts 5 to 100 characters inclusive; for example, 4 is rejected, 100 passes and
            // 101 is rejected.
            if (desc.length < 5 || desc.length >= 101) {
                ToastUtils.showShort("")
                ToastUtils.showShort(getString(R.string.text_plus_select_report_desc_len))
                return@setOnClickListener
            }
            // The index points into the list loaded by the SongReportType branch in
            // observeViewModel, so a selection can only exist after that list has arrived.
            val reportType = mAdapter.data[mAdapter.selectedPosition].value
            // Only the type value and the description come from the form; the other arguments are
            // fixed.
            val request = SongReportRequest(0, reportType, "", "", desc)
            // The picked files go alongside the request, in the order they were added.
            mViewModel.sendUiIntent(MainIntents.SongUploadReportInfo(request, mReportPicAndVideoAdapter.items))
        }
        // Two columns of report-type cells.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        mBinding.recyclerView.adapter = mAdapter

        // Assigning through the property redraws both the old and the new selected cell.
        mAdapter.setOnItemClickListener { _, position, _ ->
            mAdapter.selectedPosition = position
        }

        mBinding.flAdd.setOnClickListener {
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageAndVideo
                )
            )
        }

        // Horizontal strip of picked attachments.
        mBinding.rvPic.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mBinding.rvPic.adapter = mReportPicAndVideoAdapter
        mReportPicAndVideoAdapter.addOnItemChildClickListener(R.id.iv_close) { _, _, pos ->
            mReportPicAndVideoAdapter.removeAt(pos)
            // Removal brings the add button back below three items; for example, removing one of 3
            // leaves 2 and shows the button.
            mBinding.flAdd.visibility = if (mReportPicAndVideoAdapter.itemCount < 3) View.VISIBLE else View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.sendUiIntent(MainIntents.SongReportType)
        // The picker passes null when the user cancels; each picked uri is turned into a File
        // before it is added.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Log.e(TAG, "initData: " + uri.toString())
                val file = UriUtils.uri2File(uri)
                Log.e(TAG, "initData: " + file.absolutePath)
                mReportPicAndVideoAdapter.add(file)
                // Hiding the button at three items caps the attachments at three; the third pick
                // hides it.
                mBinding.flAdd.visibility = if (mReportPicAndVideoAdapter.itemCount < 3) View.VISIBLE else View.GONE
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }
    }

    override fun observeViewModel() {
        // The collection is tied to the fragment's lifecycleScope and stops when that scope is
        // cancelled.
        lifecycleScope.launch {
            mViewModel.uiState.collect { value ->
                when (value) {
                    is MainStatus.Loading -> {
                        // A Loading state with isShow false leaves the state layout unchanged.
                        if (value.isShow) {
                            mBinding.stateLayout.showLoadingView()
                        }
                    }

                    is MainStatus.Error -> {
                        // deal with error
                        mBinding.stateLayout.hideLoadingView()
                        ToastUtils.showShort(value.error)
                    }

                    is MainStatus.SongUploadReportInfo -> {
                        mBinding.stateLayout.hideLoadingView()
                        // On success the fragment shows a toast and closes the activity, which
                        // ends the report flow.
                        ViewModelUtils.responseResult<BaseInfo>(
                            requireActivity(),
                            value.info,
                            successCallback = {
                                ToastUtils.showShort(getString(R.string.toast_report_success))
                                requireActivity().finish()
                            })
                    }

                    is MainStatus.SongReportType -> {
                        mBinding.stateLayout.hideLoadingView()
                        // The successful list replaces the adapter data, and selectedPosition
                        // indexes into it.
                        ViewModelUtils.responseResult<List<SongReportTypeResponse>>(
                            requireActivity(),
                            value.info,
                            successCallback = {
                                mAdapter.setDataSource(it.toMutableList())
                            })
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Binds each type's title and swaps the cell's background depending on whether the cell is the
     * current selection.
     */
    inner class ReportTypeAdapter : BaseRecyclerAdapter<SongReportTypeResponse, ItemReportTypeBinding>() {
        override fun getAdapterItemRes(): Int = R.layout.item_report_type
        override fun onBindHolder(itemBinding: ItemReportTypeBinding, position: Int) {
            itemBinding.tvLeft.text = data[position].title
            if (mCurrentSelectPosition == position) {
                itemBinding.tvLeft.setBackgroundResource(R.mipmap.icon_delete_bg)
            } else {
                itemBinding.tvLeft.setBackgroundResource(R.mipmap.icon_cancel_bg)
            }
        }

        /**
         * -1 means no selection; it is the value that the submit handler checks for.
         */
        private var mCurrentSelectPosition = -1

        fun deleteItem(position: Int) {
            data.removeAt(position)
            notifyItemRemoved(position)
        }

        var selectedPosition: Int
            get() = mCurrentSelectPosition
            set(position) {
                // The old index is kept so both cells rebind; moving from 1 to 3 redraws rows 1
                // and 3, while the first pick from -1 redraws only the new row.
                val lastPosition = mCurrentSelectPosition
                mCurrentSelectPosition = position
                if (lastPosition != -1) notifyItemChanged(lastPosition)
                notifyItemChanged(mCurrentSelectPosition)
            }
    }
}
