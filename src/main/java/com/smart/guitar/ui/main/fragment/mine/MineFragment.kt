/*
 * Builds the profile ("mine") screen: a recently-played list, the user's avatar, name and counts,
 * and buttons that open the downloads, collections, records, settings and personal-info screens. A
 * pull-to-refresh sends three intents to MineViewModel, and the refresh is started once in
 * initView, so data loads on first display. The results come back through uiState, which
 * observeViewModel hands to MineFragmentObserveViewModelClosure1x1. The download count comes
 * straight from a Room flow. Avatar, name and counts come from the shared sLoginInfo LiveData.
 */
package com.smart.guitar.ui.main.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.databinding.FragmentMineBinding
import com.smart.guitar.ui.collect.MyCollectionsActivity
import com.smart.guitar.ui.download.MyDownloadActivity
import com.smart.guitar.ui.main.fragment.mine.adapter.RecentlyPlaySingAdapter
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.ui.record.PlaySingRecordsActivity
import com.smart.guitar.ui.setting.DeviceSettingActivity
import com.smart.guitar.ui.user.PersonalInfoActivity
import com.smart.lib_base.BaseDataBindingVmFragment
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MineFragment : BaseDataBindingVmFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        fun getInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Page number for the recent-sing request. Each pull-to-refresh resets it to 1 before sending
     * it as pageNum.
     */
    var page = 1

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Created lazily on first use, so the RecyclerView and the click listener below share one
     * instance.
     */
    internal val mRecentlyPlaySingAdapter by lazy { RecentlyPlaySingAdapter() }

    override fun initView(view: View) {
        mBinding.rvRecentlyPlaySing.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mRecentlyPlaySingAdapter
        }

        // The index i is looked up in the adapter's current items, and that item's id opens
        // PlayActivity with type 1.
        mRecentlyPlaySingAdapter.setOnItemClickListener { _, _, i ->
            PlayActivity.startActivity(requireActivity(), mRecentlyPlaySingAdapter.items[i].id, type = 1)
        }

        mBinding.ivUserPic.setOnClickListener {
            startActivity(Intent(requireActivity(), PersonalInfoActivity::class.java))
        }

        mBinding.ivSetting.setOnClickListener {
            DeviceSettingActivity.startActivity(requireActivity())
        }

        mBinding.ivMyDownloadBg.setOnClickListener {
            startActivity(Intent(requireActivity(), MyDownloadActivity::class.java))
        }

        mBinding.ivCollectSheetMusicBg.setOnClickListener {
            startActivity(Intent(requireActivity(), MyCollectionsActivity::class.java))
        }

        mBinding.ivRecordSingingPlayingBg.setOnClickListener {
            startActivity(Intent(requireActivity(), PlaySingRecordsActivity::class.java))
        }

        // Each refresh sends, in this order: reload the user info, fetch page 1 of recent sings
        // with isRefresh set, and fetch the about-us data.
        mBinding.smart.setOnRefreshListener {
            page = 1
            mViewModel.sendUiIntent(MainIntents.GetUserInfoIntent())
            mViewModel.sendUiIntent(MainIntents.GetRecentSingIntent(pageNum = page, isRefresh = true))
            mViewModel.sendUiIntent(MainIntents.AboutUs)
        }

        // Called after the listener is set, so the refresh it starts reaches the three requests
        // above.
        mBinding.smart.autoRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 演奏下载统计
        lifecycleScope.launch {
            // collectLatest rewrites the download count each time the Room query emits. It runs in
            // the fragment's lifecycleScope.
            RoomManager.instance.myDownloadDao.getCount().collectLatest {
                mBinding.tvDownloadCount.text = it.toString()
            }
        }

        //用户信息
        GuitarsApp.instance.sLoginInfo.observe(this) {
            it?.let {
                mBinding.tvPickName.text = it.nickName
                // The avatar path is appended to the media host and cropped with 120dp rounded
                // corners. The disk cache is off, so a new image at the same path is fetched
                // again.
                Glide.with(requireActivity())
                    .load("http://media.example${it.avatar}")
                    .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(120f)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.ivUserPic)
                // The same avatar, blurred with radius 20 and sampling 5, fills the header
                // background.
                Glide.with(requireActivity())
                    .load("http://media.example${it.avatar}")
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 5)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.ivBg)
            }
        }
        //信息统计
        GuitarsApp.instance.sLoginInfo.observe(this) {
            it?.let {
                mBinding.tvCollectionCount.text = it.collectNum.toString()
                mBinding.tvRecordSingingPlayingCount.text = it.singMusicNum.toString()
                mBinding.tvCollectionNum.text = it.likeNum.toString()
            }
        }
    }

    override fun onBindViewModel(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    /**
     * These are the constructor arguments for MineViewModel: a repository over the Retrofit
     * network service.
     */
    override fun setViewModelParameter(): Array<Any?>? {
        return arrayOf(MainRepository(RetrofitNetwork.networkService))
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // If a new state arrives before the handler finishes, collectLatest cancels the
            // handler and runs it on the new state.
            mViewModel.uiState.collectLatest(MineFragmentObserveViewModelClosure1x1(this@MineFragment))
        }
    }

}
