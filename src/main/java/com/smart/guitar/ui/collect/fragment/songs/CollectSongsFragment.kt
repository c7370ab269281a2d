/*
 * Shows the user's collected songs as a paged list with pull-to-refresh and load-more, and lets
 * them open, share, download or uncollect a song. The refresh and load-more listeners send
 * GetCollectionSongsIntents with the page counter, and initData collects the view model's uiState.
 * Each GetCollectionSongsStatus replaces or appends rows and advances the page. The love icon
 * opens a bottom sheet whose uncollect button sends a CollectSongsIntent carrying the row
 * position, and a successful CollectSongsState removes that row. Replies may be BaseInfo,
 * ResponseInfo, PageResponseInfo or a raw ResponseBody, and each counts as a success only with
 * code 200.
 */
package com.smart.guitar.ui.collect.fragment.songs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.databinding.DialogMyCollectSongBinding
import com.smart.guitar.databinding.FragmentCollectSongsBinding
import com.smart.guitar.dialog.ShareDialog
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class CollectSongsFragment :
    BaseDataBindingVmFragment<FragmentCollectSongsBinding, CollectSongsViewModel>() {
    companion object {
        /**
         * Creates a fresh fragment with no arguments, since the list is loaded from page 1 when
         * the view starts.
         */
        fun getInstance(): CollectSongsFragment {
            return CollectSongsFragment()
        }
    }

    /**
     * Next page to request. It is reset to 1 on refresh and incremented only after a reply with
     * code 200, so after a refresh loads page 1 the next load-more asks for page 2. A failed reply
     * leaves it unchanged, so the same page is asked for again.
     */
    private var pageNum: Int = 1
    /**
     * Created on first use; the same instance is attached to the RecyclerView and filled by the
     * state collector in initData.
     */
    private val mSongAdapter: CollectSongAdapter by lazy {
        CollectSongAdapter()
    }

    override fun onBindViewModel(): Class<CollectSongsViewModel> {
        return CollectSongsViewModel::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_collect_songs
    }

    /**
     * No extra values are passed to the view model.
     */
    override fun setViewModelParameter(): Array<Any> = arrayOf()

    override fun initView(view: View) {
        mBinding.apply {
            // Refresh resets the counter before sending, and isRefresh true makes the reply
            // replace the whole list.
            smart.setOnRefreshListener {
                pageNum = 1
                mViewModel.sendUiIntent(
                    MainIntents.GetCollectionSongsIntents(pageNum, true),
                )
            }
            // Load-more sends the current counter with isRefresh false, so the reply is appended;
            // the counter is advanced when the reply succeeds, not here.
            smart.setOnLoadMoreListener {
                mViewModel.sendUiIntent(
                    MainIntents.GetCollectionSongsIntents(pageNum, false)
                )
            }

            // Called after both listeners are set, so the first load goes through the refresh
            // listener and requests page 1.
            smart.autoRefresh()

            recyclerView.run {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mSongAdapter
            }

            mSongAdapter.apply {
                // The love icon opens the action sheet for that row, passing its position so an
                // uncollect can later remove the same row.
                addOnItemChildClickListener(R.id.iv_love) { _, _, position ->
                    showBottomDialog(mSongAdapter.items[position], position)
                }

                // Tapping a row opens PlayActivity for that song's id with type 1.
                setOnItemClickListener { _, _, position ->
                    PlayActivity.startActivity(requireActivity(),
                        mSongAdapter.items[position].id, type = 1)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least CREATED, and
            // collectLatest cancels an unfinished handler when a newer state arrives.
            mViewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    when (it) {
                        is MainStatus.GetCollectionSongsStatus -> {
                            // Both indicators are stopped for every reply, success or not, so
                            // neither spinner is left running.
                            mBinding.smart.apply {
                                finishRefresh()
                                finishLoadMore()
                            }
                            ViewModelUtils.apply {
                                requireContext()
                                // Any exception while reading or casting a reply is printed and
                                // swallowed, so one bad reply does not end the collector.
                                try {
                                    if (it.data is BaseInfo) {
                                        val info = it.data as BaseInfo
                                        // Only code 200 changes the list; any other code leaves
                                        // the rows and the page counter as they were.
                                        if (info.code != 200) {
                                            info.msg
                                            info.code
                                        } else {
                                            val data = info as List<SelectedSongsResponse>
                                            // On refresh, submitList replaces all rows; otherwise
                                            // addAll appends this page after the existing rows.
                                            if (it.isRefresh) {
                                                mSongAdapter.submitList(data)
                                            } else {
                                                mSongAdapter.addAll(data)
                                            }
                                            pageNum++
                                        }
                                    } else if (it.data is ResponseInfo<*>) {
                                        val responseInfo = it.data as ResponseInfo<*>
                                        if (responseInfo.code != 200) {
                                            responseInfo.msg
                                            responseInfo.code
                                        } else {
                                            val data = responseInfo.data as List<SelectedSongsResponse>
                                            if (it.isRefresh) {
                                                mSongAdapter.submitList(data)
                                            } else {
                                                mSongAdapter.addAll(data)
                                            }
                                            pageNum++
                                        }
                                    } else if (it.data is PageResponseInfo<*>) {
                                        val info = it.data as PageResponseInfo<List<SelectedSongsResponse>>
                                        if (info.code != 200) {
                                            info.msg
                                            info.code
                                        } else {
                                            val data = info.data as List<SelectedSongsResponse>
                                            if (it.isRefresh) {
                                                mSongAdapter.submitList(data)
                                            } else {
                                                mSongAdapter.addAll(data)
                                            }
                                            pageNum++
                                        }
                                    } else if (it.data is ResponseBody) {
                                        // string() reads the whole body, and an OkHttp body can be
                                        // read only once, so the text is kept in responseData for
                                        // parsing.
                                        val responseData = (it.data as ResponseBody).string()
                                        val info =
                                            try {
                                                // The type token keeps the
                                                // List<SelectedSongsResponse> element type, which
                                                // Gson would otherwise lose to erasure; malformed
                                                // JSON gives null instead of throwing.
                                                Gson().fromJson<ResponseInfo<List<SelectedSongsResponse>>>(
                                                    responseData,
                                                    CollectSongsSelectedSongsResponseType().type,
                                                )
                                            } catch (e: Exception) {
                                                null
                                            }
                                        // A null info from a failed parse is not equal to 200, so
                                        // it goes to the failure branch like any other error code.
                                        if (info?.code == 200) {
                                            val data = info.data as List<SelectedSongsResponse>
                                            if (it.isRefresh) {
                                                mSongAdapter.submitList(data)
                                            } else {
                                                mSongAdapter.addAll(data)
                                            }
                                            pageNum++
                                        } else {
                                            info?.msg
                                            info?.code
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        is MainStatus.CollectSongsState -> {
                            ViewModelUtils.apply {
                                requireContext()
                                try {
                                    if (it.data is BaseInfo) {
                                        val info = it.data as BaseInfo
                                        if (info.code != 200) {
                                            info.msg
                                            info.code
                                        } else {
                                            // it.position is the row index this state carries;
                                            // showBottomDialog sends the clicked row's position in
                                            // CollectSongsIntent.
                                            mSongAdapter.removeAt(it.position)
                                            mSongAdapter.notifyItemMoved(it.position, it.position)
                                            ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                        }
                                    } else if (it.data is ResponseInfo<*>) {
                                        val info = it.data as ResponseInfo<*>
                                        if (info.code != 200) {
                                            info.msg
                                            info.code
                                        } else {
                                            val data = (info.data as BaseInfo)
                                            mSongAdapter.removeAt(it.position)
                                            mSongAdapter.notifyItemMoved(it.position, it.position)
                                            ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                        }
                                    } else if (it.data is PageResponseInfo<*>) {
                                        val info = it.data as PageResponseInfo<List<SelectedSongsResponse>>
                                        if (info.code != 200) {
                                            info.msg
                                            info.code
                                        } else {
                                            mSongAdapter.removeAt(it.position)
                                            mSongAdapter.notifyItemMoved(it.position, it.position)
                                            ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                        }
                                    } else if (it.data is ResponseBody) {
                                        // As in the list branch, the raw body is read once and
                                        // parsed with a type token, here for
                                        // ResponseInfo<BaseInfo>.
                                        val responseData = (it.data as ResponseBody).string()
                                        val info =
                                            try {
                                                Gson().fromJson<ResponseInfo<BaseInfo>>(
                                                    responseData,
                                                    CollectSongsBaseInfoResponseType().type,
                                                )
                                            } catch (e: Exception) {
                                                null
                                            }
                                        // The row is removed and the success toast shown only on
                                        // code 200; a parse failure or other code leaves the row
                                        // in place.
                                        if (info?.code == 200) {
                                            val data = info.data as BaseInfo
                                            mSongAdapter.removeAt(it.position)
                                            mSongAdapter.notifyItemMoved(it.position, it.position)
                                            ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                        } else {
                                            info?.msg
                                            info?.code
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * 底部dialog
     */
    private fun showBottomDialog(selectedSongsResponse: SelectedSongsResponse, position: Int) {
        // A new sheet is built on each tap, bound to the clicked song and its position.
        val dialog = BottomSheetDialog(requireActivity())
        // Because it is not cancelable, back presses and taps outside do not close it; only the
        // cancel, uncollect and share buttons dismiss it.
        dialog.setCancelable(false)

        // Inflated with no parent and not attached, then handed to the dialog as its content view.
        val binding =
            DataBindingUtil.inflate<DialogMyCollectSongBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.dialog_my_collect_song,
                null,
                false,
            )
        dialog.setContentView(binding.root)

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvSongName.text = selectedSongsResponse.name
        binding.tvSinger.text = selectedSongsResponse.author

        // With a url, the cover is loaded from the media host with that path appended,
        // centre-cropped and given 12 dp rounded corners; without one, a fixed drawable is shown.
        if (selectedSongsResponse.url != null) {
            Glide.with(requireActivity())
                .load("http://media.example" + selectedSongsResponse.url)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(12f)),
                )
                .into(binding.ivPic)
        } else {
            binding.ivPic.setImageResource(R.drawable.shape_soild_16161d_r6)
        }

        binding.tvDownload.setOnClickListener {
            // Runs CollectSongsFragmentShowBottomDialogClosure1x2x1 with the song and this
            // fragment in the dialog's lifecycle scope, so the coroutine is tied to the dialog
            // rather than the fragment; the sheet stays open.
            dialog.lifecycleScope.launch(
                block = CollectSongsFragmentShowBottomDialogClosure1x2x1(
                    selectedSongsResponse,
                    this@CollectSongsFragment,
                )
            )
        }

        binding.tvCancelCollect.setOnClickListener {
            // The sheet closes before the request is sent; the outcome comes back to initData as
            // CollectSongsState.
            dialog.dismiss()

            // Sends the song id as text, its current isMyLove flag and the row position that a
            // successful reply will remove.
            mViewModel.sendUiIntent(
                MainIntents.CollectSongsIntent(
                    selectedSongsResponse.id.toString(),
                    selectedSongsResponse.isMyLove,
                    position,
                )
            )
        }

        binding.tvShare.setOnClickListener {
            dialog.dismiss()

            // Unlike the cover load above, there is no null check here, so toString turns a null
            // url into the text "null".
            ShareDialog.getInstance(
                selectedSongsResponse.name.toString(),
                selectedSongsResponse.author.toString(),
                selectedSongsResponse.id,
                selectedSongsResponse.url.toString(),
            ).show(childFragmentManager)
        }

        dialog.show()
    }
}
