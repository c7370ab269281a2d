/*
 * Shows another user's public profile and song list, picked by the id in the launching intent.
 * Pull-to-refresh asks the ViewModel for page 1 of the songs and for the profile. Load-more asks
 * for the current page. Results come back as UI states to observeViewModel, which accepts the
 * payload in several wrapper shapes, requires code 200, then fills the header views or the song
 * adapter. pageName is shared by the listeners and the state handler, and it only moves forward
 * after a page has been applied.
 */
package com.smart.guitar.ui.outsiders

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.databinding.ActivityOutsidersBinding
import com.smart.guitar.ui.play.PlayActivity
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.IUiState

import okhttp3.ResponseBody

import jp.wasabeef.glide.transformations.BlurTransformation

class OutsidersActivity : BaseDataBindingVmActivity<ActivityOutsidersBinding, OutsidersViewModel>() {

    /**
     * Read once on first use. If the intent lacks key_id this is 0, and it is always sent to the
     * ViewModel as its decimal string, e.g. 42 becomes "42".
     */
    private val mUserId: Int by lazy { intent.getIntExtra("key_id", 0) }
    /**
     * The next song page to request. It starts at 1, goes back to 1 on refresh and rises only
     * after a successful page, so a failed load-more asks for the same page again.
     */
    private var pageName = 1
    private val mSongAdapter: OutsidersMusicAdapter by lazy { OutsidersMusicAdapter() }

    override fun onBindViewModel(): Class<OutsidersViewModel> {
        return OutsidersViewModel::class.java
    }

    override fun setViewModelParameter(): Array<Any> {
        return arrayOf(MainRepository(RetrofitNetwork.networkService))
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_outsiders
    }

    override fun initView() {
        mBinding.apply {
            // Tapping ivSetting only closes this screen.
            ivSetting.setOnClickListener { finish() }
            rvSheetMusic.apply {
                layoutManager = LinearLayoutManager(this@OutsidersActivity)
                adapter = mSongAdapter
            }
            // Refresh restarts paging: page 1 with the refresh flag true makes the handler replace
            // the list instead of appending, and the profile is fetched again as well.
            smart.setOnRefreshListener {
                pageName = 1
                mViewModel.sendUiIntent(MainIntents.MyMusic(pageName, true, "$mUserId"))
                mViewModel.sendUiIntent(MainIntents.GetUserInfoIntent("$mUserId"))
            }
            // Load-more sends the current pageName with the refresh flag false, so the handler
            // appends. For example, after a successful refresh pageName is 2 and this requests
            // page 2.
            smart.setOnLoadMoreListener {
                mViewModel.sendUiIntent(MainIntents.MyMusic(pageName, false, "$mUserId"))
            }
            // Starts the first refresh, which runs the refresh listener above, so opening the
            // screen loads both the profile and page 1.
            smart.autoRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Opens the tapped song in PlayActivity, using the id of the item at the clicked position
        // and type 1.
        mSongAdapter.setOnItemClickListener { _, _, i -> PlayActivity.startActivity(this, mSongAdapter.items[i].id, type = 1) }
    }

    /**
     * A return inside any branch leaves the whole method. Any exception thrown by a cast or a body
     * read is caught and printed, and the views stay as they were. A payload of any other type
     * matches no branch and is ignored.
     */
    override fun observeViewModel(state: IUiState) {
        when (state) {
            is MainStatus.GetUserInfoState -> {
                try {
                    // The payload may arrive in any of the wrapper shapes; the first matching one wins
                    when (val data: Any? = state.data) {
                        is BaseInfo -> {
                            // A non-200 code shows the server message and stops before any view is
                            // touched.
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }

                            data.let {
                                it as UserInfo
                                // The avatar path is appended to a fixed media host prefix. The
                                // sharp copy is center-cropped with a 120dp corner radius
                                // converted to pixels, and it skips the disk cache, so each
                                // refresh fetches it again.
                                Glide.with(this@OutsidersActivity)
                                    .load("http://media.example" + it.avatar)
                                    .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(120f)))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.ivUserPic)

                                // The same avatar, blurred with radius 20 and sampling 5, fills
                                // the header background.
                                Glide.with(this@OutsidersActivity)
                                    .load("http://media.example" + it.avatar)
                                    .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 5)))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.ivBg)
                                // likeNum is shown as its string form, and star sets how many
                                // stars of the rating bar are filled.
                                mBinding.tvLikeNum.text = "${it.likeNum}"
                                mBinding.ratingBar.setFilledStars(it.star)
                                mBinding.tvPickName.text = it.nickName
                                mBinding.ivSex.visibility = View.VISIBLE
                                // sex 0 selects the man icon; any other value selects the woman
                                // icon.
                                mBinding.ivSex.setImageResource(if (it.sex.toInt() == 0) R.drawable.svg_man else R.drawable.svg_woman)
                            }
                        }
                        is ResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }
                            data.data.let {
                                // A data value that is not a UserInfo throws here and lands in the
                                // outer catch, so the header stays unchanged.
                                it as UserInfo
                                Glide.with(this@OutsidersActivity)
                                    .load("http://media.example" + it.avatar)
                                    .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(120f)))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.ivUserPic)

                                Glide.with(this@OutsidersActivity)
                                    .load("http://media.example" + it.avatar)
                                    .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 5)))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.ivBg)
                                mBinding.tvLikeNum.text = "${it.likeNum}"
                                mBinding.ratingBar.setFilledStars(it.star)
                                mBinding.tvPickName.text = it.nickName
                                mBinding.ivSex.visibility = View.VISIBLE
                                mBinding.ivSex.setImageResource(if (it.sex.toInt() == 0) R.drawable.svg_man else R.drawable.svg_woman)
                            }
                        }
                        is PageResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }

                            data.data.let {
                                it as UserInfo
                                Glide.with(this@OutsidersActivity)
                                    .load("http://media.example" + it.avatar)
                                    .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(120f)))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.ivUserPic)

                                Glide.with(this@OutsidersActivity)
                                    .load("http://media.example" + it.avatar)
                                    .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 5)))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.ivBg)
                                mBinding.tvLikeNum.text = "${it.likeNum}"
                                mBinding.ratingBar.setFilledStars(it.star)
                                mBinding.tvPickName.text = it.nickName
                                mBinding.ivSex.visibility = View.VISIBLE
                                mBinding.ivSex.setImageResource(if (it.sex.toInt() == 0) R.drawable.svg_man else R.drawable.svg_woman)
                            }
                        }
                        is ResponseBody -> {
                            // string() reads the whole body, and an OkHttp body can be consumed
                            // only once, so the text is kept in json for parsing.
                            val json = data.string()
                            // Malformed JSON becomes null instead of throwing, so it falls into
                            // the toast branch below.
                            val response = try {
                                // The TypeToken keeps the full generic type, so Gson builds a
                                // UserInfo for data instead of a map.
                                Gson().fromJson<ResponseInfo<UserInfo>>(json,
                                    object : TypeToken<ResponseInfo<UserInfo>>() {}.type)
                            } catch (e: Exception) {
                                null
                            }

                            // The ?. comparison is false for a null response, so only a parsed
                            // body with code 200 updates the header.
                            if (response?.code == 200) {
                                response.data.let {
                                    Glide.with(this@OutsidersActivity)
                                        .load("http://media.example" + it.avatar)
                                        .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(120f)))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(mBinding.ivUserPic)

                                    Glide.with(this@OutsidersActivity)
                                        .load("http://media.example" + it.avatar)
                                        .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 5)))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(mBinding.ivBg)
                                    mBinding.tvLikeNum.text = "${it.likeNum}"
                                    mBinding.ratingBar.setFilledStars(it.star)
                                    mBinding.tvPickName.text = it.nickName
                                    mBinding.ivSex.visibility = View.VISIBLE
                                    mBinding.ivSex.setImageResource(if (it.sex.toInt() == 0) R.drawable.svg_man else R.drawable.svg_woman)
                                }
                            } else {
                                // Reached both for non-200 codes and for bodies that failed to
                                // parse; a parse failure has no message to show.
                                ToastUtils.showShort(response?.msg ?: "")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is MainStatus.MyMusic -> {
                // Both indicators are stopped before any early return, so refresh and load-more
                // also end when the request fails.
                mBinding.smart.finishRefresh()
                mBinding.smart.finishLoadMore()

                try {
                    // Same wrapper shapes as the profile handling. Each success path shows
                    // tvRecentlyPlaySing, then replaces or appends the items and advances the
                    // page.
                    when (val data: Any? = state.data) {
                        is BaseInfo -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }

                            data.let {
                                it as List<SelectedSongsResponse>
                                mBinding.tvRecentlyPlaySing.visibility = View.VISIBLE
                                // isRefresh decides how items merge: a refresh replaces the
                                // adapter's items, and a load-more appends to them.
                                if (state.isRefresh) {
                                    mSongAdapter.submitList(it)
                                } else {
                                    mSongAdapter.addAll(it)
                                }
                                // Trace: refresh sends page 1 and success sets pageName to 2;
                                // load-more then sends page 2 and success sets it to 3. An empty
                                // list still advances the count.
                                pageName++
                            }
                        }
                        is ResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }
                            data.data.let {
                                it as List<SelectedSongsResponse>
                                mBinding.tvRecentlyPlaySing.visibility = View.VISIBLE
                                if (state.isRefresh) {
                                    mSongAdapter.submitList(it)
                                } else {
                                    mSongAdapter.addAll(it)
                                }
                                pageName++
                            }
                        }
                        is PageResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }

                            data.data.let {
                                it as List<SelectedSongsResponse>
                                mBinding.tvRecentlyPlaySing.visibility = View.VISIBLE
                                if (state.isRefresh) {
                                    mSongAdapter.submitList(it)
                                } else {
                                    mSongAdapter.addAll(it)
                                }
                                pageName++
                            }
                        }
                        is ResponseBody -> {
                            // The body is read once into json and then parsed as a wrapped song
                            // list; a parse failure becomes null.
                            val json = data.string()
                            val response = try {
                                Gson().fromJson<ResponseInfo<List<SelectedSongsResponse>>>(json,
                                    object : TypeToken<ResponseInfo<List<SelectedSongsResponse>>>() {}.type)
                            } catch (e: Exception) {
                                null
                            }

                            // Only a parsed code 200 changes the list. Anything else leaves
                            // pageName unchanged and shows a toast.
                            if (response?.code == 200) {
                                response.data.let {
                                    mBinding.tvRecentlyPlaySing.visibility = View.VISIBLE
                                    if (state.isRefresh) {
                                        mSongAdapter.submitList(it)
                                    } else {
                                        mSongAdapter.addAll(it)
                                    }
                                    pageName++
                                }
                            } else {
                                ToastUtils.showShort(response?.msg ?: "")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
