/*
 * Shows a paged list of songs together with a count of how many loaded songs are marked as loved.
 * Pull-to-refresh and load-more gestures send a SelectedSongsIntent carrying a page number to the
 * view model. A collector on its uiState flow either replaces or appends the adapter data,
 * depending on isRefresh. mCurrentPage and mTotalLoveNum are shared by the gesture listeners, the
 * love toggle and that collector.
 */
package com.smart.guitar.ui.hot

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.databinding.ActivityHitSongBinding
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.utils.CollectUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class HitSongActivity : BaseDataBindingVmActivity<ActivityHitSongBinding, HitSongViewModel>() {

    private val songAdapter by lazy {
        HotSongAdapter()
    }
    /**
     * Page number sent with each request. It is reset to 1 on refresh and incremented before each
     * load-more, so a refresh followed by two load-mores asks for page 3.
     */
    private var mCurrentPage = 1

    /**
     * Number of loaded songs whose isMyLove is 1, shown in tvLoveNum. The love toggle adjusts it
     * by one, and a full recount happens after each successful non-empty page.
     */
    var mTotalLoveNum: Int = 0

    override fun onBindViewModel(): Class<HitSongViewModel> {
        return HitSongViewModel::class.java
    }

    override fun setViewModelParameter(): Array<*> {
        return arrayOf<Any>()
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_hit_song
    }

    override fun initView() {
        mBinding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar.tvTitle)
            toolbar.ivBack.setOnClickListener {
                finish()
            }
            // Refresh restarts at page 1 with isRefresh set to true, so the collector replaces the
            // adapter data instead of appending to it.
            smar.setOnRefreshListener {
                mCurrentPage = 1
                mViewModel.sendUiIntent(
                    MainIntents.SelectedSongsIntent(
                        mCurrentPage,
                        0,
                        0,
                        true
                    )
                )
            }
            smar.setOnLoadMoreListener {
                // Incremented before the intent is built, so the request asks for the page after
                // the last one loaded.
                mCurrentPage++
                mViewModel.sendUiIntent(
                    MainIntents.SelectedSongsIntent(
                        mCurrentPage,
                        0,
                        0,
                        false
                    )
                )
            }
            recyclerView.layoutManager = LinearLayoutManager(this@HitSongActivity)
            recyclerView.adapter = songAdapter
            // Opens the player for the tapped song's id, with type 1.
            songAdapter.setOnItemClickListener { view, position, bean ->
                PlayActivity.startActivity(
                    this@HitSongActivity,
                    id = bean.id,
                    type = 1
                )
            }
            // Toggles the loved state of one song through CollectUtils.collectMusic, passing the
            // song id as a string.
            songAdapter.addOnItemChildClickListener(R.id.iv_love) { view, position, info ->
                lifecycleScope.launch {
                    CollectUtils.collectMusic(info.id.toString())
                        .flowOn(Dispatchers.IO)
                        .flowOn(Dispatchers.Main)
                        .catch {
                            //失败
                        }.collectLatest {
                            // Only response code 200 changes local state; any other code leaves
                            // the flag and the counter as they were.
                            if (it.code == 200) {
                                // The same request is used both to add and to remove, and the
                                // local flag decides which way the count moves. For example,
                                // tapping an unloved song turns a count of 4 into 5.
                                if (info.isMyLove == 0) {
                                    info.isMyLove = 1
                                    mTotalLoveNum += 1
                                    ToastUtils.showShort(getString(R.string.text_collection_success))
                                } else {
                                    info.isMyLove = 0
                                    mTotalLoveNum -= 1
                                    ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                }
                                tvLoveNum.text = mTotalLoveNum.toString()
                                // Redraws only the tapped row so it reflects the new isMyLove
                                // value.
                                songAdapter.notifyItemChanged(position)
                            }
                        }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the first load when the screen opens; the refresh listener set in initView sends
        // the page-1 request.
        mBinding.smar.autoRefresh()
        lifecycleScope.launch {
            mViewModel
                .uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { uiState ->
                    when (uiState) {
                        is MainStatus.SelectedSongsState -> {
                            // Both indicators are finished whichever gesture started the request,
                            // since the state does not say which one did.
                            mBinding.smar.finishRefresh()
                            mBinding.smar.finishLoadMore()
                            ViewModelUtils.responseResult<List<SelectedSongsResponse>>(
                                this@HitSongActivity,
                                uiState.data,
                                successCallback = { list ->
                                    if (uiState.isRefresh) {
                                        // Cleared so that a refresh does not carry over the
                                        // previous list's count.
                                        mTotalLoveNum = 0
                                        songAdapter.setDataSource(list.toMutableList())
                                    } else {
                                        songAdapter.addDataSource(list.toMutableList())
                                    }
                                    if (list.isNotEmpty() && songAdapter.data.isNotEmpty()) {
                                        // recount over every loaded item
                                        mTotalLoveNum = 0
                                        // The count covers every appended page, not just the
                                        // newest one. For example, 3 loved songs on page one plus
                                        // 2 on page two gives 5.
                                        songAdapter.data.forEach { item ->
                                            if (item.isMyLove == 1) {
                                                mTotalLoveNum += 1
                                            }
                                        }
                                        mBinding.tvLoveNum.text = mTotalLoveNum.toString()
                                    }
                                })

                        }
                        is MainStatus.Error -> {
                            // An error stops both indicators and shows the message, leaving the
                            // current list untouched.
                            mBinding.smar.finishRefresh()
                            mBinding.smar.finishLoadMore()
                            ToastUtils.showShort(uiState.error)
                        }
                        else -> {

                        }
                    }
                }
        }
    }

}
