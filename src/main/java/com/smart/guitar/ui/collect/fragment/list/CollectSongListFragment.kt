/*
 * Shows a paged, pull-to-refresh list of CollectSongListResponse items and lets the user open one
 * in SongListActivity or pick it from a bottom dialog. The refresh and load-more listeners send
 * GetMyLoveMusicTypeIntent with pageNum and a refresh flag. observeViewModel collects uiState,
 * stops both indicators, and then replaces or appends rows depending on that flag. pageNum is
 * shared between the listeners and the error branch, which rolls it back when a load-more fails.
 * The dialog's cancel-collect action launches a coroutine block that receives this fragment and
 * the row position.
 */
package com.smart.guitar.ui.collect.fragment.list

import android.view.LayoutInflater
import android.view.View
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.CollectSongListResponse
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo
import com.smart.guitar.databinding.DialogCollectSongListBinding
import com.smart.guitar.databinding.FragmentCollectSongsListBinding
import com.smart.guitar.ui.song.SongListActivity
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CollectSongListFragment :
    BaseDataBindingVmFragment<FragmentCollectSongsListBinding, CollectSongsListViewModel>() {

    companion object {
        fun getInstance() = CollectSongListFragment()
    }

    /**
     * This is the page most recently requested. It starts at 1, resets on refresh, and rises
     * before each load-more. Example: if the request for page 3 fails, the value drops back to 2,
     * so the next load-more asks for page 3 again.
     */
    private var pageNum = 1

    /**
     * It is internal because the dialog result handler in this package removes rows through it.
     * The lazy delegate creates it on first access in initView.
     */
    internal val mAdapter by lazy { CollectListAdapter() }
    override fun onBindViewModel(): Class<CollectSongsListViewModel> =
        CollectSongsListViewModel::class.java

    override fun setViewModelParameter(): Array<out Any?> {
        val mainRepository = MainRepository(RetrofitNetwork.networkService)
        return arrayOf(mainRepository)
    }

    override fun getLayoutResId() = R.layout.fragment_collect_songs_list

    override fun initView(view: View) {
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = mAdapter
            // A refresh restarts at page 1 and passes true, so its result replaces the adapter
            // contents instead of being appended.
            smart.setOnRefreshListener {
                pageNum = 1
                mViewModel.sendUiIntent(
                    MainIntents.GetMyLoveMusicTypeIntent(
                        pageNum,
                        true
                    )
                )
            }
            // The page is advanced before sending, and false makes the result append to the
            // existing rows.
            smart.setOnLoadMoreListener {
                pageNum++
                mViewModel.sendUiIntent(
                    MainIntents.GetMyLoveMusicTypeIntent(
                        pageNum,
                        false
                    )
                )
            }
            // This runs the refresh listener above, so the first page is loaded through the same
            // path as a user refresh.
            smart.autoRefresh()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.items[position] as CollectSongListResponse
            // The item is serialized and then parsed as SelectedSongsResponseTwo, so only fields
            // whose JSON names match in both models carry over.
            val json = GsonUtils.toJson(item)
            // The collected list item is re-read as the song list model; unparsable json yields null
            val selectedSongId1 = try {
                Gson().fromJson<SelectedSongsResponseTwo?>(
                    json,
                    object : TypeToken<SelectedSongsResponseTwo?>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            // When parsing fails, the click does nothing.
            selectedSongId1?.let {
                SongListActivity.startActivity(
                    this.requireActivity(),
                    it
                )
            }
        }
        // The position captured here is later used to remove the row after a successful
        // cancel-collect.
        mAdapter.addOnItemChildClickListener(R.id.iv_menu) { _, _, position ->
           showBottomDialog(mAdapter.items[position] as CollectSongListResponse, position)
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            mViewModel.uiState.collectLatest {
                when (it) {
                    is MainStatus.GetMyLoveMusicTypeState -> {
                        // Both finish calls run, since either a refresh or a load-more may have
                        // produced this state.
                        mBinding.smart.finishRefresh()
                        mBinding.smart.finishLoadMore()
                        ViewModelUtils.responseResult<List<CollectSongListResponse>>(
                            requireContext(),
                            it.data
                        ) { list ->
                            if (it.isRefresh) {
                                // submitList replaces the rows on refresh, while addAll keeps the
                                // loaded pages and adds the new one after them.
                                mAdapter.submitList(list)
                            } else {
                                mAdapter.addAll(list)
                            }
                        }
                    }

                    is MainStatus.Error -> {
                        // isLoading is read before finishLoadMore clears it. Only a failed
                        // load-more past page 1 steps the page back, and a failed refresh leaves
                        // it at 1.
                        if (mBinding.smart.isLoading && pageNum > 1) {
                            pageNum--
                        }
                        mBinding.smart.finishRefresh()
                        mBinding.smart.finishLoadMore()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun showBottomDialog(response: CollectSongListResponse, position: Int) {
        val dialogView = BottomSheetDialog(requireActivity())
        // Back presses and outside touches do not close the sheet, so only Cancel or
        // cancel-collect dismisses it.
        dialogView.setCancelable(false)
        val mDialogBinding = DataBindingUtil.inflate<DialogCollectSongListBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_collect_song_list, null, false
        )
        dialogView.setContentView(mDialogBinding.root)
        mDialogBinding.tvCancel.setOnClickListener {
            dialogView.dismiss()
        }
        mDialogBinding.tvSongName.text = response.name
        // likeCount is turned into a string and inserted into text_how_many_songs.
        mDialogBinding.tvSinger.text = getString(R.string.text_how_many_songs,response.likeCount.toString())
        // The item url is appended to a fixed host prefix. The image is center-cropped and then
        // rounded with 12dp converted to pixels.
        Glide.with(requireActivity()).load("http://media.example" + response.url)
            .transform(
                CenterCrop(),
                RoundedCorners(ConvertUtils.dp2px(12f)),
            ).into(mDialogBinding.ivPic)
        // The dialog is dismissed before the request starts, and the block receives this fragment
        // plus the row position.
        mDialogBinding.tvCancelCollect.setOnClickListener {
            dialogView.dismiss()
            // Runs the cancel-collect request in the dialog's own lifecycle scope
            dialogView.lifecycleScope.launch(
                block = CollectSongListFragmentShowBottomDialogClosure1x2x1(this@CollectSongListFragment, position)
            )
        }
        dialogView.show()
    }

    /**
     * This does nothing here, because loading starts from autoRefresh in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }
}
