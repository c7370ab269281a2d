package com.smart.guitar.ui.create.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.MessageHandlePolicy
import com.smart.guitar.data.bluetooth.cmd.FINISH_PLAY
import com.smart.guitar.data.bluetooth.cmd.getUserStyleBytes
import com.smart.guitar.data.bluetooth.cmd.sendParagraph
import com.smart.guitar.data.bluetooth.cmd.sendPlay
import com.smart.guitar.data.bluetooth.cmd.sendSongTranspose
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.entity.MyDownloadEntity
import com.smart.guitar.databinding.FragmentPerformancePracticeBinding
import com.smart.guitar.dialog.ShareDialog
import com.smart.guitar.ui.create.adapter.LyricTagAnchor
import com.smart.guitar.ui.create.adapter.PerformanceOuterLayerAdapter
import com.smart.guitar.ui.create.adapter.SnapItemDecoration
import com.smart.guitar.ui.create.adapter.TopProgressAdapter
import com.smart.guitar.ui.create.dialog.ConfigDialogFragment
import com.smart.guitar.ui.create.viewmodel.PerformanceInspectionViewModel
import com.smart.guitar.ui.outsiders.OutsidersActivity
import com.smart.guitar.ui.report.SongReportActivity
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.view.ScalableLayoutManager
import com.smart.guitar.vo.DevicePlayResponse
import com.smart.guitar.vo.LyricsInfo
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.guitar.vo.PitchInfo
import com.smart.lib_base.BaseDataBindingVmFragment
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerformancePracticeFragment :
    BaseDataBindingVmFragment<FragmentPerformancePracticeBinding, PerformanceInspectionViewModel>(),
    MessageHandlePolicy {

    private var deviceBeatNumerator: Int? = null
    private var deviceBeatDenominator: Int? = null
    internal var data: MusicSheetInfo? = null
    internal var isInit = false
    internal lateinit var snapHelper: LinearSnapHelper
    internal lateinit var mLinearLayoutManager: ScalableLayoutManager

    internal val mType by lazy { requireArguments().getInt("key_type") }
    private val mMusicId by lazy { requireArguments().getString("key_id")?.toInt() }

    private var lastSelectedPosition = -1
    internal val mPerformanceOuterLayerAdapter: PerformanceOuterLayerAdapter by lazy {
        PerformanceOuterLayerAdapter()
    }

    private val topProgressAdapter: TopProgressAdapter by lazy {
        TopProgressAdapter()
    }
    private var isPlainTextOnlyMode =
        DataStoreUtils.scoreDisplayMode
    private val topIndexMap = mutableListOf<TopIndex>()
    private val topPositionMap = mutableMapOf<String, Int>()
    private var topChordTexts = emptyList<String>()
    private var topLyricTexts = emptyList<String>()
    private var topLyricTagAnchors = emptyList<List<LyricTagAnchor>>()
    private var topChordBgColors = emptyList<Int>()
    private var topHasChordList = emptyList<Boolean>()
    private var topLyricChordAnchorOffsets = emptyList<Int>()
    private var topCellWidthScaleList = emptyList<Float>()
    private var topParagraphPositionList = emptyList<Int?>()
    private val paragraphBeatByType = mutableMapOf<Int, Int>()
    private var currentOuterPos: Int = -1
    private var currentInnerPos: Int = -1
    private var isTopUserScrolling = false
    private var hasTopInitialAligned = false
    private var isBottomUserScrolling = false
    private var isSyncingTopFromBottom = false
    private var lastBottomCenterPositionForTopSync = -1
    private var pendingTopFlatPositionFromBottom = -1
    private val topCellWidthRatio = 0.5f
    private val topIndicatorRatio = 0.25f
    private val defaultBeatType = "4/4"
    internal var topAutoScrollAnimator: ValueAnimator? = null
    private var topUserScrollLastDx = 0

    // 生产者-消费者
    private val mHighPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.getInstance()
    }
    private var consumerJob: Job? = null
    internal var deviceReportChannel = Channel<DevicePlayResponse>(Channel.UNLIMITED)
    internal var positions = Channel<Int>(Channel.UNLIMITED)
    private var currentSongKeyParam = 0
    private var hasSongKeyInitialized = false
    private var shouldStopProducerConsumer = false // 显式控制停止标志

    private fun isTimedParagraphType(type: Int?): Boolean {
        return type != null && type in 1..3
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_performance_practice
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mType == MYSELF_EDIT || mType == MY_DOWNLOAD) {
            val string = requireArguments().getString("key_content")
            data = string?.let { ViewModelUtils.fromJson<MusicSheetInfo>(it) }
        }
    }

    override fun initView(view: View) {
        mBinding.ivBack.setOnClickListener {
            if (mType == MYSELF_EDIT) {
                if (parentFragment == null) {
                    requireActivity().finish()
                } else {
                    parentFragmentManager.popBackStack()
                }
            } else {
                requireActivity().finish()
            }
        }
        mBinding.tvSwitchScore.setOnClickListener {
            toggleScoreDisplayMode()
        }
        mBinding.recyclerView.apply {
            mLinearLayoutManager = ScalableLayoutManager(requireActivity())
            layoutManager = mLinearLayoutManager
            adapter = mPerformanceOuterLayerAdapter
            addItemDecoration(SnapItemDecoration())
            setHasFixedSize(false)
            itemAnimator = null
            if (mType != 0) {
                mLinearLayoutManager.setScaleFactor(DataStoreUtils.lyricsSize)
            }
        }
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isBottomUserScrolling = true
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isBottomUserScrolling) {
                            updateSelectedItem()
                            isBottomUserScrolling = false
                            lastBottomCenterPositionForTopSync = -1
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isBottomUserScrolling) return
                syncTopFromBottomQuick()
            }
        })

        snapHelper = LinearSnapHelper()

        mBinding.rvTopProgress.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = topProgressAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            stopTopUniformScroll()
                            topUserScrollLastDx = 0
                            isTopUserScrolling = true
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (isTopUserScrolling) {
                                snapTopProgress()
                                isTopUserScrolling = false
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!isTopUserScrolling || dx == 0) return
                    topUserScrollLastDx = dx
                    if (!isSyncingTopFromBottom) {
                        syncBottomFromTop()
                    }
                }
            })
        }
        setupSongInfoCardUi()
        setupSongInfoCardActions()
        setupTopProgressIndicatorPosition()
        applyScoreDisplayMode()
    }

    private fun applyScoreDisplayMode() {
        mBinding.ivPractice.visibility = if (isPlainTextOnlyMode) View.VISIBLE else View.GONE
        mBinding.tvSongLyrics.visibility = if (isPlainTextOnlyMode) View.GONE else View.VISIBLE
        mBinding.clSongInfo.visibility = if (isPlainTextOnlyMode) View.GONE else View.VISIBLE
        mBinding.clProgressArea.visibility = if (isPlainTextOnlyMode) View.VISIBLE else View.GONE
        mPerformanceOuterLayerAdapter.setPlainTextOnlyMode(isPlainTextOnlyMode)
        // 用当前 items 重建顶部进度内容
        val fullContentItems = mPerformanceOuterLayerAdapter.items
        if (fullContentItems.isNotEmpty()) {
            buildTopFullContent(fullContentItems)
        }
        if (isPlainTextOnlyMode) {
            stopTopUniformScroll()
            hasTopInitialAligned = false
            pendingTopFlatPositionFromBottom = -1
        }
        updateTopProgressWindow(currentOuterPos, currentInnerPos)
        mBinding.recyclerView.post {
            val selectedPos = mPerformanceOuterLayerAdapter.selectedPosition.takeIf { it >= 0 } ?: 0
            val selectedView = mLinearLayoutManager.findViewByPosition(selectedPos)
            val selectedViewHeight = selectedView?.height ?: (mBinding.recyclerView.height / 4)
            val verticalPadding = ((mBinding.recyclerView.height - selectedViewHeight) / 2).coerceAtLeast(0)
            mBinding.recyclerView.setPadding(
                mBinding.recyclerView.paddingLeft,
                verticalPadding,
                mBinding.recyclerView.paddingRight,
                verticalPadding
            )
        }
    }

    private fun toggleScoreDisplayMode() {
        isPlainTextOnlyMode = !isPlainTextOnlyMode
        DataStoreUtils.scoreDisplayMode = isPlainTextOnlyMode
        applyScoreDisplayMode()
    }

    private fun setupTopProgressIndicatorPosition() {
        mBinding.clProgressArea.post {
            val areaWidth = mBinding.clProgressArea.width
            if (areaWidth <= 0) return@post
            val indicatorStartMargin = (areaWidth * topIndicatorRatio).roundToInt()
            val params =
                mBinding.viewPlayIndicator.layoutParams as? ConstraintLayout.LayoutParams ?: return@post
            if (params.marginStart != indicatorStartMargin) {
                params.marginStart = indicatorStartMargin
                mBinding.viewPlayIndicator.layoutParams = params
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        childFragmentManager.setFragmentResultListener(
            "key_spectral_formula",
            this@PerformancePracticeFragment
        ) { _, _ ->
            mPerformanceOuterLayerAdapter.updateDataByPosition(mPerformanceOuterLayerAdapter.selectedPosition)
            buildTopFullContent(mPerformanceOuterLayerAdapter.items)
        }

        childFragmentManager.setFragmentResultListener(
            "key_font_size",
            this@PerformancePracticeFragment
        ) { _, bundle ->
            val lyricsSize = bundle.getFloat("key_content")
            mBinding.recyclerView.post {
                mLinearLayoutManager.setScaleFactor(lyricsSize)
                DataStoreUtils.lyricsSize = lyricsSize
            }
        }
        childFragmentManager.setFragmentResultListener(
            "key_tune",
            this@PerformancePracticeFragment
        ) { _, bundle ->
            val type = bundle.getInt("key_type", 0)
            data?.dxd = type
        }
        childFragmentManager.setFragmentResultListener(
            "key_report",
            this@PerformancePracticeFragment
        ) { _, bundle ->
            val type = bundle.getInt("key_type")
            SongReportActivity.startSongReportActivity(
                requireActivity(),
                type,
                data?.id ?: 0
            )
        }
        childFragmentManager.setFragmentResultListener(
            "song_config",
            this@PerformancePracticeFragment
        ) { _, bundle ->
            lifecycleScope.launch(
                block = PerformancePracticeFragmentInitDataClosure5x1(bundle, this@PerformancePracticeFragment)
            )
        }
        mHighPerformanceMidiManager.registerMessageHandlePolicy(this)
        if (mType == OTHER_SONG) {
            mViewModel.sendUiIntent(MusicScoreIntents.GetSheetDesc(mMusicId.toString()))
        }
        if (mType == MYSELF_EDIT || mType == MY_DOWNLOAD) {
            mViewModel.sendUiIntent(MusicScoreIntents.InitSheetConfig(data, mType))
        }
    }

    internal fun updateUI() {
        data?.let {
            mBinding.tvSongName.text = it.name ?: ""
            bindSongInfoCard(it)
            val data = if (mType == MYSELF_EDIT) {
                it.sublistCg?.let { json -> ViewModelUtils.fromJson<List<List<LyricsInfo>>>(json) }
            } else {
                it.sublist?.let { json -> ViewModelUtils.fromJson<List<List<LyricsInfo>>>(json) }
            }
            if (data != null) {
                initSongKeyState()
                val mutableList = data.toMutableList()
                mutableList.add(listOf(LyricsInfo(content = "End")))
                mPerformanceOuterLayerAdapter.submitList(mutableList.toList())
                buildTopFullContent(mutableList.toList())
                requestSongParagraphBeats()
                mBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    PerformancePracticeFragmentUpdateUIClosure1x1x1x1(mBinding, this)
                )
                mBinding.recyclerView.postDelayed({
                    if (mPerformanceOuterLayerAdapter.selectedPosition == -1 && mPerformanceOuterLayerAdapter.itemCount > 0) {
                        val targetPosition = getInitialTargetPosition()
                        scrollToCenterPosition(targetPosition)
                        updateSelectionState(targetPosition)
                        initFirstChordPosition()
                    }
                }, 200)
                resetAndStart()
            }
            if (data.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.toast_lyrics_data_empty))
            }
        }
    }

    private fun setupSongInfoCardUi() {
        mBinding.groupSongActions.visibility = if (mType != 0) View.VISIBLE else View.GONE
        Glide.with(this)
            .load(R.mipmap.icon_hot_song_bg_1)
            .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f)))
            .into(mBinding.ivBg)
    }

    private fun setupSongInfoCardActions() {
        mBinding.btnSetting.setOnClickListener {
            data?.let {
                val dialog = ConfigDialogFragment.getInstance(it.id, mType)
                dialog.show(childFragmentManager)
            }
        }

        mBinding.ivUserPic.setOnClickListener {
            if (mType == OTHER_SONG) {
                startActivity(
                    Intent(requireActivity(), OutsidersActivity::class.java)
                        .putExtra("key_id", data?.createUser as Serializable?)
                )
            }
        }

        mBinding.ivLove.setOnClickListener {
            lifecycleScope.launch(
                block = PerformancePracticeFragmentSetupSongInfoCardActionsClosure3x1(this@PerformancePracticeFragment)
            )
        }

        mBinding.ivDownload.setOnClickListener {
            val songInfo = data ?: return@setOnClickListener
            RoomManager.getInstance().myDownloadDao.insert(
                MyDownloadEntity(content = GsonUtils.toJson(songInfo))
            )
            ToastUtils.showShort(getString(R.string.text_save_success))
        }

        mBinding.ivShare.setOnClickListener {
            val songInfo = data ?: return@setOnClickListener
            ShareDialog.getInstance(
                songInfo.name ?: "",
                songInfo.author ?: "",
                songInfo.id,
                songInfo.url ?: ""
            ).show(childFragmentManager)
        }
    }

    private fun bindSongInfoCard(songInfo: MusicSheetInfo) {
        mBinding.tvSongNameCard.text = songInfo.name ?: ""
        mBinding.tvSinger.text = songInfo.author ?: ""
        mBinding.ivLove.setImageResource(
            if (songInfo.isMyLove == 0) R.mipmap.icon_love_n else R.mipmap.icon_love_p
        )
        bindUserInfo(songInfo)
        bindCover(songInfo)
    }

    private fun bindUserInfo(songInfo: MusicSheetInfo) {
        if (mType == MYSELF_EDIT) {
            val user = DataStoreUtils.getUserInfo() ?: return
            Glide.with(this)
                .load("http://img.example${user.avatar}")
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(120f)))
                .into(mBinding.ivUserPic)
            mBinding.tvUserName.text = user.nickName
            return
        }

        if (!songInfo.avatar.isNullOrEmpty()) {
            Glide.with(this)
                .load("http://img.example${songInfo.avatar}")
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(120f)))
                .into(mBinding.ivUserPic)
        }
        mBinding.tvUserName.text = songInfo.nickName
    }

    private fun bindCover(songInfo: MusicSheetInfo) {
        if (!songInfo.url.isNullOrEmpty()) {
            Glide.with(this)
                .load("http://img.example${songInfo.url}")
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(12f)))
                .into(mBinding.ivTopBg)
        }
    }

    // 首次初始化第一个和弦位置
    internal fun initFirstChordPosition() {
        if (currentOuterPos == -1) {
            val targetPosition = mPerformanceOuterLayerAdapter.selectedPosition.takeIf { it >= 0 }
                ?: getInitialTargetPosition()
            mPerformanceOuterLayerAdapter.items.getOrNull(targetPosition)?.let {
                val firstChordIndex = findFirstChordIndex(it)
                currentOuterPos = targetPosition
                currentInnerPos = firstChordIndex
                updateTopProgressWindow(targetPosition, firstChordIndex)
            }
        }
    }

    // 获取初始目标位置
    internal fun getInitialTargetPosition(): Int {
        if (mPerformanceOuterLayerAdapter.itemCount <= 0) return 0
        val firstChordIndex = findNextPositionWithChord(0)
        return firstChordIndex.coerceAtLeast(0)
    }

    // 选中吸附项，并跳过无钢琴键的项目
    private fun updateSelectedItem() {
        val snapView = snapHelper.findSnapView(mLinearLayoutManager) ?: return
        val snapPosition = mBinding.recyclerView.getChildAdapterPosition(snapView)
        if (snapPosition == RecyclerView.NO_POSITION) return

        if (isPlainTextOnlyMode) {
            val currentTopFlat = getCurrentTopFlatPosition()
            val targetTopFlat = getTopFlatPositionForOuter(snapPosition)
            dispatchTransposeCommandsByScrollRange(currentTopFlat, targetTopFlat)
            updateSelectionState(snapPosition)
            return
        }

        val targetPosition = findNextPositionWithChord(snapPosition)
        val currentTopFlat = getCurrentTopFlatPosition()
        val targetTopFlat = getTopFlatPositionForOuter(targetPosition)
        dispatchTransposeCommandsByScrollRange(currentTopFlat, targetTopFlat)

        if (targetPosition == snapPosition) {
            updateSelectionState(snapPosition)
            return
        }

        mBinding.recyclerView.postDelayed({
            scrollToCenterPosition(targetPosition)
            updateSelectionState(targetPosition)
        }, 100)
    }

    // 从指定位置开始查找下一个包含钢琴键的位置
    internal fun findNextPositionWithChord(startPosition: Int): Int {
        val totalItemCount = mPerformanceOuterLayerAdapter.itemCount
        for (i in startPosition until totalItemCount) {
            if (hasChord(i)) {
                return i
            }
        }
        return totalItemCount - 1
    }

    // 判断指定位置的内部项目是否包含钢琴键
    private fun hasChord(position: Int): Boolean {
        val interiorAdapter =
            mPerformanceOuterLayerAdapter.getInteriorAdapter(position) ?: return false
        return try {
            for (j in 0 until interiorAdapter.itemCount) {
                val item = interiorAdapter.items[j] as LyricsInfo
                if (item.pitchInfo != null || item.paragraph != null) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    // 统一的选中状态更新方法
    internal fun updateSelectionState(
        newPosition: Int,
        shouldRestart: Boolean = true,
        doScroll: Boolean = true
    ) {
        if (lastSelectedPosition == newPosition) return
        (mBinding.recyclerView.adapter as? PerformanceOuterLayerAdapter)?.selectedPosition =
            newPosition
        lastSelectedPosition = newPosition
        currentOuterPos = newPosition
        currentInnerPos = -1
        updateTopProgressWindow(newPosition, -1, doScroll = doScroll)
        if (newPosition >= mPerformanceOuterLayerAdapter.itemCount - 1) {
            lifecycleScope.launch {
                stopPlayingRequest()
                stopProducerConsumerAndWait()
            }
            return
        }
        if (isInit && shouldRestart) {
            resetAndStart()
        }
    }

    // 滚动到指定位置并使更新后的区域居中
    internal fun scrollToCenterPosition(position: Int) {
        mLinearLayoutManager.scrollToPosition(position)
        mBinding.recyclerView.post {
            val itemView = mLinearLayoutManager.findViewByPosition(position)
            if (itemView != null) {
                val recyclerViewCenterY = mBinding.recyclerView.height / 2
                val itemCenterY = itemView.top + itemView.height / 2
                val offset = itemCenterY - recyclerViewCenterY
                if (offset != 0) {
                    mBinding.recyclerView.smoothScrollBy(0, offset)
                }
            }
        }
    }

    // 辅助方法：查找第一个和弦索引
    private fun findFirstChordIndex(list: List<LyricsInfo>): Int {
        list.forEachIndexed { index, item ->
            if (item.pitchInfo != null || item.paragraph != null) return index
        }
        return -1
    }

    // 辅助方法：查找下一个和弦索引
    private fun findNextChordIndex(list: List<LyricsInfo>, from: Int): Int {
        val start = (from + 1).coerceAtLeast(0)
        list.forEachIndexed { index, item ->
            if (index < start) return@forEachIndexed
            if (item.pitchInfo != null || item.paragraph != null) return index
        }
        return -1
    }

    override fun onReceiver(byteArray: ByteArray) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = PerformancePracticeFragmentOnReceiverClosure(byteArray, this@PerformancePracticeFragment)
        )
    }

    override fun getTransactionId(): List<String> {
        return mutableListOf("5103", "5104", "6003", "6006")
    }

    // 开启生产者-消费者线程
    private fun startProducerConsumer() {
        Log.d(getTAG(), "开启生产者-消费者")
        if (consumerJob?.isActive == true) return

        shouldStopProducerConsumer = false
        consumerJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            while (!shouldStopProducerConsumer) { // 检查停止标志
                try {
                    val position = positions.receive()

                    // 确保在主线程更新UI或处理数据
                    withContext(
                        Dispatchers.Main,
                        PerformancePracticeFragmentStartProducerConsumerClosure1x1(
                            this@PerformancePracticeFragment,
                            position
                        )
                    )
                    if (shouldStopProducerConsumer) continue
                    startPlayingRequest()

                    val interiorAdapter = mPerformanceOuterLayerAdapter.getInteriorAdapter()
                    val item = interiorAdapter?.items?.get(position)!!
                    val stringValue = item.pitchInfo?.position ?: 0
                    val numberValue = item.pitchInfo?.value ?: 0
                    val symbolValue = item.chordValue?.value ?: 0
                    val paragraphType = item.paragraph?.position ?: 0
                    if (item.paragraph != null) {
                        val paragraphInfo = item.paragraph
                        if (paragraphInfo != null && paragraphInfo.position == 9 && paragraphInfo.transpose == "1=") {
                            val transposeParam = mapSongTransposeParam(paragraphInfo.middle)
                            if (transposeParam != null) {
                                val currentKey = ensureCurrentSongKeyParam()
                                val deltaKey = (transposeParam - currentKey + 12) % 12
                                sendSongTranspose(deltaKey)
                                currentSongKeyParam = transposeParam
                            }
                            delay(100)
                        } else if (paragraphInfo!!.position <= 3) {
                            sendParagraph(paragraphType, 0)
                            deviceReportChannel.receive()
                        } else {
                            sendParagraph(paragraphType, 0)
                            delay(100)
                        }
                    } else {
                        sendPlay(stringValue, numberValue, symbolValue)
                        deviceReportChannel.receive()
                    }

                    withContext(
                        Dispatchers.Main,
                        PerformancePracticeFragmentStartProducerConsumerClosure1x2(this@PerformancePracticeFragment)
                    )
                } catch (e: CancellationException) {
                    Log.e(getTAG(), "消费者被取消")
                    break
                } catch (e: Exception) {
                    Log.e(getTAG(), "消费者异常: ${e.message}")
                }
            }
            Log.d(getTAG(), "生产者-消费者已退出")
        }
    }

    private suspend fun stopProducerConsumerAndWait() {
        shouldStopProducerConsumer = true

        consumerJob?.cancelAndJoin()
        positions = Channel(Channel.UNLIMITED)
        deviceReportChannel = Channel(Channel.UNLIMITED)
        Log.d(getTAG(), "已停止生产者-消费者")
    }

    // 重置并重新启动生产者-消费者
    private fun resetAndStart() {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED || view == null) return
        owner.lifecycleScope.launch {
            if (viewLifecycleOwnerLiveData.value == null || view == null) return@launch
            stopProducerConsumerAndWait()
            addDataToProducer()
            shouldStopProducerConsumer = false
            startProducerConsumer()
        }
    }

    // 补充数据消费者线程
    private fun addDataToProducer() {
        if (mPerformanceOuterLayerAdapter.selectedPosition != -1 && mPerformanceOuterLayerAdapter.items.isNotEmpty()) {
            val originalList =
                mPerformanceOuterLayerAdapter.items[mPerformanceOuterLayerAdapter.selectedPosition]
            for (index in originalList.indices) {
                if (index < currentInnerPos.coerceAtLeast(0)) continue // 跳过之前的项
                val item = originalList[index]
                if (item.pitchInfo != null || item.paragraph != null) {
                    positions.trySend(index)
                }
            }
        }
    }

    private suspend fun startPlayingRequest() {
        withContext(Dispatchers.IO) {
            try {
                MainRepository(RetrofitNetwork.networkService)
                    .startSing(data?.id ?: 0)
            } catch (e: Exception) {
            }
        }
    }

    private suspend fun stopPlayingRequest() {
        withContext(Dispatchers.IO) {
            try {
                MainRepository(RetrofitNetwork.networkService)
                    .stopSing(data?.id ?: 0)
            } catch (e: Exception) {
            }
        }
    }

    private fun syncBottomFromTop() {
        val nearestTopPos = getTopNearestItemToIndicator()
        if (nearestTopPos == -1 || nearestTopPos < 0 || nearestTopPos >= topIndexMap.size) return
        val targetOuter = topIndexMap[nearestTopPos].outer

        val currentSnapView = snapHelper.findSnapView(mLinearLayoutManager)
        val currentPos = if (currentSnapView != null) {
            mBinding.recyclerView.getChildAdapterPosition(currentSnapView)
        } else {
            RecyclerView.NO_POSITION
        }

        if (targetOuter != currentPos && targetOuter != -1) {
            mLinearLayoutManager.scrollToPosition(targetOuter)
        }
    }

    private fun syncTopFromBottomQuick() {
        if (topIndexMap.isEmpty() || topChordTexts.isEmpty()) return
        val centerOuterPos = getBottomCenterOuterPosition().takeIf { it != -1 } ?: return
        if (centerOuterPos == lastBottomCenterPositionForTopSync) return
        lastBottomCenterPositionForTopSync = centerOuterPos
        val targetFlatPos = getTopFlatPositionForOuter(centerOuterPos).takeIf { it >= 0 } ?: return
        val rvTop = mBinding.rvTopProgress
        pendingTopFlatPositionFromBottom = targetFlatPos
        isSyncingTopFromBottom = true
        try {
            if (rvTop.width > 0 && rvTop.isLaidOut) {
                applyPendingTopPositionFromBottom()
            } else {
                rvTop.post { applyPendingTopPositionFromBottom() }
            }
        } finally {
            rvTop.post { isSyncingTopFromBottom = false }
        }
    }

    private fun applyPendingTopPositionFromBottom() {
        val targetFlatPos = pendingTopFlatPositionFromBottom
        if (targetFlatPos == -1) return
        if (targetFlatPos < 0 || targetFlatPos >= topIndexMap.size) return
        val rvTop = mBinding.rvTopProgress
        val lm = rvTop.layoutManager as? LinearLayoutManager ?: return
        val indicatorXInTop = indicatorXInRecycler(rvTop)
        stopTopUniformScroll()
        topProgressAdapter.setSelected(targetFlatPos)
        lm.scrollToPositionWithOffset(
            targetFlatPos,
            calculateAlignmentOffset(rvTop, indicatorXInTop)
        )
    }

    private fun getBottomCenterOuterPosition(): Int {
        val rv = mBinding.recyclerView
        val childCount = rv.childCount
        if (childCount <= 0) return -1
        val rvCenterY = rv.height / 2
        var bestPos = -1
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = rv.getChildAt(i) ?: continue
            val pos = rv.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION) continue
            val childCenterY = child.top + child.height / 2
            val distance = kotlin.math.abs(childCenterY - rvCenterY)
            if (distance < bestDistance) {
                bestDistance = distance
                bestPos = pos
            }
        }
        return bestPos
    }

    private fun snapTopProgress() {
        val nearestTopPos = resolveSnapTargetByHalfRule()
        if (nearestTopPos == -1 || nearestTopPos < 0 || nearestTopPos >= topIndexMap.size) return
        stopTopUniformScroll()
        val rvTop = mBinding.rvTopProgress
        val lm = rvTop.layoutManager as? LinearLayoutManager ?: return
        val indicatorXInTop = indicatorXInRecycler(rvTop)
        val targetView = lm.findViewByPosition(nearestTopPos)
        if (targetView != null) {
            val dx = targetView.left - indicatorXInTop
            if (dx != 0) {
                val measuredCellWidth = getTopCellWidthPx().coerceAtLeast(1)
                val cellDurationMs =
                    calculateTopCellDurationMs(nearestTopPos, calculateChordDurationMs(data?.bpm, getCurrentBeatType()))
                val durationMs =
                    (kotlin.math.abs(dx).toFloat() / measuredCellWidth * cellDurationMs).toLong()
                if (isTimedParagraphType(topParagraphPositionList.getOrNull(nearestTopPos))) {
                    startTopUniformScrollBy(dx, durationMs.coerceAtLeast(80))
                } else {
                    val boundedDurationMs = durationMs.coerceIn(80, 600)
                    startTopUniformScrollBy(dx, boundedDurationMs)
                }
            }
        } else {
            alignRecyclerItemToX(rvTop, nearestTopPos, indicatorXInTop)
        }

        val target = topIndexMap[nearestTopPos]
        mBinding.recyclerView.post {
            if (viewLifecycleOwnerLiveData.value == null) return@post
            if (view == null) return@post

            val currentTopFlat = getCurrentTopFlatPosition()
            dispatchTransposeCommandsByScrollRange(currentTopFlat, nearestTopPos)

            if (target.outer != lastSelectedPosition) {
                scrollToCenterPosition(target.outer)
                updateSelectionState(target.outer, shouldRestart = false, doScroll = false)
            }
            advanceTo(target.outer, target.inner)
            updateTopProgressWindow(
                outerPos = target.outer,
                innerPos = target.inner,
                doScroll = false
            )
            if (isInit) resetAndStart()
        }
    }

    private fun resolveSnapTargetByHalfRule(): Int {
        val rvTop = mBinding.rvTopProgress
        val lm = rvTop.layoutManager as? LinearLayoutManager ?: return -1
        val indicatorXInTop = indicatorXInRecycler(rvTop)
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return 0

        var containingPos = -1
        for (i in first..last) {
            val view = lm.findViewByPosition(i) ?: continue
            if (indicatorXInTop >= view.left && indicatorXInTop < view.right) {
                containingPos = i
                break
            }
        }

        var target = containingPos
        if (target == -1) {
            val nearestChordPos = getTopNearestChordItemToIndicator()
            target = if (nearestChordPos >= 0) nearestChordPos else getTopNearestItemToIndicator()
        }
        if (target < 0 || target >= topIndexMap.size) return -1

        when {
            topUserScrollLastDx > 0 -> {
                val view = lm.findViewByPosition(target) ?: return target
                val midpoint = view.left + view.width / 2
                if (indicatorXInTop >= midpoint) target += 1
            }

            topUserScrollLastDx < 0 -> {
                val view = lm.findViewByPosition(target) ?: return target
                val midpoint = view.left + view.width / 2
                if (indicatorXInTop > midpoint) target += 1
            }

            else -> {
                val view = lm.findViewByPosition(target) ?: return target
                if (indicatorXInTop >= view.left + view.width / 2) target += 1
            }
        }

        return target.coerceAtMost(topIndexMap.lastIndex)
    }

    private fun getCurrentTopFlatPosition(): Int {
        val outer = currentOuterPos
        if (outer < 0) return -1
        val preferredInner = currentInnerPos.takeIf { it >= 0 } ?: 0
        val anchorInner = resolveTopAnchorInner(outer, preferredInner)
        return topPositionMap[topKey(outer, anchorInner)] ?: -1
    }

    private fun getTopFlatPositionForOuter(outerPos: Int): Int {
        val itemData = mPerformanceOuterLayerAdapter.items.getOrNull(outerPos) ?: return -1
        val preferredInner = findFirstChordIndex(itemData).takeIf { it >= 0 } ?: 0
        val anchorInner = resolveTopAnchorInner(outerPos, preferredInner)
        return topPositionMap[topKey(outerPos, anchorInner)] ?: -1
    }

    private fun resolveTopAnchorInner(outerPos: Int, preferredInner: Int): Int {
        fun isTopAnchor(item: LyricsInfo): Boolean {
            return item.pitchInfo != null ||
                (
                    item.paragraph != null &&
                        !shouldTreatParagraphAsPlainTextInScrollMode(item)
                    )
        }

        val itemData = mPerformanceOuterLayerAdapter.items.getOrNull(outerPos) ?: return 0
        val safePreferred = preferredInner.coerceIn(0, (itemData.size - 1).coerceAtLeast(0))
        if (
            safePreferred in itemData.indices &&
            isTopAnchor(itemData[safePreferred]) &&
            topPositionMap.containsKey(topKey(outerPos, safePreferred))
        ) {
            return safePreferred
        }

        for (i in safePreferred + 1 until itemData.size) {
            if (isTopAnchor(itemData[i]) && topPositionMap.containsKey(topKey(outerPos, i))) {
                return i
            }
        }

        for (i in safePreferred - 1 downTo 0) {
            if (isTopAnchor(itemData[i]) && topPositionMap.containsKey(topKey(outerPos, i))) {
                return i
            }
        }

        return 0
    }

    // 按目标位置之前最近的转调标记发送转调指令
    private fun dispatchTransposeCommandsByScrollRange(fromFlat: Int, toFlat: Int) {
        if (fromFlat < 0 || toFlat < 0 || fromFlat == toFlat) return
        val endTop = topIndexMap.getOrNull(toFlat) ?: return
        val nearestTransposeKey = findNearestTransposeKeyFromEnd(endTop) ?: 0
        lifecycleScope.launch {
            val currentKey = ensureCurrentSongKeyParam()
            val deltaKey = (nearestTransposeKey - currentKey + 12) % 12
            sendSongTranspose(deltaKey)
            currentSongKeyParam = nearestTransposeKey
        }
    }

    private fun findNearestTransposeKeyFromEnd(end: TopIndex): Int? {
        val items = mPerformanceOuterLayerAdapter.items
        for (outer in end.outer downTo 0) {
            val line = items.getOrNull(outer) ?: continue
            val startInner = if (outer == end.outer) {
                end.inner.coerceAtMost(line.lastIndex)
            } else {
                line.lastIndex
            }
            for (inner in startInner downTo 0) {
                val info = line.getOrNull(inner) ?: continue
                val paragraphInfo = info.paragraph
                if (paragraphInfo != null && paragraphInfo.position == 9 && paragraphInfo.transpose == "1=") {
                    return mapSongTransposeParam(paragraphInfo.middle)
                }
            }
        }
        return null
    }

    private fun initSongKeyState() {
        currentSongKeyParam = 0
        hasSongKeyInitialized = true
    }

    private fun ensureCurrentSongKeyParam(): Int {
        if (!hasSongKeyInitialized) {
            currentSongKeyParam = 0
            hasSongKeyInitialized = true
        }
        return currentSongKeyParam
    }

    private fun getTopNearestItemToIndicator(): Int {
        val lm = mBinding.rvTopProgress.layoutManager as? LinearLayoutManager ?: return -1
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return -1
        val rvTop = mBinding.rvTopProgress
        val indicatorXInTop = indicatorXInRecycler(rvTop)
        var minDistance = Int.MAX_VALUE
        var targetPos = -1
        for (i in first..last) {
            val view = lm.findViewByPosition(i) ?: continue
            val distance = kotlin.math.abs(view.left - indicatorXInTop)
            if (distance < minDistance) {
                minDistance = distance
                targetPos = i
            }
        }
        return targetPos
    }

    private fun getTopNearestChordItemToIndicator(): Int {
        val lm = mBinding.rvTopProgress.layoutManager as? LinearLayoutManager ?: return -1
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return -1
        val rvTop = mBinding.rvTopProgress
        val indicatorXInTop = indicatorXInRecycler(rvTop)
        var minDistance = Int.MAX_VALUE
        var targetPos = -1
        for (i in first..last) {
            val view = lm.findViewByPosition(i) ?: continue
            if (i !in topHasChordList.indices || !topHasChordList[i]) continue
            val distance = kotlin.math.abs(view.left - indicatorXInTop)
            if (distance < minDistance) {
                minDistance = distance
                targetPos = i
            }
        }
        if (targetPos != -1) return targetPos

        val nearestAny = getTopNearestItemToIndicator()
        if (nearestAny == -1) return -1
        return findNearestChordOutwards(nearestAny)
    }

    private fun findNearestChordOutwards(startPos: Int): Int {
        var offset = 0
        while (true) {
            val left = startPos - offset
            val right = startPos + offset
            var checked = false
            if (right in topHasChordList.indices) {
                checked = true
                if (topHasChordList[right]) return right
            }
            if (left in topHasChordList.indices) {
                checked = true
                if (topHasChordList[left]) return left
            }
            if (!checked) return -1
            offset += 1
        }
    }

    private fun advanceTo(outer: Int, inner: Int) {
        currentOuterPos = outer
        currentInnerPos = inner
        mPerformanceOuterLayerAdapter.updateInterior(inner)
        if (positionsIsEmpty()) {
            mPerformanceOuterLayerAdapter.updateInterior(-1)
        }
    }

    private fun positionsIsEmpty(): Boolean {
        val line = mPerformanceOuterLayerAdapter.items.getOrNull(currentOuterPos) ?: return true
        return findNextChordIndex(line, currentInnerPos) == -1
    }

    private fun updateTopProgressWindow(outerPos: Int, innerPos: Int, doScroll: Boolean = true) {
        if (topChordTexts.isEmpty() || topLyricTexts.isEmpty()) return
        val line = mPerformanceOuterLayerAdapter.items.getOrNull(outerPos)
        val firstChordPos = line?.let { findFirstChordIndex(it) } ?: -1
        val targetInnerPos = innerPos.takeIf { it >= 0 } ?: firstChordPos.takeIf { it >= 0 } ?: -1
        val flatPos = if (targetInnerPos >= 0) {
            topPositionMap[topKey(outerPos, targetInnerPos)] ?: -1
        } else {
            -1
        }
        val safeFlatPos = if (flatPos in topChordTexts.indices) flatPos else -1
        topProgressAdapter.setSelected(safeFlatPos)

        // padding 与滚动在同一个 post 中处理
        mBinding.clProgressArea.post {
            val indicatorXInTop = indicatorXInRecycler(mBinding.rvTopProgress)
            val rowLeftPadding = indicatorXInTop.coerceAtLeast(0)
            val rvTop = mBinding.rvTopProgress
            rvTop.clipToPadding = false
            val rowRightPadding = (rvTop.width - indicatorXInTop).coerceAtLeast(0)
            if (rvTop.paddingLeft != rowLeftPadding || rvTop.paddingRight != rowRightPadding) {
                rvTop.setPadding(
                    rowLeftPadding,
                    rvTop.paddingTop,
                    rowRightPadding,
                    rvTop.paddingBottom
                )
            }
            if (doScroll && !isTopUserScrolling) {
                if (!hasTopInitialAligned) {
                    alignRecyclerItemToX(mBinding.rvTopProgress, safeFlatPos, indicatorXInTop)
                    hasTopInitialAligned = true
                } else {
                    smoothAlignTopProgressToPosition(safeFlatPos)
                }
            }
        }
    }

    private fun buildTopFullContent(allLines: List<List<LyricsInfo>>) {
        topIndexMap.clear()
        topPositionMap.clear()

        val chordList = mutableListOf<String>()
        val lyricList = mutableListOf<String>()
        val tagAnchorList = mutableListOf<List<LyricTagAnchor>>()
        val bgColorList = mutableListOf<Int>()
        val hasChordList = mutableListOf<Boolean>()
        val chordAnchorOffsetList = mutableListOf<Int>()
        val paragraphPositionList = mutableListOf<Int?>()
        val pendingHeadTagAnchors = mutableListOf<LyricTagAnchor>()
        var pendingHeadLyricText = ""

        allLines.forEachIndexed { outerIdx, line ->
            val chordIndices =
                line.mapIndexedNotNull { innerIdx, item ->
                    if (item.pitchInfo != null || (item.paragraph != null && !shouldTreatParagraphAsPlainTextInScrollMode(item))) {
                        innerIdx
                    } else {
                        null
                    }
                }

            if (chordIndices.isEmpty()) {
                // 该行无和弦/段落：全部歌词归并到上一发光格，保持中间连贯性
                val plainSegment = buildLyricSegmentWithTags(line)
                if (plainSegment.text.isNotEmpty()) {
                    if (lyricList.isNotEmpty()) {
                        val lastIdx = lyricList.lastIndex
                        val separationOffset = lyricList[lastIdx].length
                        lyricList[lastIdx] = lyricList[lastIdx] + plainSegment.text
                        if (plainSegment.tagAnchors.isNotEmpty()) {
                            val mergedAnchors = tagAnchorList[lastIdx].toMutableList()
                            plainSegment.tagAnchors.forEach {
                                mergedAnchors.add(
                                    it.copy(offset = separationOffset + it.offset)
                                )
                            }
                            tagAnchorList[lastIdx] = mergedAnchors
                        }
                    } else {
                        val headOffset = pendingHeadLyricText.length
                        pendingHeadLyricText += plainSegment.text
                        plainSegment.tagAnchors.forEach {
                            pendingHeadTagAnchors.add(
                                it.copy(offset = it.offset + headOffset)
                            )
                        }
                    }
                }
                return@forEachIndexed
            }

            // 若第一个和弦前有文字/符号，先补到“上一个发光点”
            val firstChordIdx = chordIndices.first()
            if (firstChordIdx > 0) {
                val preSegment = buildLyricSegmentWithTags(line.subList(0, firstChordIdx))
                if (preSegment.text.isNotEmpty()) {
                    if (lyricList.isNotEmpty()) {
                        val lastIdx = lyricList.lastIndex
                        val separationOffset = lyricList[lastIdx].length
                        lyricList[lastIdx] = lyricList[lastIdx] + preSegment.text
                        if (preSegment.tagAnchors.isNotEmpty()) {
                            val mergedAnchors = tagAnchorList[lastIdx].toMutableList()
                            preSegment.tagAnchors.forEach {
                                mergedAnchors.add(
                                    it.copy(offset = separationOffset + it.offset)
                                )
                            }
                            tagAnchorList[lastIdx] = mergedAnchors
                        }
                    } else {
                        val headOffset = pendingHeadLyricText.length
                        pendingHeadLyricText += preSegment.text
                        preSegment.tagAnchors.forEach {
                            pendingHeadTagAnchors.add(
                                it.copy(offset = it.offset + headOffset)
                            )
                        }
                    }
                }
            }

            chordIndices.forEachIndexed { position, innerIdx ->
                val current = line[innerIdx]
                val nextChordIdx = chordIndices.getOrNull(position + 1)
                val segmentEnd = nextChordIdx ?: line.size
                val segment = buildLyricSegmentWithTags(line.subList(innerIdx, segmentEnd))
                var mergedText = segment.text
                var mergedTagAnchors = segment.tagAnchors
                val headOffset: Int

                if (position == 0 && pendingHeadLyricText.isNotEmpty()) {
                    // 第一个和弦格合并此前暂存的开头歌词
                    headOffset = pendingHeadLyricText.length
                    mergedText = pendingHeadLyricText + mergedText
                    mergedTagAnchors = pendingHeadTagAnchors.toList() +
                        mergedTagAnchors.map { it.copy(offset = headOffset + it.offset) }
                    pendingHeadTagAnchors.clear()
                    pendingHeadLyricText = ""
                } else {
                    headOffset = 0
                }

                val bgColor =
                    Color.parseColor(
                        when {
                            current.pitchInfo != null -> current.pitchInfo!!.color
                            current.paragraph != null -> current.paragraph!!.color
                            else -> "#3E3E44"
                        }
                    )

                topIndexMap.add(TopIndex(outerIdx, innerIdx))
                topPositionMap[topKey(outerIdx, innerIdx)] = chordList.size
                chordList.add(toChordNumberText(current))
                lyricList.add(mergedText)
                tagAnchorList.add(mergedTagAnchors)
                bgColorList.add(bgColor)
                hasChordList.add(true)
                chordAnchorOffsetList.add(headOffset)
                paragraphPositionList.add(current.paragraph?.position)
            }
        }

        topChordTexts = chordList
        topLyricTexts = lyricList
        topLyricTagAnchors = tagAnchorList
        topChordBgColors = bgColorList
        topHasChordList = hasChordList
        topLyricChordAnchorOffsets = chordAnchorOffsetList
        topParagraphPositionList = paragraphPositionList
        topCellWidthScaleList = buildTopCellWidthScaleList(paragraphPositionList)

        submitTopProgressData()
    }

    internal fun applyParagraphTimingResponse(response: ByteArray) {
        val timing = TopParagraphTimingProtocol.parseResponse(response) ?: return

        paragraphBeatByType.clear()
        paragraphBeatByType.putAll(timing.paragraphBeatByType)
        deviceBeatNumerator = timing.beatNumerator?.takeIf { it in 1..127 }
        deviceBeatDenominator = timing.beatDenominator?.takeIf { it in 1..127 }
        refreshTopProgressCellWidths()
    }

    private fun requestSongParagraphBeats() {
        mHighPerformanceMidiManager.sendAsync(
            TopParagraphTimingProtocol.buildRequestBytes(),
            object : HighPerformanceMidiManager.MidiResponseCallback {
                override fun onSuccess(response: ByteArray?) {
                    applyParagraphTimingResponse(response ?: return)
                }

                override fun onError(e: Exception?) {
                    Log.w(getTAG(), "requestSongParagraphBeats failed: ${e?.message}")
                }
            }
        )
    }

    private fun buildTopCellWidthScaleList(paragraphPositions: List<Int?>): List<Float> {
        if (paragraphPositions.isEmpty()) return emptyList()
        return paragraphPositions.map { _ ->
            1f
        }
    }

    private fun refreshTopProgressCellWidths() {
        if (topChordTexts.isEmpty()) return
        topCellWidthScaleList = buildTopCellWidthScaleList(topParagraphPositionList)
        submitTopProgressData()
    }

    private fun submitTopProgressData() {
        topProgressAdapter.submit(
            topChordTexts,
            topLyricTexts,
            topLyricTagAnchors,
            topChordBgColors,
            topLyricChordAnchorOffsets,
            topCellWidthScaleList
        )
    }

    internal fun syncTopProgressWithCurrentSelection(innerPos: Int) {
        val outerPos = mPerformanceOuterLayerAdapter.selectedPosition.takeIf { it >= 0 } ?: return
        currentOuterPos = outerPos
        currentInnerPos = innerPos
        updateTopProgressWindow(outerPos, innerPos)
    }

    private fun topKey(
        outer: Int,
        inner: Int
    ) = "$outer#$inner"

    private fun indicatorXInRecycler(recyclerView: RecyclerView): Int {
        val indicatorLocation = IntArray(2)
        val recyclerLocation = IntArray(2)
        mBinding.viewPlayIndicator.getLocationOnScreen(indicatorLocation)
        recyclerView.getLocationOnScreen(recyclerLocation)
        val fallbackX = (recyclerView.width * topIndicatorRatio).roundToInt()
        val indicatorXInTop = indicatorLocation[0] - recyclerLocation[0]
        if (indicatorXInTop >= 0 && indicatorXInTop <= recyclerView.width) {
            return indicatorXInTop
        }
        return fallbackX.coerceAtLeast(0)
    }

    private fun alignRecyclerItemToX(
        recyclerView: RecyclerView,
        position: Int,
        targetLeftX: Int
    ) {
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val offset = calculateAlignmentOffset(recyclerView, targetLeftX)
        lm.scrollToPositionWithOffset(position, offset)
    }

    private fun calculateAlignmentOffset(
        recyclerView: RecyclerView,
        targetLeftX: Int
    ): Int = targetLeftX - recyclerView.paddingLeft

    private fun smoothAlignTopProgressToPosition(targetPos: Int) {
        val rvTop = mBinding.rvTopProgress
        val lm = rvTop.layoutManager as? LinearLayoutManager ?: return
        val indicatorXInTop = indicatorXInRecycler(rvTop)
        val currentFirstVisible =
            getTopNearestItemToIndicator().takeIf { it >= 0 } ?: 0
        val chordDurationMs = calculateChordDurationMs(data?.bpm, getCurrentBeatType())
        val measuredCellWidth = getTopCellWidthPx().coerceAtLeast(1)

        val targetView = lm.findViewByPosition(targetPos)
        if (targetView != null) {
            val dx = targetView.left - indicatorXInTop
            if (dx == 0) return
            val durationByCell = calculateTopCellDurationMs(targetPos, chordDurationMs)
            val durationMs =
                (kotlin.math.abs(dx).toFloat() / measuredCellWidth * durationByCell).toLong().coerceAtLeast(80)
            startTopUniformScrollBy(dx, durationMs)
            return
        }

        if (targetPos == RecyclerView.NO_POSITION) {
            val tailView = lm.findViewByPosition(topPositionMap.size - 1)
            val dx = if (tailView != null) tailView.right - indicatorXInTop else return
            if (dx == 0) return
            val durationByCell = calculateTopCellDurationMs(topPositionMap.size, chordDurationMs)
            val durationMs =
                (kotlin.math.abs(dx).toFloat() / measuredCellWidth * durationByCell).toLong().coerceAtLeast(80)
            startTopUniformScrollBy(dx, durationMs)
            return
        }

        val estimateDx = estimateScrollDxByScale(currentFirstVisible, targetPos, measuredCellWidth)
        val durationMs = calculateDurationAcrossTopRange(currentFirstVisible, targetPos, chordDurationMs)
        startTopUniformScrollBy(estimateDx, durationMs)
    }

    private fun calculateDurationAcrossTopRange(
        fromPos: Int,
        toPos: Int,
        chordDurationMs: Long
    ): Long {
        val distance = kotlin.math.abs(toPos - fromPos)
        if (distance <= 0) return 80L
        if (topParagraphPositionList.isEmpty()) {
            return (distance * chordDurationMs).coerceAtLeast(80)
        }
        val start = min(fromPos, toPos).coerceAtLeast(0)
        val end = (max(fromPos, toPos) + 1).coerceAtMost(topParagraphPositionList.size)
        if (start >= end) {
            return (distance * chordDurationMs).coerceAtLeast(80)
        }
        var totalDuration = 0L
        for (position in start until end) {
            totalDuration += calculateTopCellDurationMs(position, chordDurationMs)
        }
        return totalDuration.coerceAtLeast(80)
    }

    private fun calculateTopCellDurationMs(position: Int, chordDurationMs: Long): Long {
        val paragraphType = topParagraphPositionList.getOrNull(position - 1)
        if (!isTimedParagraphType(paragraphType)) return chordDurationMs
        val timedBeatCount = paragraphType?.let { paragraphBeatByType[it] }?.takeIf { it in 1..127 } ?: return chordDurationMs
        val bpm = data?.bpm?.toIntOrNull()?.takeIf { it > 0 } ?: 120
        val beatDurationMs = 60_000L / bpm
        return (timedBeatCount * beatDurationMs).coerceAtLeast(80)
    }

    private fun getTopCellWidthPx(): Int {
        val measuredWidth =
            mBinding.rvTopProgress.width.takeIf { it > 0 } ?: mBinding.clProgressArea.width
        if (measuredWidth <= 0) {
            return ConvertUtils.dp2px(120f)
        }
        return (measuredWidth * topCellWidthRatio)
            .roundToInt()
            .coerceAtLeast(ConvertUtils.dp2px(120f))
    }

    private fun startTopUniformScrollBy(dx: Int, durationMs: Long) {
        if (dx == 0) return
        val rvTop = mBinding.rvTopProgress
        stopTopUniformScroll()
        val animator = ValueAnimator.ofInt(0, dx)
        animator.duration = durationMs
        animator.interpolator = LinearInterpolator()
        var lastConsumed = 0
        animator.addUpdateListener { anim ->
            val consumed = anim.animatedValue as Int
            val delta = consumed - lastConsumed
            lastConsumed = consumed
            rvTop.scrollBy(delta, 0)
        }
        animator.start()
        topAutoScrollAnimator = animator
    }

    private fun stopTopUniformScroll() {
        topAutoScrollAnimator?.cancel()
        topAutoScrollAnimator = null
    }

    private fun getCurrentBeatType(): String {
        return buildDeviceBeatType()?.takeIf { it.isNotBlank() } ?: defaultBeatType
    }

    private fun buildDeviceBeatType(): String? {
        val numerator = deviceBeatNumerator?.takeIf { it > 0 } ?: return null
        val denominator = deviceBeatDenominator?.takeIf { it > 0 } ?: return null
        return "$numerator/$denominator"
    }

    private fun calculateChordDurationMs(bpmText: String?, beatType: String): Long {
        val bpm = bpmText?.toIntOrNull()?.takeIf { it > 0 } ?: 120
        val beatFactor = getBeatFactor(beatType)
        val beatDurationMs = 60_000L / bpm
        return beatDurationMs * beatFactor
    }

    private fun getBeatFactor(beatType: String): Int {
        val normalized = beatType.trim()
        return when (normalized) {
            "3/4" -> 3
            "6/8" -> 3
            "12/8" -> 6
            "5/4" -> 5
            "7/8" -> 7
            "9/8" -> 9
            else -> 2
        }.coerceAtLeast(1)
    }

    private fun topLyricCharText(item: LyricsInfo): String {
        val isSpecialChar =
            (item.pitchInfo != null || item.paragraph != null) && TextUtils.isEmpty(item.content?.trim())
        return if (isSpecialChar || TextUtils.isEmpty(item.content)) "　" else (item.content ?: "　")
    }

    private fun shouldTreatParagraphAsPlainTextInScrollMode(item: LyricsInfo): Boolean {
        if (!isPlainTextOnlyMode) return false
        val paragraphPosition = item.paragraph?.position ?: return false
        return paragraphPosition in 4..9
    }

    private fun toChordNumberText(item: LyricsInfo): String {
        if (item.paragraph != null) {
            return paragraphTagText1(item.paragraph) ?: ""
        }
        item.pitchInfo?.let {
            val pitchText =
                if (DataStoreUtils.getSpectralFormula() == 0) {
                    it.upper + it.lower + it.middle
                } else {
                    (it.position + 1).toString()
                }
            val symbol = item.chordValue?.title.orEmpty()
            val chordSuffix = if (symbol == "M") "" else symbol
            return pitchText + chordSuffix
        }
        return ""
    }

    private fun buildLyricSegmentWithTags(segmentInfos: List<LyricsInfo>): LyricSegmentResult {
        val textBuilder = StringBuilder()
        val tagAnchors = mutableListOf<LyricTagAnchor>()
        segmentInfos.forEach { info ->
            val offset = textBuilder.length
            textBuilder.append(topLyricCharText(info))
            val tagText = paragraphTagText(info.paragraph)
            if (tagText != null) {
                tagAnchors.add(LyricTagAnchor(offset = offset, tag = tagText))
            }
        }
        return LyricSegmentResult(
            text = textBuilder.toString(),
            tagAnchors = tagAnchors
        )
    }

    private fun paragraphTagText(paragraph: PitchInfo?): String? {
        if (paragraph == null) return null
        if (paragraph.position == 9 && paragraph.transpose == "1=") {
            return paragraph.transpose + paragraph.middle
        }
        return when (paragraph.position) {
            4 -> getString(R.string.paragraph_break)
            5 -> getString(R.string.paragraph_section_a)
            6 -> getString(R.string.paragraph_section_b)
            7 -> getString(R.string.paragraph_section_c)
            8 -> getString(R.string.paragraph_section_d)
            9 -> getString(R.string.paragraph_key_change)
            else -> null
        }
    }

    private fun paragraphTagText1(paragraph: PitchInfo?): String? {
        if (paragraph == null) return null
        if (paragraph.position == 9 && paragraph.transpose == "1=") {
            return paragraph.transpose + paragraph.middle
        }
        return when (paragraph.position) {
            1 -> getString(R.string.paragraph_intro)
            2 -> getString(R.string.paragraph_interlude)
            3 -> getString(R.string.paragraph_outro)
            4 -> getString(R.string.paragraph_break)
            5 -> getString(R.string.paragraph_section_a)
            6 -> getString(R.string.paragraph_section_b)
            7 -> getString(R.string.paragraph_section_c)
            8 -> getString(R.string.paragraph_section_d)
            9 -> getString(R.string.paragraph_key_change)
            else -> null
        }
    }

    private fun mapSongTransposeParam(note: String?): Int? {
        val normalized = note?.trim()?.uppercase().orEmpty()
        return when (normalized) {
            "C" -> 0
            "#C", "C#" -> 1
            "D" -> 2
            "#D", "D#" -> 3
            "E" -> 4
            "F" -> 5
            "#F", "F#" -> 6
            "G" -> 7
            "#G", "G#" -> 8
            "A" -> 9
            "#A", "A#" -> 10
            "B" -> 11
            else -> null
        }
    }

    private fun estimateScrollDxByScale(
        fromPos: Int,
        toPos: Int,
        baseCellWidthPx: Int
    ): Int {
        if (fromPos == toPos) return 0
        val delta = toPos - fromPos
        return delta * baseCellWidthPx
    }

    override fun onBindViewModel(): Class<PerformanceInspectionViewModel> =
        PerformanceInspectionViewModel::class.java

    override fun setViewModelParameter(): Array<Any> = arrayOf(
        MainRepository(RetrofitNetwork.networkService)
    )

    override fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            mViewModel.uiState.collect(PerformancePracticeFragmentObserveViewModelClosure1x1(this@PerformancePracticeFragment))
        }
    }

    private data class LyricSegmentResult(
        val text: String,
        val tagAnchors: List<LyricTagAnchor>
    )

    private data class TopIndex(val outer: Int, val inner: Int)

    override fun onDestroyView() {
        stopTopUniformScroll()
        HighPerformanceMidiManager.getInstance().sendNoResult(FINISH_PLAY)
        super.onDestroyView()
        lifecycleScope.launch {
            stopProducerConsumerAndWait()
        }
    }

    private fun checkStyle(success: MusicSheetInfo) {
        if (success.styleType == "1" && success.zdy != null) {
            success.styleId?.toIntOrNull()?.let { styleId ->
                val updateStyleByteArray =
                    setRhythmStyle(0x01, byteArrayOf(0x00, 0x00))
                try {
                    mHighPerformanceMidiManager.sendSync(updateStyleByteArray)
                } catch (e: Exception) {
                }
                val changeStyleByteArray = getUserStyleBytes(styleId, styleId)
                mHighPerformanceMidiManager.sendAsync(
                    changeStyleByteArray,
                    PerformancePracticeFragmentCheckStyleClosure1x1(
                        success,
                        this@PerformancePracticeFragment
                    )
                )
            }
        }
    }

    companion object {
        const val MYSELF_EDIT = 0
        const val MY_DOWNLOAD = 2
        const val OTHER_SONG = 1

        fun getInstance(
            type: Int,
            id: String = "",
            content: String = ""
        ): PerformancePracticeFragment = PerformancePracticeFragment().apply {
            arguments = bundleOf(
                "key_type" to type,
                "key_id" to id,
                "key_content" to content
            )
        }
    }
}
