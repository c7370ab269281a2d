/*
 * Shows a paged list of songs in a RecyclerView and drives loading through view-model intents.
 * Pull-to-refresh and load-more on the smart layout both send SelectedSongsIntent with pageNum,
 * the type from the fragment arguments, and currentFilter. A row tap opens PlayActivity, and a tap
 * on the love icon sends a collect intent for that song. UI state is collected for the view's
 * lifetime and handed to SelectedSongFragmentObserveViewModelClosure1x1. Callers change the filter
 * with setCurrentFilter, then call setNeedsRefresh(true) so the next onResume reloads from page 1.
 */
package com.smart.guitar.ui.main.fragment.music.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.databinding.FragmentSelectedSongBinding
import com.smart.guitar.ui.main.adapter.MusicAdapter
import com.smart.guitar.ui.play.PlayActivity
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 推荐乐谱
 */
class SelectedSongFragment : BaseDataBindingVmFragment<FragmentSelectedSongBinding, SelectedSongViewModel>() {
    /***筛选条件*/
    private var currentFilter: Int = 0
    private var isFirstRefresh = true
    private var mCurrentType = 0
    private var needsRefresh = false
    private lateinit var mQuickAdapterHelper: QuickAdapterHelper
    internal var pageNum = 1
    val mSongAdapter: MusicAdapter by lazy {
        MusicAdapter()
    }
    /**
     * Read lazily from the arguments set by getInstance, so it is fixed once first used; getInt
     * gives 0 if the key is absent.
     */
    private val mFuncType: Int by lazy { requireArguments().getInt("key_position") }
    override fun getLayoutResId(): Int = R.layout.fragment_selected_song
    private var isResetRefresh = false


    override fun initView(view: View): Unit = mBinding.run {
        mQuickAdapterHelper = QuickAdapterHelper.Builder(mSongAdapter)
            .build()
        rvSong.layoutManager = LinearLayoutManager(requireActivity())
        rvSong.adapter = mQuickAdapterHelper.adapter

        // Position indexes mSongAdapter.items directly, and type = 1 is always passed to
        // PlayActivity.
        mSongAdapter.setOnItemClickListener { _, _, position ->
            PlayActivity.startActivity(requireActivity(), mSongAdapter.items[position].id, type = 1)
        }

        smart.run {
            // A refresh resets pageNum to 1 and sends true, while load-more sends the current
            // pageNum with false.
            setOnRefreshListener {
                pageNum = 1
                mViewModel.sendUiIntent(MainIntents.SelectedSongsIntent(pageNum, mFuncType, currentFilter, true))
            }
            setOnLoadMoreListener {
                mViewModel.sendUiIntent(MainIntents.SelectedSongsIntent(pageNum, mFuncType, currentFilter, false))
            }
            // The listeners are registered first, so this initial refresh goes through the same
            // page-1 path.
            autoRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sends the song id as a string, its current isMyLove state and its row position with the
        // intent.
        mSongAdapter.addOnItemChildClickListener(R.id.iv_love) { _, _, position ->
            val item = mSongAdapter.items[position]
            // 调用VM进行收藏/取消收藏
            mViewModel.sendUiIntent(MainIntents.CollectSongsIntent(item.id.toString(), item.isMyLove, position))
        }
    }

    override fun observeViewModel() {
        // Collection runs while the view lifecycle is at least CREATED, and collectLatest drops
        // unfinished handling when a newer state arrives.
        lifecycleScope.launch {
            mViewModel.uiState
                .flowWithLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.CREATED
                )
                .collectLatest(SelectedSongFragmentObserveViewModelClosure1x1(this@SelectedSongFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // 只有在需要刷新时才刷新数据
        if (needsRefresh) {
            refreshData()
            needsRefresh = false
        }
    }


    /**
     * 设置筛选条件
     * @param filter 筛选类型
     */
    fun setCurrentFilter(filter: Int) {
        // Only stores the value, which is used by the next refresh or load-more.
        currentFilter = filter
    }

    /**
     * 设置需要刷新
     */
    fun setNeedsRefresh(needsRefresh: Boolean) {
        this.needsRefresh = needsRefresh
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Goes through the layout's auto refresh so that the refresh listener resets pageNum.
        mBinding.smart.autoRefresh()
    }

    override fun onBindViewModel(): Class<SelectedSongViewModel> = SelectedSongViewModel::class.java

    override fun setViewModelParameter(): Array<Any> = arrayOf()

    companion object {
        // Stores type under "key_position", the key that mFuncType reads.
        fun getInstance(type: Int): SelectedSongFragment {
            val fragment = SelectedSongFragment()
            fragment.arguments = bundleOf("key_position" to type)
            return fragment
        }
    }
}
