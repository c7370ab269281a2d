/*
 * Runs the song search screen: a search-history tag list backed by a Room DAO, a search box, a
 * two-column hot recommendation grid and a result list whose rows can be favourited. Button taps,
 * typing that pauses for 300 ms and row actions become SearchIntents sent through
 * mViewModel.sendUiIntent. Replies come back as SearchStatus states into observeViewModel, which
 * unwraps the payload from BaseInfo, ResponseInfo, PageResponseInfo or a raw ResponseBody parsed
 * with Gson, and acts only when the code is 200. initView sets up adapters and listeners, and
 * initData starts the history collection and asks for the selected song lists. Adapter positions
 * are shared between the two sides: a favourite intent carries a row position, and the
 * CollectSongsState reply uses that same position to flip the row's isMyLove flag and change the
 * stored user's collectNum.
 */
package com.smart.guitar.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.constant.textChanges
import com.smart.guitar.data.mvi.SearchIntents
import com.smart.guitar.data.mvi.SearchStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SearchResultInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.dao.SearchHistoryDao
import com.smart.guitar.data.room.entity.SearchHistoryEntity
import com.smart.guitar.databinding.ActivitySearchBinding
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.ui.search.adapter.HotRecommendationAdapter
import com.smart.guitar.ui.search.adapter.SearchHistoryAdapter
import com.smart.guitar.ui.search.adapter.SearchResultAdapter
import com.smart.guitar.ui.song.SongListActivity
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The layout binding type and SearchViewModel are fixed by the type arguments, so mBinding and
 * mViewModel come from the base activity.
 */
class SearchActivity : BaseDataBindingVmActivity<ActivitySearchBinding, SearchViewModel>() {
    /**
     * Resolved from the RoomManager singleton on first use. insert and delete are called straight
     * from click listeners, not from inside a coroutine.
     */
    private val mSearchHistoryDao: SearchHistoryDao by lazy {
        RoomManager.instance.searchHistoryDao
    }

    private val mHotAdapter: HotRecommendationAdapter by lazy{ HotRecommendationAdapter()}

    /**
     * Internal rather than private like the other two adapters, so code in the same module outside
     * this class can reach it.
     */
    internal val mSearchHistoryAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter() }

    private val mSearchResultAdapter: SearchResultAdapter by lazy{ SearchResultAdapter()}

    override fun onBindViewModel(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Flexbox lays history tags out left to right and wraps them onto a new row when the next
        // tag no longer fits, so tags of different widths share rows.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //主轴（内容显示方式）
        flexboxLayoutManager.flexDirection = FlexDirection.ROW //主轴为水平方向，起点在左端
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP //按正常方向换行
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START // 设置itme横向排列方向为居左
        mBinding.rvSearchHistory.layoutManager = flexboxLayoutManager
        mBinding.rvSearchHistory.adapter = mSearchHistoryAdapter

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mSearchResultAdapter

        // Empty text is ignored. Otherwise the word is stored in history before the Search intent
        // is sent, so it is recorded even if the request later fails. Each tap inserts a new
        // entity.
        mBinding.tvSearch.setOnClickListener {
            val searchWord = mBinding.etSong.text.toString()
            if(TextUtils.isEmpty(searchWord)){
                return@setOnClickListener
            }
            //保存历史搜索记录
            mSearchHistoryDao.insert(SearchHistoryEntity(searchName = searchWord))
            //搜索
            mViewModel.sendUiIntent(SearchIntents.Search(searchWord))
        }
        //每条item点击
        mSearchHistoryAdapter.setOnItemClickListener { _, _, item ->
            mBinding.etSong.setText(item.searchName)
        }

        //当EditText内容变化时 300ms后去搜索
        val flow = mBinding.etSong.textChanges().debounce(300)
        // The debounced flow is handed, together with mBinding, to
        // SearchActivityInitViewLambdaInlinedFilterClosure15x1, and each value it emits becomes a
        // Search intent. launchIn ties the collection to lifecycleScope, so it stops when the
        // activity is destroyed.
        SearchActivityInitViewLambdaInlinedFilterClosure15x1(flow, mBinding).onEach {
            mViewModel.sendUiIntent(SearchIntents.Search(it.toString()))
        }.launchIn(this.lifecycleScope)

        //清除历史记录
        mBinding.ivDelete.setOnClickListener {
            // Passes every entry currently held by the history adapter, so clearing removes
            // exactly the tags on screen.
            mSearchHistoryDao.delete(mSearchHistoryAdapter.data.toMutableList<SearchHistoryEntity?>())
        }

        //热门推荐列表
        mBinding.rvHotRecommendation.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvHotRecommendation.adapter = mHotAdapter
        mHotAdapter.setOnItemClickListener { _, _, item ->
            SongListActivity.startActivity(this@SearchActivity,item)
        }

        //收藏列表音乐
        mSearchResultAdapter.addOnItemChildClickListener(R.id.iv_love, OnItemChildClickListener { adapter, view, position ->
            val item = mSearchResultAdapter.items[position] as SearchResultInfo
            mViewModel.sendUiIntent(
                SearchIntents.CollectSongsIntent(
                    item.id.toString(),
                    item.isMyLove,
                    position
                )
            )
        })
        // Records the current search-box text, not the song's name, in history, then opens
        // PlayActivity with the tapped song's id and type 1.
        mSearchResultAdapter.setOnItemClickListener { _, _, position ->
            val searchWord = mBinding.etSong.text.toString()
            //保存历史搜索记录
            mSearchHistoryDao.insert(SearchHistoryEntity(searchName = searchWord))
            PlayActivity.startActivity(this@SearchActivity, mSearchResultAdapter.items[position].id, type = 1)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //查询搜索记录列表
        this.lifecycleScope.launch {
            // collect suspends until the flow ends, so it runs in its own coroutine and the
            // selected-songs request below is sent without waiting. Each emission goes to
            // SearchActivityInitDataClosure1x1, which is given this activity.
            mSearchHistoryDao.querySearchHistory().collect(SearchActivityInitDataClosure1x1(this@SearchActivity))
        }

        //获取精选歌单
        mViewModel.sendUiIntent(SearchIntents.SelectedSongsTwoIntent)
    }

    /**
     * Routes each state the view model emits. States not listed fall through to the empty else
     * branch.
     */
    override fun observeViewModel(it: IUiState) {
        when (it) {
            is SearchStatus.Loading -> {
                // A Loading state with isShow false does nothing. The loading view is hidden only
                // by SelectedSongsTwoState or Error, not by Search.
                if (it.isShow) {
                    mBinding.stateLayout.showLoadingView()
                }
            }

            is SearchStatus.Search -> {
                // Any code other than 200, or an unrecognised payload type, returns silently,
                // leaving the results already on screen unchanged.
                val data: Any? = it.data
                try {
                    val list: List<SearchResultInfo>?
                    when (data) {
                        is BaseInfo -> {
                            if (data.code != 200) {
                                return
                            }
                            // The BaseInfo object itself is cast to a list. This works only if it
                            // is also a List; otherwise the ClassCastException is caught and
                            // printed below.
                            list = data as List<SearchResultInfo>
                        }

                        is ResponseInfo<*> -> {
                            if (data.code != 200) {
                                return
                            }
                            // The cast does not check element types because of generic erasure. A
                            // wrong element type shows up only later, when an item is read as
                            // SearchResultInfo.
                            list = data.data as List<SearchResultInfo>
                        }

                        is PageResponseInfo<*> -> {
                            if (data.code != 200) {
                                return
                            }
                            list = data.data as List<SearchResultInfo>
                        }

                        is ResponseBody -> {
                            // Reads the response body into a string. Parse errors are swallowed
                            // and leave info null, so malformed JSON returns exactly like a
                            // non-200 code.
                            val json = data.string()
                            var info: ResponseInfo<List<SearchResultInfo>>? = null
                            try {
                                // The type taken from this closure tells Gson to build a
                                // ResponseInfo whose data is a list of SearchResultInfo.
                                info = Gson().fromJson(json, SearchActivityObserveViewModelInlinedResponseResultDefaultClosure().type)
                            } catch (e: Exception) {
                            }
                            if (info == null || info.code != 200) {
                                return
                            }
                            list = info.data
                        }

                        else -> return
                    }

                    // Only on a successful search is cl hidden and the result list shown in its
                    // place. The list passed to submitList replaces the adapter's previous rows.
                    mBinding.cl.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mSearchResultAdapter.submitList(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is SearchStatus.SelectedSongsTwoState -> {
                // Hidden before any code check, so the loading view goes away even when the reply
                // is rejected.
                mBinding.stateLayout.hideLoadingView()
                val data: Any? = it.data
                try {
                    val list: List<SelectedSongsResponseTwo>
                    when (data) {
                        is BaseInfo -> {
                            if (data.code != 200) {
                                return
                            }
                            list = data as List<SelectedSongsResponseTwo>
                        }
                        is ResponseInfo<*> -> {
                            if (data.code != 200) {
                                return
                            }
                            list = data.data as List<SelectedSongsResponseTwo>
                        }
                        is PageResponseInfo<*> -> {
                            if (data.code != 200) {
                                return
                            }
                            list = data.data as List<SelectedSongsResponseTwo>
                        }
                        is ResponseBody -> {
                            val json = data.string()
                            var info: ResponseInfo<List<SelectedSongsResponseTwo>>? = null
                            try {
                                // A separate closure type makes Gson parse data as a list of
                                // SelectedSongsResponseTwo.
                                info = Gson().fromJson(json, SearchActivityObserveViewModelInlinedResponseResultDefaultClosure3().type)
                            } catch (e: Exception) {
                            }
                            if (info == null || info.code != 200) {
                                return
                            }
                            list = info.data as List<SelectedSongsResponseTwo>
                        }

                        else -> return
                    }
                    // The grid receives a mutable copy of the parsed list.
                    mHotAdapter.setDataSource(list.toMutableList())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is SearchStatus.CollectSongsState -> {
                val data: Any? = it.data
                try {
                    // currentLoveState is the row's value at tap time. 0 means it was not a
                    // favourite, so a 200 reply sets it to 1 and adds one to collectNum; any other
                    // value sets it to 0 and subtracts one. For example, a row at 0 with
                    // collectNum 5 ends at 1 with 6. All four payload branches do the same thing
                    // and differ only in how the code is read.
                    var userInfo: UserInfo?
                    when (data) {
                        is BaseInfo -> {
                            if (data.code != 200) {
                                return
                            }
                            if (it.currentLoveState == 0) {
                                // The toast is shown before the row is touched, so if the position
                                // lookup or cast then throws, the toast stays but the row is not
                                // flipped.
                                ToastUtils.showShort(getString(R.string.text_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 1
                                // The item was changed in place, so the whole adapter is told to
                                // redraw.
                                mSearchResultAdapter.notifyDataSetChanged()

                                // When no user is stored, the row still flips but no count
                                // changes. Otherwise the changed user is handed to
                                // GuitarsApp.instance.setUserInfo.
                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum += 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            } else {
                                ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 0
                                mSearchResultAdapter.notifyDataSetChanged()

                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum -= 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            }
                        }

                        is ResponseInfo<*> -> {
                            if (data.code != 200) {
                                return
                            }
                            // Throws if data holds anything other than a BaseInfo. The catch below
                            // then skips the row update.
                            val result: BaseInfo = data.data as BaseInfo
                            if (it.currentLoveState == 0) {
                                ToastUtils.showShort(getString(R.string.text_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 1
                                mSearchResultAdapter.notifyDataSetChanged()

                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum += 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            } else {
                                ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 0
                                mSearchResultAdapter.notifyDataSetChanged()

                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum -= 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            }
                        }

                        is PageResponseInfo<*> -> {
                            if (data.code != 200) {
                                return
                            }
                            if (it.currentLoveState == 0) {
                                ToastUtils.showShort(getString(R.string.text_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 1
                                mSearchResultAdapter.notifyDataSetChanged()

                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum += 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            } else {
                                ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 0
                                mSearchResultAdapter.notifyDataSetChanged()

                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum -= 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            }
                        }

                        is ResponseBody -> {
                            val json = data.string()
                            var info: ResponseInfo<BaseInfo>? = null
                            try {
                                // Parsed as a ResponseInfo wrapping a BaseInfo, using this
                                // closure's type.
                                info = Gson().fromJson(json, SearchActivityObserveViewModelInlinedResponseResultDefaultClosure2().type)
                            } catch (e: Exception) {
                            }
                            if (info == null || info.code != 200) {
                                return
                            }
                            val result: BaseInfo? = info.data
                            if (it.currentLoveState == 0) {
                                ToastUtils.showShort(getString(R.string.text_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 1
                                mSearchResultAdapter.notifyDataSetChanged()

                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum += 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            } else {
                                ToastUtils.showShort(getString(R.string.text_cancel_collection_success))
                                (mSearchResultAdapter.items[it.position] as SearchResultInfo).isMyLove = 0
                                mSearchResultAdapter.notifyDataSetChanged()

                                userInfo = DataStoreUtils.userInfo
                                userInfo?.let { user ->
                                    user.collectNum -= 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            }
                        }

                        else -> return
                    }
                } catch (e: Exception) {
                    // Any failure in the favourite handling is printed and stops the remaining
                    // steps. Steps already done, such as the toast, are not undone.
                    e.printStackTrace()
                }
            }

            is SearchStatus.Error -> {
                // An error only hides the loading view. No message is shown.
                mBinding.stateLayout.hideLoadingView()
            }

            else -> {}
        }
    }

    /**
     * The view model receives no extra parameters.
     */
    override fun setViewModelParameter(): Array<Any> {
        return arrayOf()
    }

}
