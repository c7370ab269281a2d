/*
 * Shows one of two paged song lists, chosen by the "key_position" argument: 0 loads recent sings,
 * any other value loads the everyone-sing list. Pull-to-refresh and load-more send intents to the
 * view model carrying the shared page counter. The view model's uiState is collected, and each
 * result stops the spinners before ViewModelUtils hands back the data. On success the list is
 * replaced or extended and the page advances.
 */
package com.smart.guitar.ui.record.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.RecentSingInfo
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.FragmentPlaySingRecordBinding
import com.smart.guitar.ui.main.fragment.mine.adapter.RecentlyPlaySingAdapter
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.ui.record.viewmodel.PlaySingRecordsViewModel
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlaySingRecordsFragment :
    BaseDataBindingVmFragment<FragmentPlaySingRecordBinding, PlaySingRecordsViewModel>() {
    override fun onBindViewModel(): Class<PlaySingRecordsViewModel> {
        return PlaySingRecordsViewModel::class.java
    }

    /**
     * The view model receives a repository built on the shared network service.
     */
    override fun setViewModelParameter(): Array<Any?> {
        return arrayOf(
            MainRepository(RetrofitNetwork.networkService)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_play_sing_record
    }

    /**
     * Next page to request. It is reset to 1 on refresh and raised only after a successful load.
     */
    private var page = 1
    /**
     * requireArguments throws if the fragment was created without getFragment, so getFragment is
     * the expected way to build it.
     */
    private val position by lazy {
        requireArguments().getInt("key_position")
    }

    companion object {
        fun getFragment(position: Int): PlaySingRecordsFragment {
            return PlaySingRecordsFragment().apply {
                arguments = bundleOf(
                    "key_position" to position,
                )
            }
        }
    }

    val mRecentlyPlaySingAdapter: RecentlyPlaySingAdapter by lazy {
        RecentlyPlaySingAdapter()
    }

    override fun initView(view: View) {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mRecentlyPlaySingAdapter
        }
        // The lambda's position is the adapter row index, not the fragment's list selector, which
        // it shadows here.
        mRecentlyPlaySingAdapter.setOnItemClickListener { _, _, position ->
            PlayActivity.startActivity(
                requireActivity(), mRecentlyPlaySingAdapter.items[position].id, type = 1
            )
        }
        mBinding.smart.run {
            setOnRefreshListener {
                page = 1
                if (position == 0) {
                    mViewModel.sendUiIntent(MainIntents.GetRecentSingIntent(page, true))
                } else {
                    mViewModel.sendUiIntent(MainIntents.EveryoneSing(page, true))
                }
            }
            // No reset here, so the current page is requested. Because a failed load never
            // increments page, the next load-more retries that same page.
            setOnLoadMoreListener {
                if (position == 0) {
                    mViewModel.sendUiIntent(MainIntents.GetRecentSingIntent(page, false))
                } else {
                    mViewModel.sendUiIntent(MainIntents.EveryoneSing(page, false))
                }
            }

            // Starts the first load through the refresh path, so page 1 is fetched without a user
            // pull.
            autoRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest drops any unfinished handling of an older status when a newer one
            // arrives.
            mViewModel.uiState.collectLatest { status ->
                when (status) {
                    is MainStatus.EveryoneSing -> {
                        // Both spinners are stopped because either a refresh or a load-more may
                        // have produced this status.
                        mBinding.smart.finishRefresh()
                        mBinding.smart.finishLoadMore()
                        // This response is the bare list, unlike GetRecentSingStatus.
                        ViewModelUtils.responseResult<List<RecentSingInfo>>(
                            requireContext(),
                            status.data,
                            successCallback = { data ->
                                if (status.isRefresh) {
                                    // Worked example: refresh sends page 1 and replaces the list,
                                    // then page becomes 2. The next load-more sends page 2 and
                                    // appends, then page becomes 3.
                                    mRecentlyPlaySingAdapter.submitList(data)
                                } else {
                                    mRecentlyPlaySingAdapter.addAll(data)
                                }
                                page++
                            }
                        )
                    }

                    is MainStatus.GetRecentSingStatus -> {
                        mBinding.smart.finishRefresh()
                        mBinding.smart.finishLoadMore()
                        // Recent sings come wrapped in a page object, so the rows are read from
                        // data.data.
                        ViewModelUtils.responseResult<PageResponseInfo<List<RecentSingInfo>>>(
                            requireContext(),
                            status.data,
                            successCallback = { data ->
                                if (status.isRefresh) {
                                    mRecentlyPlaySingAdapter.submitList(data.data)
                                } else {
                                    mRecentlyPlaySingAdapter.addAll(data.data)
                                }
                                page++
                            }
                        )
                    }

                    is MainStatus.Error -> {
                        // On error only the spinners stop, and page stays unchanged.
                        mBinding.smart.finishRefresh()
                        mBinding.smart.finishLoadMore()
                    }
                    else -> {}
                }
            }
        }
    }
}
