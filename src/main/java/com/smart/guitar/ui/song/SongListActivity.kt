/*
 * Shows the songs of one playlist that arrives as JSON, with a header for the playlist and a
 * paged, pull-to-refresh list. startActivity writes the SelectedSongsResponseTwo into the intent,
 * and mSelectedSongsResponseTwo lazily parses it back for the header and for the playlist id sent
 * with each request. initView fills the header and wires the adapter and list listeners, then ends
 * with autoRefresh, which fires the refresh listener and so sends the first GetSongList intent.
 * observeViewModel turns each GetSongList result into a page and then replaces or appends the
 * adapter rows. mPage is shared between the listeners and the Error branch.
 */
package com.smart.guitar.ui.song

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo
import com.smart.guitar.databinding.ActivitySongListBinding
import com.smart.guitar.databinding.DialogHotSongBinding
import com.smart.guitar.ui.hot.HotSongAdapter
import com.smart.guitar.ui.outsiders.OutsidersActivity
import com.smart.guitar.ui.play.PlayActivity
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.BaseRecyclerAdapter
import com.smart.lib_base.IUiState
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.Serializable

/*
*
*   自定义歌单
* */
class SongListActivity : BaseDataBindingVmActivity<ActivitySongListBinding, SongListViewModel>() {

    companion object {
        fun startActivity(context: Context, response: SelectedSongsResponseTwo) {
            context.startActivity(Intent(context, SongListActivity::class.java).apply {
                // The key key_content must match the one read in mSelectedSongsResponseTwo, and
                // the playlist travels as a JSON string rather than as a parcel.
                putExtra("key_content", GsonUtils.toJson(response))
            })
        }
    }

    /*
  *  传入的歌单信息
  * */
    internal val mSelectedSongsResponseTwo by lazy {
        // The !! throws if the activity was started without key_content, so callers must go
        // through startActivity. A parse failure instead yields null, and every later use reads
        // the value with ?. so the header stays blank.
        val content = intent.getStringExtra("key_content")!!
        try {
            Gson().fromJson(
                content,
                SelectedSongsResponseTwo::class.java,
            )
        } catch (e: Exception) {
            null
        }
    }

    /*
    *  歌曲Adapter
    * */
    internal val songAdapter by lazy {
        HotSongAdapter(true)
    }


    override fun onBindViewModel() = SongListViewModel::class.java

    override fun onBindLayout() = R.layout.activity_song_list

    override fun setViewModelParameter() =
        arrayOf<Any>(MainRepository(RetrofitNetwork.networkService))


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mBinding.run {

            // Adds a top margin equal to the status bar height so the back button is not drawn
            // under the status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack)

            //  设置顶部默认歌单图片
            Glide
                .with(this@SongListActivity)
                .load("http://cdn.example" + mSelectedSongsResponseTwo?.url)
                .centerCrop()
                .into(mBinding.ivBg)
            ivBack.setOnClickListener {
                finish()
            }
            mSelectedSongsResponseTwo?.run {
                tvTag.text = name
                tvTitle.text = name
                tvDesc.text = introduction
                tvLoveNum.text = mSelectedSongsResponseTwo?.run {
                    likeCount
                }.toString()
                // An isMyLove of 0 picks icon_love_n and any other value picks icon_love_p, which
                // matches how the song toggle treats any nonzero value as collected.
                ivLove.setImageResource(
                    if (mSelectedSongsResponseTwo?.isMyLove == 0) {
                        R.mipmap.icon_love_n
                    } else {
                        R.mipmap.icon_love_p
                    }
                )
            }

            recyclerView.layoutManager = LinearLayoutManager(this@SongListActivity)
            recyclerView.adapter = songAdapter

            //歌曲点击
            songAdapter.setOnItemClickListener(
                object : BaseRecyclerAdapter.OnItemClickListener<SelectedSongsResponse> {
                    override fun onItemClick(view: View, position: Int, bean: SelectedSongsResponse) {
                        PlayActivity.startActivity(this@SongListActivity, bean.id, "", 1)
                    }
                })
            //  歌曲菜单点击
            songAdapter.addOnItemChildClickListener(R.id.iv_menu) { _, _, info ->
                showBottomDialog(info)
            }
            //歌曲爱心点击
            songAdapter.addOnItemChildClickListener(R.id.iv_love) { _, position, info ->
                lifecycleScope.launch(
                    block = SongListActivityInitViewClosure1x3x3x1(info, this@SongListActivity, position)
                )
            }
            //  当前歌单点击爱心
            ivLove.setOnClickListener {
                // The block runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed, and it receives the activity and mBinding.
                lifecycleScope.launch(
                    block = SongListActivityInitViewClosure1x6x1(this@SongListActivity, mBinding)
                )
            }
            smar.run {
                //刷新
                setOnRefreshListener {
                    // A refresh always restarts at page 1, and the true flag marks the result as a
                    // refresh so observeViewModel replaces the list. If the playlist could not be
                    // parsed, playlist id 1 is requested.
                    mPage = 1
                    mViewModel.sendUiIntent(MainIntents.GetSongList(
                        mSelectedSongsResponseTwo?.id ?: 1,
                        mPage,
                        true,
                    ))
                }
                //加载更多
                setOnLoadMoreListener {
                    // The page is advanced before the request is sent. If the request fails, the
                    // Error branch steps it back, so a failed load of page 3 leaves mPage at 2 and
                    // the next load more asks for page 3 again.
                    mPage++
                    mViewModel.sendUiIntent(MainIntents.GetSongList(
                        mSelectedSongsResponseTwo?.id ?: 1,
                        mPage,
                        false,
                    ))
                }
                // This must come after both listeners are set, because it triggers the refresh
                // listener that performs the first load.
                autoRefresh()
            }

        }
    }

    override fun observeViewModel(state: IUiState) {
        when (state) {
            is MainStatus.GetSongList -> {
                // Both are finished because the result may answer either a refresh or a load more,
                // and finishing the one that is not running has no visible effect.
                mBinding.smar.finishLoadMore()
                mBinding.smar.finishRefresh()
                try {
                    // The value is assigned once in each matching branch, and the else branch
                    // returns. The branches are tested in order, so a value that is a BaseInfo
                    // takes the first branch even if it is also one of the later types.
                    val pageInfo: PageResponseInfo<List<SelectedSongsResponse>>
                    //  按返回数据的实际类型解析
                    when (val data: Any? = state.data) {
                        is BaseInfo -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }
                            // If the cast does not match the real object, the exception reaches
                            // the outer catch, which only prints it and leaves the list as it was.
                            pageInfo = data as PageResponseInfo<List<SelectedSongsResponse>>
                        }
                        is ResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }
                            // Here the page is wrapped one level deeper, in the data field of the
                            // ResponseInfo.
                            pageInfo = data.data as PageResponseInfo<List<SelectedSongsResponse>>
                        }
                        is PageResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                                return
                            }
                            pageInfo = data as PageResponseInfo<List<SelectedSongsResponse>>
                        }
                        is ResponseBody -> {
                            // string() reads the whole body and consumes it, so the body cannot be
                            // read a second time.
                            val json = data.string()
                            // Malformed JSON becomes null here, so it takes the same
                            // toast-and-return path as a non-200 code.
                            val info = try {
                                Gson().fromJson<ResponseInfo<PageResponseInfo<List<SelectedSongsResponse>>>>(
                                    json,
                                    object : TypeToken<ResponseInfo<PageResponseInfo<List<SelectedSongsResponse>>>>() {}.type,
                                )
                            } catch (e: Exception) {
                                null
                            }
                            if (info == null || info.code != 200) {
                                ToastUtils.showShort(info?.msg ?: "")
                                return
                            }
                            pageInfo = info.data as PageResponseInfo<List<SelectedSongsResponse>>
                        }
                        else -> return
                    }
                    // isRefresh carries the third argument of the GetSongList intent. true
                    // replaces the rows with the new page, and false appends the page after the
                    // rows already shown.
                    if (state.isRefresh) {
                        songAdapter.setDataSource(pageInfo.data.toMutableList())
                    } else {
                        songAdapter.addDataSource(pageInfo.data.toMutableList())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is MainStatus.Error -> {
                // isLoading is true only during a load more, so only a failed next page rolls
                // mPage back. A failed refresh keeps the 1 it already set, and the mPage > 1 check
                // keeps the page from dropping below 1.
                if (mBinding.smar.isLoading && mPage > 1) {
                    mPage--
                }
                mBinding.smar.finishRefresh()
                mBinding.smar.finishLoadMore()
                ToastUtils.showShort(state.error)
            }
            else -> {

            }
        }
    }

    /**
     * Shared by the refresh and load-more listeners and by the Error branch of observeViewModel,
     * and it holds the last page that was requested.
     */
    private var mPage: Int = 1

    /*
    *  更多dialog
    * */
    private fun showBottomDialog(info: SelectedSongsResponse) {
        // Because setCancelable(false) blocks back-press and outside-touch dismissal, the dialog
        // closes only through tvCancel or through a tap on the creator name.
        BottomSheetDialog(this).apply {
            setCancelable(false)
            DataBindingUtil.inflate<DialogHotSongBinding>(
                LayoutInflater.from(this@SongListActivity),
                R.layout.dialog_hot_song,
                null,
                false,
            ).apply {
                setContentView(root)
                //取消
                tvCancel.setOnClickListener {
                    dismiss()
                }
                tvSongName.text = info.name
                tvSinger.text = info.author
                tvCreatorUsername.text = info.nickName
                tvCreatorUsername.setOnClickListener {
                    startActivity(Intent(this@SongListActivity,
                        OutsidersActivity::class.java).apply {
                        // The creator's createUser value is passed to OutsidersActivity under
                        // key_id, and the dialog is dismissed after that activity starts.
                        putExtra("key_id", info.createUser as Serializable)
                    })
                    dismiss()
                }
                // A song with no url shows the local rounded placeholder. Otherwise the cover is
                // center-cropped and given corners of 12dp, converted to pixels.
                info.url?.run {
                    Glide
                        .with(this@SongListActivity)
                        .load("http://cdn.example" + info.url)
                        .transform(CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(12f))
                        )
                        .into(ivPic)
                } ?: run {
                    ivPic.setImageResource(R.drawable.shape_soild_16161d_r6)
                }
                show()
            }
        }
    }

}
