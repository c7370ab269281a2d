/*
 * Hosts the music home screen: a search entry, shortcut tiles, a horizontal list of selected
 * songs, a user card fed by the app's login info, and a three-page ViewPager2 tied to a TabLayout.
 * initView wires the listeners and the pager, initData requests selected songs and observes login
 * changes, and observeViewModel collects the shared MusicViewModel state through a separate
 * closure class. The default/popularity filter is kept in an ObservableInt and pushed to the
 * pager's child fragments: the visible one reloads at once, and the others are only flagged. A
 * refresh request returned from the create screen reloads the my-music page, or waits until that
 * page is selected if its fragment cannot be reached yet.
 */
package com.smart.guitar.ui.main.fragment.music

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.databinding.FragmentMusicBinding
import com.smart.guitar.ui.create.StartCreateActivity
import com.smart.guitar.ui.hot.HitSongActivity
import com.smart.guitar.ui.login.LoginActivity
import com.smart.guitar.ui.main.adapter.SelectedSongViewPagerAdapter
import com.smart.guitar.ui.main.fragment.music.adapter.SelectedSongsAdapter
import com.smart.guitar.ui.search.SearchActivity
import com.smart.guitar.ui.setting.DeviceSettingActivity
import com.smart.guitar.ui.song.SongListActivity
import com.smart.guitar.ui.tutorial.TutorialActivity
import com.smart.guitar.ui.user.PersonalInfoActivity
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseDataBindingFragment
import com.yunpeng.lib_base.utils.LanguageHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class MusicFragment : BaseDataBindingFragment<FragmentMusicBinding>() {
    /**
     * Scoped to the activity, so this fragment gets the same MusicViewModel as anything else
     * asking the activity's provider, and the view model outlives this fragment.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity())[MusicViewModel::class.java] }
    internal val mSelectedSongsAdapter by lazy { SelectedSongsAdapter() }

    // 当前筛选条件（默认/热度）
    private val currentFilter = ObservableInt(DEFAULT)

    /**
     * Tab titles are looked up by pager position in TabLayoutMediator, so the array needs an entry
     * for every page, or tab creation throws.
     */
    private val tabArray by lazy {
        resources.getStringArray(R.array.tabLayout_item).toList()
    }
    /**
     * Set when a my-music refresh could not reach its fragment, and cleared only once a later
     * refresh on selecting that page succeeds.
     */
    private var pendingRefreshMyMusic = false

    /**
     * The same order list is rebuilt in onPageSelected and refreshMyMusicFragment to find the
     * my-music position, so all three copies must change together; with this order MY_MUSIC (1)
     * sits at position 2.
     */
    private val viewPageAdapter by lazy {
        // 创建一个自定义顺序的标签数组，将"我的曲谱"(索引1)放在第三个位置
        val customPositions = listOf(
            EVERYONE_SING,  // "大家都在唱"在第一个位置
            MY_FAVORITE,     //"我的最爱"在第二个位置
            MY_MUSIC,  // "我的曲谱"在第三个位置
        )
        SelectedSongViewPagerAdapter(requireActivity(), customPositions)
    }

    /**
     * Registered as a field initializer because activity result callbacks must be registered
     * before the fragment is started; only a RESULT_OK reply can trigger a reload.
     */
    private val startCreateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result intent and a missing extra are both treated as no refresh
                // needed.
                val needsRefresh =
                    result.data?.getBooleanExtra("key_needs_refresh_my_music", false)
                        ?: false
                if (needsRefresh) {
                    // 刷新失败时标记为待刷新，等我的曲谱页面可见后再刷新。
                    pendingRefreshMyMusic = !refreshMyMusicFragment()
                }
            }
        }

    override fun getLayoutResId(): Int = R.layout.fragment_music

    // 创建伴生对象，提供实例获取方法
    companion object {

        // 定义筛选常量
        const val DEFAULT = 0
        /**
         * DEFAULT and POPULARITY are the only values setFilter is called with here; they are
         * stored in currentFilter and passed on to child fragments.
         */
        const val POPULARITY = 1

        /**
         * Page identifiers rather than pager positions: the order list maps them to positions, so
         * EVERYONE_SING shows at 0, MY_FAVORITE at 1 and MY_MUSIC at 2.
         */
        const val EVERYONE_SING = 0
        const val MY_MUSIC = 1
        const val MY_FAVORITE = 2
        fun getInstance(): MusicFragment {
            return MusicFragment()
        }

        /**
         * Binding adapter for the setTextViewBackground layout attribute; true applies the blue
         * background resource, and false clears it with resource id 0.
         */
        @BindingAdapter("setTextViewBackground")
        @JvmStatic
        fun setTextViewBackground(view: AppCompatTextView, isString: Boolean) {
            // 根据 isString 设置背景
            if (isString) {
                view.setBackgroundResource(R.mipmap.icon_blue_r12_small)
            } else {
                view.setBackgroundResource(0)
            }
        }
    }

    override fun initView(view: View) {

        // 设置筛选条件到 Binding
        mBinding.position = currentFilter

        mBinding.ivSearchBg.setOnClickListener {
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }

        // 顶部标签监听切换
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each state change swaps a freshly built TextView in as the tab's custom view, so
            // bold, size and colour follow the selection.
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabTextSize(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextSize(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                setTabTextSize(true, tab)
            }
        })

        mBinding.viewPager2.apply {
            adapter = viewPageAdapter
            // Keeps one page on each side of the current one alive, so a neighbouring page's
            // fragment can exist before it is shown.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Gives 2 for the current order; it is compared with the selected position to
                    // detect a switch to my-music.
                    val myMusicIndex =
                        listOf(EVERYONE_SING, MY_FAVORITE, MY_MUSIC,).indexOf(MY_MUSIC)
                    if (pendingRefreshMyMusic && position == myMusicIndex) {
                        // 真正切回“我的曲谱”时再刷新，前面只提前标记过。
                        if (refreshMyMusicFragment()) {
                            // If the fragment is still not available, the flag stays set, so the
                            // next selection of this page tries again.
                            pendingRefreshMyMusic = false
                        }
                    }
                }
            })
        }

        // 连接 TabLayout 和 ViewPager2
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.text = tabArray[position]
        }.attach()
        // Selecting the first tab fires either the selected or the reselected callback, and both
        // give it the bold selected style from the start.
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0));

        // 添加按钮点击事件监听器
        mBinding.btnDefault.setOnClickListener {
            setFilter(DEFAULT)
        }

        mBinding.btnPopularity.setOnClickListener {
            setFilter(POPULARITY)
        }

        // 跳转到乐器音效下载页面
        mBinding.tvMusicResourceUpgrade.setOnClickListener {
            // The resource upgrade screen opens only while an instrument is connected; otherwise
            // only a toast is shown.
            if (HighPerformanceMidiManager.getInstance().isConnected()) {
                DeviceSettingActivity.startActivity(requireActivity(), isUserResUpgrade = true)
            } else {
                ToastUtils.showShort(getString(R.string.text_no_connect_device))
            }
        }

        // 跳转到热门歌曲页面
        mBinding.clHotSong.setOnClickListener {
            startActivity(Intent(requireActivity(), HitSongActivity::class.java))
        }

        // 跳转到谱曲页面
        mBinding.clSheetMusicComposition.setOnClickListener {
            // Launching through startCreateLauncher is what lets the create screen ask for a
            // my-music refresh; logged-out users are sent to login instead.
            if (GuitarsApp.getInstance().isLogin) {
                startCreateLauncher.launch(
                    Intent(
                        requireActivity(), StartCreateActivity::class.java
                    )
                )
            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        // 跳转到产品操作页面
        mBinding.clProductTutorial.setOnClickListener {
            startActivity(Intent(requireActivity(), TutorialActivity::class.java))
        }

        // 精选歌曲
        mBinding.rvSelectedSongs.run {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mSelectedSongsAdapter
            // The clicked song is read from the adapter's items by position and passed to the song
            // list screen.
            mSelectedSongsAdapter.setOnItemClickListener { adapter, view, position ->
                SongListActivity.startActivity(
                    context = requireActivity(),
                    response = mSelectedSongsAdapter.items[position]
                )
            }
        }


        // 前往个人信息页面
        mBinding.clUser.setOnClickListener {
            // This check uses the stored user info, not the isLogin flag that the composition tile
            // checks.
            if (DataStoreUtils.userInfo == null) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(requireActivity(), PersonalInfoActivity::class.java))
        }
    }

    /**
     * The selected songs come back through the uiState collection started in observeViewModel, not
     * through a direct result here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 获取精选歌曲数据
        mViewModel.sendUiIntent(MainIntents.SelectedSongsTwoIntent)
        // A null login value shows the login prompt and clears the avatar; a non-null value fills
        // in the rating, nickname, level and avatar.
        GuitarsApp.getInstance().sLoginInfo.observe(this) {
            mBinding.gpLoginInfo.visibility = if (it != null) View.VISIBLE else View.GONE
            mBinding.tvLogin.visibility = if (it != null) View.GONE else View.VISIBLE
            it?.run {
                mBinding.ratingBar.setFilledStars(this.star)
                mBinding.tvNickname.text = this.nickName
                mBinding.tvSubTitle.text = this.level
                // The avatar path is appended to a fixed host, cropped and rounded with a 50dp
                // radius, and not written to Glide's disk cache.
                Glide.with(requireActivity())
                    .load("http://images.app.example${this.avatar}")
                    .transform(
                        CenterCrop(), RoundedCorners(ConvertUtils.dp2px(50F))
                    )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.ivProfilePicture)
            } ?: run {
                mBinding.ivProfilePicture.setImageResource(0)
            }
        }
    }

    /**
     * Called by the two filter buttons; choosing the filter that is already active returns early,
     * so repeated taps cause no reloads.
     */
    fun setFilter(filterType: Int) {
        if (filterType == currentFilter.get()) return

        currentFilter.set(filterType)
        // 遍历当前Fragment中的所有子Fragment并更新筛选条件
        notifyFilterChanged(filterType)
    }

    /**
     * TabLayout标签字体大小改变
     */
    private fun setTabTextSize(select: Boolean, tabFirst: TabLayout.Tab?) {
        // A new TextView is built on every call and replaces any earlier custom view on the tab.
        val textView = TextView(requireActivity())
        textView.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 根据当前语言设置不同的字体大小
        if (LanguageHelper.getSavedLanguage(requireContext()) == "en") {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (select) 13f else 12f)
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (select) 18f else 15f)
        }
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (select) R.color.white else R.color.COLOR_666666
            )
        )
        textView.gravity = Gravity.CENTER
        // A null tab, which only onTabReselected's signature allows, leaves nothing to update.
        textView.text = tabFirst?.text
        tabFirst?.customView = textView
    }

    /**
     * 刷新我的曲谱页面
     */
    private fun refreshMyMusicFragment(): Boolean {
        val customPositions = listOf(
            EVERYONE_SING,  // "大家都在唱"在第一个位置
            MY_FAVORITE,     //"我的最爱"在第二个位置
            MY_MUSIC,  // "我的曲谱"在第三个位置

        )
        // Returns false when getFragment gives null for that position, so the callers can set or
        // keep the pending flag.
        val pos = customPositions.indexOf(MY_MUSIC)
        if (pos != -1) {
            val fragment = viewPageAdapter.getFragment(pos)
            if (fragment != null) {
                // 设置筛选条件
                fragment.setCurrentFilter(currentFilter.get())
                // 强制刷新数据
                fragment.refreshData()
                return true
            }
        }
        return false
    }

    private fun isBottom(scrollView: NestedScrollView): Boolean {
        val scrollY = scrollView.scrollY
        val height = scrollView.height
        val scrollViewMeasuredHeight: Int = scrollView.getChildAt(scrollView.childCount - 1).bottom

        return !scrollView.canScrollVertically(1) && scrollViewMeasuredHeight - (height + scrollY) <= 10
    }

    /**
     * collectLatest drops the handling of an older state when a newer one arrives; it runs in the
     * fragment's lifecycleScope until the fragment is destroyed.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            mViewModel.uiState.collectLatest(MusicFragmentObserveViewModelClosure1x1(this@MusicFragment))
        }
    }

    /**
     * Only the visible page reloads now; the other pages get the new filter and a needs-refresh
     * flag instead of reloading while off screen.
     */
    private fun notifyFilterChanged(filterType: Int) {
        // 遍历当前Fragment中的所有子Fragment并更新筛选条件
        val currentFragment = viewPageAdapter.getFragment(mBinding.viewPager2.currentItem)
        if (currentFragment != null) {
            currentFragment.setCurrentFilter(filterType)
            currentFragment.refreshData()
        }

        // 设置其他Fragment的筛选条件，但不触发刷新
        val size = viewPageAdapter.itemCount
        for (i in 0 until size) {
            // Skips the current page, because it was already given the filter and refreshed above.
            if (i != mBinding.viewPager2.currentItem) {
                val fragment = viewPageAdapter.getFragment(i)
                if (fragment != null) {
                    fragment.setCurrentFilter(filterType)
                    // 标记需要刷新，但不立即刷新
                    fragment.setNeedsRefresh(true)
                }
            }
        }
    }

}
