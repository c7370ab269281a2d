/*
 * Shows a song's lyric and chord sheet as a vertically snapping list of rows and steps a connected
 * MIDI device through the row the user settles on. The mode argument (own edit, another user's
 * song or a local download) decides which controls are visible and where the sheet comes from:
 * JSON parsed in onCreate, or a view-model intent answered through uiState. When scrolling stops,
 * the centred row is moved forward to the next row with pitch or paragraph data, a key-change
 * command is sent if the key differs, and the row's playable inner indexes are queued on the
 * positions channel. A consumer coroutine on IO takes each index, sends a play or paragraph
 * command and, for some commands, suspends until an item arrives on deviceReportChannel. Stopping
 * cancels the consumer and replaces both channels, so each restart begins with empty queues.
 */
package com.smart.guitar.ui.create.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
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
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.entity.MyDownloadEntity
import com.smart.guitar.databinding.FragmentPerforInspectionBinding
import com.smart.guitar.dialog.FinishedPlayingDialogFragment
import com.smart.guitar.dialog.ShareDialog
import com.smart.guitar.ui.create.adapter.ExclusiveConfigAdapter
import com.smart.guitar.ui.create.adapter.GenericConfigAdapter
import com.smart.guitar.ui.create.adapter.PerformanceOuterLayerAdapter
import com.smart.guitar.ui.create.adapter.SnapItemDecoration
import com.smart.guitar.ui.create.dialog.ConfigDialogFragment
import com.smart.guitar.ui.create.dialog.SongSettingBottomDialogFragment
import com.smart.guitar.ui.create.viewmodel.PerformanceInspectionViewModel
import com.smart.guitar.ui.outsiders.OutsidersActivity
import com.smart.guitar.ui.report.SongReportActivity
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.view.ScalableLayoutManager
import com.smart.guitar.view.ScaleItemDecoration
import com.smart.guitar.vo.DevicePlayResponse
import com.smart.guitar.vo.LyricsInfo
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Implements MessageHandlePolicy and registers itself with the shared MIDI manager in initData;
 * getTransactionId and onReceiver are the methods of that contract.
 */
class PerformanceInspectionFragment : BaseDataBindingVmFragment<FragmentPerforInspectionBinding, PerformanceInspectionViewModel>(),
    MessageHandlePolicy {
    companion object {
        /**
         * Mode values stored under "key_type". MYSELF_EDIT shows the title and save button; the
         * other two modes show the menu, connection state and the view group instead.
         */
        const val MYSELF_EDIT = 0
        const val OTHER_SONG = 1
        const val MY_DOWNLOAD = 2

        /**
         * musicId is later turned into an Int with toInt, so for OTHER_SONG it must be a decimal
         * integer string. The default empty string works only in modes where mMusicId is never
         * read.
         */
        fun getInstance(type: Int, musicId: String = "", content: String = ""): PerformanceInspectionFragment =
            PerformanceInspectionFragment().apply {
                arguments = bundleOf(
                    "key_type" to type,
                    "key_id" to musicId, "key_content" to content
                )
            }
    }


    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was built without
     * getInstance.
     */
    internal val mType: Int by lazy { requireArguments().getInt("key_type") }
    /**
     * Only read by initData in OTHER_SONG mode, where it is sent back as a string in the
     * GetSheetDesc intent.
     */
    private val mMusicId: Int? by lazy { requireArguments().getString("key_id")?.toInt() }
    /**
     * Stays -1 until the first selection. dispatchTransposeCommandsByOuterScroll returns early for
     * a negative start, so the first settle sends no key change.
     */
    private var lastSelectedPosition = -1
    /**
     * Filled in onCreate for MYSELF_EDIT and MY_DOWNLOAD and stays null there for OTHER_SONG.
     * Readers in this class use safe calls, or fall back to 0 or an empty string.
     */
    internal var data: MusicSheetInfo? = null
    internal var mGenericConfigResponses: List<GenericConfigResponse>? = null
    override fun getLayoutResId() = R.layout.fragment_perfor_inspection
    internal val mPerformanceOuterLayerAdapter: PerformanceOuterLayerAdapter by lazy { PerformanceOuterLayerAdapter() }

    private val mGenericConfigAdapter: GenericConfigAdapter by lazy { GenericConfigAdapter() }
    private val mExclusiveConfigAdapter: ExclusiveConfigAdapter by lazy { ExclusiveConfigAdapter() }
    private var isShowGenericConfig = false
    /**
     * Only when this is true does selecting a new row restart the playback queue through
     * resetAndStart.
     */
    internal var isInit = false
    internal var hasHandledGlobalLayout = false

    /**
     * Parsing in onCreate makes data available before initView and initData run. A null
     * key_content, or JSON that fromJson cannot parse, leaves data as it was.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mType == MYSELF_EDIT || mType == MY_DOWNLOAD) {
            requireArguments().getString("key_content")?.let {
                data = ViewModelUtils.fromJson<MusicSheetInfo>(it)
            }
        }


    }

    override fun initView(view: View) {

        mBinding.run {
            tvTitle.text = getString(R.string.text_performance_inspection)
            // Each visibility toggle depends only on mType, so the layout is fixed for the
            // fragment's whole life.
            tvTitle.visibility = if (mType == MYSELF_EDIT) View.VISIBLE else View.INVISIBLE
            group.visibility = if (mType != MYSELF_EDIT) View.VISIBLE else View.GONE
            tvSave.visibility = if (mType == MYSELF_EDIT) View.VISIBLE else View.GONE
            tvConnectState.visibility = if (mType != MYSELF_EDIT) View.VISIBLE else View.GONE
            ivMenu.visibility = if (mType != MYSELF_EDIT) View.VISIBLE else View.GONE
            ivMenu.setOnClickListener { SongSettingBottomDialogFragment().show(childFragmentManager) }
            // Opens the creator's profile only for another user's song. In the other modes the tap
            // does nothing.
            ivUserPic.setOnClickListener {
                if (mType == OTHER_SONG) {
                    val intent = Intent(requireActivity(), OutsidersActivity::class.java)
                    intent.putExtra("key_id", data?.createUser)
                    startActivity(intent)
                }
            }
            ivBack.setOnClickListener {
                // Edit mode is inside a navigation graph and pops back. The other modes are
                // assumed to own the whole activity and close it.
                if (mType == MYSELF_EDIT) findNavController().popBackStack()
                else requireActivity().finish()
            }
            btnSetting.setOnClickListener {
                // Without a loaded sheet id the config dialog is not opened.
                val id = data?.id ?: return@setOnClickListener
                val dialog = ConfigDialogFragment.getInstance(id, mType)
                dialog.show(childFragmentManager)
            }
            // 设置 RecyclerView
            recyclerView.apply {
                // Assigns the lateinit mLinearLayoutManager. The font-size listener,
                // updateSelectedItem and scrollToCenterPosition all dereference it, so they must
                // not run before initView.
                mLinearLayoutManager = ScalableLayoutManager(context = requireActivity())
                layoutManager = mLinearLayoutManager
                adapter = mPerformanceOuterLayerAdapter
                addItemDecoration(SnapItemDecoration())
                setHasFixedSize(false)
                itemAnimator = null
                if (mType != MYSELF_EDIT) {
                    // Restores the stored lyric scale only outside edit mode. Edit mode keeps the
                    // layout manager's default scale.
                    mLinearLayoutManager.setScaleFactor(DataStoreUtils.getLyricsSize())
                }
            }
            mBinding.recyclerView.run {
                addItemDecoration(SnapItemDecoration())
                overScrollMode = View.OVER_SCROLL_NEVER
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Reacting only to SCROLL_STATE_IDLE means one selection happens per fling
                        // or drag, not one per scroll frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            updateSelectedItem()
                        }
                    }
                })
            }
            tvSave.setOnClickListener {
                // Saving needs a connected device and all eight config fields set. The whole sheet
                // is then passed to the save screen as JSON under key_content.
                if (HighPerformanceMidiManager.getInstance().isConnected.not()) {
                    ToastUtils.showShort(getString(R.string.text_no_connect_device))
                    return@setOnClickListener
                }
                if (data?.xys.isNullOrEmpty() || data?.xysId.isNullOrEmpty() || data?.yd.isNullOrEmpty() || data?.ydId.isNullOrEmpty() || data?.style.isNullOrEmpty() || data?.styleId.isNullOrEmpty() || data?.styleType.isNullOrEmpty() || data?.bpm.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.toast_please_set_config))
                } else {
                    findNavController().navigate(
                        R.id.action_performanceInspectionFragment_to_sheetSaveFragment,
                        bundleOf("key_content" to GsonUtils.toJson(data))
                    )
                }


            }
            // Used only to locate the child nearest the centre through findSnapView, with the
            // layout manager passed in explicitly.
            snapHelper = LinearSnapHelper()

            ivLove.setOnClickListener {
                lifecycleScope.launch(
                    block = PerformanceInspectionFragmentInitViewClosure1x8x1(
                        this@PerformanceInspectionFragment, mBinding
                    )
                )
            }
            ivDownload.setOnClickListener {
                data?.let {
                    // Stores a JSON copy of the current sheet as a new download row, on the click
                    // thread. The toast appears only when data is non-null.
                    RoomManager.getInstance().myDownloadDao.insert(
                        MyDownloadEntity(
                            content = GsonUtils.toJson(
                                it
                            )
                        )
                    )
                    ToastUtils.showShort(getString(R.string.text_save_success))
                }
            }
            ivShare.setOnClickListener {
                data?.let {
                    // A missing name, author or url is passed to the share dialog as an empty
                    // string.
                    ShareDialog.getInstance(
                        it.name ?: "", it.author ?: "", it.id, it.url ?: ""
                    ).show(childFragmentManager)
                }
            }

            Glide.with(this@PerformanceInspectionFragment).load(R.mipmap.icon_hot_song_bg_1).transform(
                CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10F))
            ).into(mBinding.ivBg)
        }

    }

    /**
     * Observes with the fragment as lifecycle owner, not the view, so updates are delivered while
     * the fragment is at least started. Each connect-state change launches one of two blocks on
     * Main.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mHighPerformanceMidiManager.connectStateLiveData.observe(this) {
            if (it.isConnect) {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = PerformanceInspectionFragmentInitDataClosure1x1(this@PerformanceInspectionFragment)
                )
            } else {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = PerformanceInspectionFragmentInitDataClosure1x2(this@PerformanceInspectionFragment)
                )
            }
        }

        // After the config dialog reports a formula change, only the selected row is rebound.
        childFragmentManager.setFragmentResultListener(
            "key_spectral_formula", this
        ) { _, _ ->
            mPerformanceOuterLayerAdapter.updateDataByPosition(mPerformanceOuterLayerAdapter.selectedPosition)
        }
        // Posting runs the scale change after any pending layout pass. The value is also saved, so
        // the next non-edit screen restores it in initView.
        childFragmentManager.setFragmentResultListener("key_font_size", this) { _, bundle ->
            val data = bundle.getFloat("key_content")
            mBinding.recyclerView.post {
                mLinearLayoutManager.setScaleFactor(data)
                DataStoreUtils.setLyricsSize(data)
            }
        }
        childFragmentManager.setFragmentResultListener(
            "key_tune", this
        ) { _, bundle ->
            val dxd = bundle.getInt("key_type", 0)
            // Stores the tuning value on the sheet. If no sheet is loaded the value is dropped.
            data?.dxd = dxd
        }
        childFragmentManager.setFragmentResultListener( "key_report",  this
        ) { _, bundle ->
            val dxd = bundle.getInt("key_type")
            // A missing sheet id is reported as 0.
            SongReportActivity.startSongReportActivity(requireActivity(), dxd, data?.id ?: 0)
        }
        childFragmentManager.setFragmentResultListener( "song_config",  this
        ) { _, bundle ->
            lifecycleScope.launch(
                block = PerformanceInspectionFragmentInitDataClosure6x1(bundle, this@PerformanceInspectionFragment)
            )
        }
        // Registers with the singleton MIDI manager so this fragment, as a MessageHandlePolicy,
        // can receive device messages through onReceiver.
        mHighPerformanceMidiManager.registerMessageHandlePolicy(this)
        // Only OTHER_SONG fetches the sheet by id and only MYSELF_EDIT sends the parsed sheet for
        // config setup. MY_DOWNLOAD sends neither intent here.
        if (mType == OTHER_SONG) {
            mViewModel.sendUiIntent(MusicScoreIntents.GetSheetDesc("$mMusicId"))
        }
        if (mType == MYSELF_EDIT) {
            mViewModel.sendUiIntent(
                MusicScoreIntents.InitSheetConfig(
                    data, mType
                )
            )
        }
    }

    /**
     * Fills the header and builds the rows from the sheet's nested JSON list: sublistCg in edit
     * mode, sublist otherwise. An extra single-item "End" row is appended each time. That row
     * becomes the last index, and updateSelectionState treats reaching it as the end of playback.
     * For example, 5 parsed rows give 6 items, and settling on index 5 stops playback.
     */
    internal fun updateUI() {
        mBinding.run {
            this@PerformanceInspectionFragment.data?.let {
                tvSongName.text = it.name
                tvSinger.text = it.author
                if (mType == MYSELF_EDIT) {
                    val userInfo = DataStoreUtils.getUserInfo()
                    userInfo?.let { user ->
                        Glide.with(this@PerformanceInspectionFragment)
                            .load("http://files.example" + user.avatar).transform(
                                CenterCrop(), RoundedCorners(
                                    ConvertUtils.dp2px(120F)
                                )
                            ).into(this@PerformanceInspectionFragment.mBinding.ivUserPic)
                        this@PerformanceInspectionFragment.mBinding.tvUserName.text = user.nickName
                    }
                    it.sublistCg?.let { sublistStr ->
                        val list = ViewModelUtils.fromJson<List<List<LyricsInfo>>>(sublistStr)?.toMutableList()
                        list?.add(
                            listOf(
                                LyricsInfo("End")
                            )
                        )
                        // The key state is reset to C (param 0) before the new rows are shown, so
                        // transposition for the new song starts from a known key.
                        initSongKeyState()

                        mPerformanceOuterLayerAdapter.submitList(list!!.toList())
                        // Posting waits until the submitted list has reached the RecyclerView
                        // before centring the first row.
                        this@PerformanceInspectionFragment.mBinding.recyclerView.post {
                            scrollToCenterPosition(0)
                            this@PerformanceInspectionFragment.mBinding.recyclerView.post {
                            }
                        }
                    }

                } else {
                    if (!it.avatar.isNullOrEmpty()) Glide.with(this@PerformanceInspectionFragment)
                        .load("http://files.example" + it.avatar).transform(
                            CenterCrop(), RoundedCorners(
                                ConvertUtils.dp2px(120F)
                            )
                        ).into(this@PerformanceInspectionFragment.mBinding.ivUserPic)
                    this@PerformanceInspectionFragment.mBinding.tvUserName.text = it.nickName
                    if (!it.sublist.isNullOrEmpty()) {
                        val list = ViewModelUtils.fromJson<List<List<LyricsInfo>>>(it.sublist!!)?.toMutableList()
                        list?.add(
                            listOf(
                                LyricsInfo("End")
                            )
                        )
                        // Same reset-then-submit order as the edit branch, so both paths start a
                        // song in C.
                        initSongKeyState()
                        mPerformanceOuterLayerAdapter.submitList(list!!.toList())
                        this@PerformanceInspectionFragment.mBinding.recyclerView.post {
                            scrollToCenterPosition(0)
                            this@PerformanceInspectionFragment.mBinding.recyclerView.post {
                            }
                        }
                    }
                }
                if (!it.url.isNullOrEmpty()) Glide.with(this@PerformanceInspectionFragment)
                    .load("http://files.example" + it.url)
                    .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(12F)))
                    .into(mBinding.ivTopBg)
                // A new global layout listener is added on every updateUI call, with the binding
                // and this fragment as its state.
                mBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    PerformanceInspectionFragmentUpdateUIClosure1x1x4(mBinding, this@PerformanceInspectionFragment)
                )

                // An isMyLove of 0 shows the empty heart; any other value shows the filled one.
                mBinding.ivLove.setImageResource(if (it.isMyLove == 0) R.mipmap.icon_love_n else R.mipmap.icon_love_p)

            }

        }
    }

    internal lateinit var mLinearLayoutManager: ScalableLayoutManager
    private var lastSnapPosition = RecyclerView.NO_POSITION


    /**
     * Finds the row nearest the centre and moves forward to the first row with a chord, sending
     * any key change before the selection changes. For example, if the centre is row 3, rows 3 and
     * 4 have no data and row 5 has, then next is 5. The transpose uses row 5, and after 100 ms row
     * 5 is centred and selected.
     */
    private fun updateSelectedItem() {
        val centerView = snapHelper.findSnapView(mLinearLayoutManager) ?: return
        val centerPosition = mBinding.recyclerView.getChildAdapterPosition(centerView)
        if (centerPosition != RecyclerView.NO_POSITION) {
            val nextPosition = findNextPositionWithChord(centerPosition)
            // Runs before updateSelectionState, so lastSelectedPosition still holds the previous
            // row at this point.
            dispatchTransposeCommandsByOuterScroll(lastSelectedPosition, nextPosition)
            if (nextPosition != centerPosition) {
                // The 100 ms delay lets the finished scroll settle before a new scroll to the
                // playable row starts.
                mBinding.recyclerView.postDelayed({

                    // 滚动到有值的项
                    scrollToCenterPosition(nextPosition)
                    updateSelectionState(nextPosition)
                }, 100L)
            } else {
                updateSelectionState(centerPosition)
            }
        }
    }

    /**
     * Works out the key that applies at the target row by searching the flattened sheet backwards
     * from that row's anchor. The first paragraph found with position 9 and transpose "1=" sets
     * the key; if none is found, the key is C. It sends the semitone difference as (target -
     * current + 12) % 12. For example, from D (2) to C (0) the steps are 10. A matching paragraph
     * with an unrecognised note also ends the search and counts as C.
     */
    private fun dispatchTransposeCommandsByOuterScroll(fromOuter: Int, toOuter: Int) {
        if (fromOuter < 0 || toOuter < 0 || fromOuter == toOuter) return
        val targetFlatAnchor = getFlatAnchorForOuter(toOuter)
        if (targetFlatAnchor < 0) return
        val allLyricsInfo = mPerformanceOuterLayerAdapter.items.flatMap { it }
        if (allLyricsInfo.isEmpty()) return
        val targetInfoIndex = targetFlatAnchor.coerceAtMost(allLyricsInfo.lastIndex)
        // 向前查找最近的转调段落
        var foundKeyParam: Int? = null
        for (i in targetInfoIndex downTo 0) {
            val paragraph = allLyricsInfo[i].paragraph
            if (paragraph?.position == 9 && paragraph.transpose == "1=") {
                foundKeyParam = mapSongTransposeParam(paragraph.middle)
                break
            }
        }
        val targetKeyParam = foundKeyParam ?: 0
        val currentKeyParam = ensureCurrentSongKeyParam()
        val transposeSteps = (targetKeyParam - currentKeyParam + 12) % 12
        if (transposeSteps != 0) {
            sendSongTranspose(transposeSteps)
        }
        // Recorded even when the step count is 0, so the next comparison starts from the key now
        // in effect.
        currentSongKeyParam = targetKeyParam
    }

    /**
     * Converts a row index into an index within all rows concatenated, pointing at the row's first
     * item with pitch or paragraph data. For example, with row sizes [3, 2, 4], row 2 starts at
     * offset 5; if its first playable item is inner index 1, the result is 6. An empty row returns
     * its offset, and a row with no playable item returns its first index.
     */
    private fun getFlatAnchorForOuter(outer: Int): Int {
        if (outer !in mPerformanceOuterLayerAdapter.items.indices) return -1
        var offset = 0
        for (index in 0 until outer) {
            offset += mPerformanceOuterLayerAdapter.items[index].size
        }
        val currentList = mPerformanceOuterLayerAdapter.items[outer]
        if (currentList.isEmpty()) return offset
        val innerAnchor = currentList.indexOfFirst { it.pitchInfo != null || it.paragraph != null }
            .takeIf { it >= 0 } ?: 0
        return offset + innerAnchor
    }


    // 查找下一个有值的位置
    internal fun findNextPositionWithChord(startPosition: Int): Int {
        for (position in startPosition until mPerformanceOuterLayerAdapter.itemCount) {
            if (hasChord(position)) {
                return position
            }
        }
        return mPerformanceOuterLayerAdapter.itemCount - 1
    }

    // 检查指定位置是否有值
    private fun hasChord(position: Int): Boolean {
        val interiorAdapter = mPerformanceOuterLayerAdapter.getInteriorAdapter(position)
        return interiorAdapter?.let { adapter ->
            try {
                // 检查内部适配器是否有有效数据
                val itemCount = adapter.itemCount
                for (i in 0 until itemCount) {
                    val item = adapter.items[i]
                    if (item.pitchInfo != null || item.paragraph != null) {
                        return true
                    }
                }
                false
            } catch (e: Exception) {
                false
            }
        } ?: false
    }

    /**
     * Does nothing when the position is unchanged, so settling again on the same row does not
     * restart the queue.
     */
    internal fun updateSelectionState(newPosition: Int) {
        if (lastSelectedPosition != newPosition) {
            (mBinding.recyclerView.adapter as? PerformanceOuterLayerAdapter)?.selectedPosition =
                newPosition
            this.lastSelectedPosition = newPosition
            Log.e(TAG, "updateSelectionState: $newPosition ${mPerformanceOuterLayerAdapter.itemCount - 1}")
            // The last index is the appended "End" row. Reaching it reports the stop to the
            // server, waits for the consumer to finish, and only then shows the finished dialog.
            if (newPosition >= mPerformanceOuterLayerAdapter.itemCount - 1) {
                // 启动协程执行后续操作
                lifecycleScope.launch {
                    stopPlayingRequest()

                    // 停止消费者并等待
                    stopProducerConsumerAndWait()

                    // 显示弹窗
                    FinishedPlayingDialogFragment().show(childFragmentManager)
                }
            } else {
                if (isInit) {
                    Log.e(TAG, "updateSelectionState: init")
                    resetAndStart()
                }
            }
        }
    }

    // 滚动到居中位置
    internal fun scrollToCenterPosition(position: Int) {
        mLinearLayoutManager.scrollToPosition(position)
        mBinding.recyclerView.post {
            val targetView = mLinearLayoutManager.findViewByPosition(position)
            targetView?.let { view ->
                val screenCenter = mBinding.recyclerView.height / 2
                val itemCenter = view.top + view.height / 2
                val scrollDistance = itemCenter - screenCenter
                if (scrollDistance != 0) {
                    mBinding.recyclerView.smoothScrollBy(0, scrollDistance)
                }
            }
        }
    }

    override fun onBindViewModel() = PerformanceInspectionViewModel::class.java
    /**
     * The view model is built with a repository over the shared Retrofit service.
     */
    override fun setViewModelParameter() = arrayOf<Any>(MainRepository(RetrofitNetwork.networkService))

    private val mHighPerformanceMidiManager by lazy { HighPerformanceMidiManager.getInstance() }


    /**
     * Each received message is processed in a block launched on Main in the fragment's
     * lifecycleScope.
     */
    override fun onReceiver(byteArray: ByteArray) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = PerformanceInspectionFragmentOnReceiverClosure(byteArray, this@PerformanceInspectionFragment)
        )
    }


    /**
     * Collection runs in the fragment's lifecycleScope; each new uiState value is handled by the
     * closure with this fragment as context.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            mViewModel.uiState.collect(
                PerformanceInspectionFragmentObserveViewModelClosure1x1(this@PerformanceInspectionFragment)
            )
        }
    }


    /**
     * Acts only for a user style (styleType "1") with zdy present. styleId must parse as an Int,
     * or toInt throws. A failure in the synchronous rhythm-style send is ignored, and the user
     * style bytes are then sent asynchronously with a callback that holds the sheet.
     */
    private fun checkStyle(data: MusicSheetInfo) {
        if (data.styleType == "1" && data.zdy != null) {
            data.styleId?.toInt()?.let { styleId ->
                val rhythmStyleBytes = setRhythmStyle(
                    1, byteArrayOf(0, 0)
                )
                try {
                    Log.w("zxc", "checkStyle: ${GsonUtils.toJson(rhythmStyleBytes)}")
                    mHighPerformanceMidiManager.sendSync(rhythmStyleBytes)
                } catch (e: Exception) {
                }
                val styleBytes = getUserStyleBytes(
                    styleId,
                    styleId
                )
                mHighPerformanceMidiManager.sendAsync(
                    styleBytes, PerformanceInspectionFragmentCheckStyleClosure1x1(data, this)
                )
            }

        }
    }


    /**
     * Transaction ids this policy declares to the MIDI manager.
     */
    override fun getTransactionId() = mutableListOf(
        "5104", "6006"
    )

    override fun onDestroyView() {
        // FINISH_PLAY is sent before super.onDestroyView, while the view still exists.
        HighPerformanceMidiManager.getInstance()
            .sendNoResult(FINISH_PLAY)
        super.onDestroyView()
        // 停止消费者
        lifecycleScope.launch {
            stopProducerConsumerAndWait()
        }
    }

    /**
     * Unbounded queue of inner indexes of the selected row. It is a var because every stop
     * replaces it with a fresh channel.
     */
    internal var positions = Channel<Int>(Channel.UNLIMITED)
    private var consumerJob: Job? = null
    /**
     * Checked at the top of each loop and again after an index is taken, so a stop set while the
     * consumer is waiting skips that index's commands.
     */
    private var shouldStopProducerConsumer = false
    /**
     * The consumer takes one item from this channel for each command it waits on. Replacing it on
     * stop keeps a late report from satisfying the next song's wait.
     */
    internal var deviceReportChannel = Channel<DevicePlayResponse>(Channel.UNLIMITED)

    // 开启生产者-消费者模式
    private fun startProducerConsumer() {
        Log.d(TAG, "开启生产者-消费者")
        // 如果消费者已经启动，直接返回
        if (consumerJob?.isActive == true) {
            return
        }

        // 重置标志
        shouldStopProducerConsumer = false

        // 启动消费者协程
        consumerJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            while (!shouldStopProducerConsumer) {
                try {
                    Log.e(TAG, "1、查看队列是否为空: ${positions.isEmpty}")

                    // 从队列中取出数据（阻塞式取出）
                    val result = positions.receive()

                    withContext(
                        Dispatchers.Main,
                        PerformanceInspectionFragmentStartProducerConsumerClosure1x1(this@PerformanceInspectionFragment, result)
                    )
                    if (shouldStopProducerConsumer.not()) {

                        // A start request is sent to the server for every queued index, not once
                        // per row.
                        startPlayingRequest()

                        // 处理指定位置的数据
                        val item = mPerformanceOuterLayerAdapter.getInteriorAdapter()?.items?.get(result)!!

                        // Missing pitch or chord values default to 0 in the play command.
                        val xys = item.pitchInfo?.position ?: 0
                        val yd = item.pitchInfo?.value ?: 0
                        val xp = item.chordValue?.value ?: 0
                        val paragraphPosition = item.paragraph?.position ?: 0

                        Log.e(TAG, "2、获取队列的信息: ${Gson().toJson(item)}")


                        if (item.paragraph != null) {
                            val paragraph = item.paragraph
                            // A paragraph with position 9 and transpose "1=" is a key change,
                            // using the same step formula as
                            // dispatchTransposeCommandsByOuterScroll. An unrecognised note sends
                            // nothing and leaves the current key as it was.
                            if (paragraph?.position == 9 && paragraph.transpose == "1=") {
                                mapSongTransposeParam(paragraph.middle)?.let { targetKeyParam ->
                                    val currentKeyParam = ensureCurrentSongKeyParam()
                                    val transposeSteps = (targetKeyParam - currentKeyParam + 12) % 12
                                    if (transposeSteps != 0) {
                                        sendSongTranspose(transposeSteps)
                                    }
                                    currentSongKeyParam = targetKeyParam
                                }
                                delay(100)
                            } else if (paragraph?.position!! <= 3) {
                                sendParagraph(paragraphPosition, 0)
                                Log.e(TAG, "3、paragraph需要等待的下发指令: 等待")

                                val data = deviceReportChannel.receive()
                                Log.e(TAG, "4、paragraph获取等设备响应信息----: $data")
                            } else {
                                Log.e(TAG, "3、不需要等待的下发指令: ${item.content}")

                                sendParagraph(paragraphPosition, 0)
                                delay(100)
                            }
                        } else {
                            // 如果没有段落信息，执行常规指令并等待
                            sendPlay(xys, yd, xp)
                            //下发之后等待设备回答
                            Log.e(TAG, "3、pitchInfo需要等待的下发指令: 等待")

                            // 等待设备回复
                            val data = deviceReportChannel.receive()
                            Log.e(TAG, "4、pitchInfo获取等设备响应信息----: $data")


                        }
                        withContext(
                            Dispatchers.Main,
                            PerformanceInspectionFragmentStartProducerConsumerClosure1x2(this@PerformanceInspectionFragment)
                        )
                    }
                } catch (e: CancellationException) {
                    Log.e(TAG, "消费者被取消")
                    break
                } catch (e: Exception) {
                    Log.e(TAG, "消费者异常: ${e.message}")
                }
            }
            Log.d(TAG, "生产者-消费者已退出")
        }
    }

    // 节流函数
    private suspend fun throttleFirstClick() {
        if (requestJob?.isActive == true) {
            println("请求被节流，2秒内只能调用一次")
            return
        }

        startPlayingRequest()
        requestJob = viewLifecycleOwner.lifecycleScope.launch(
            block = PerformanceInspectionFragmentThrottleFirstClickClosure2()
        )
    }

    // 停止消费者并等待
    private suspend fun stopProducerConsumerAndWait() {
        shouldStopProducerConsumer = true

        // 取消消费者协程并等待完成
        consumerJob?.cancelAndJoin()

        // 重新创建channel
        positions = Channel(Channel.UNLIMITED)
        deviceReportChannel = Channel(Channel.UNLIMITED)
        Log.d(TAG, "已停止生产者-消费者")
    }

    // 重置并开启生产者-消费者
    fun resetAndStart() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 先停止并等待当前任务完成
            stopProducerConsumerAndWait()
            addDataToProducer()
            // 重新开启生产者-消费者
            shouldStopProducerConsumer = false
            Log.e(TAG, "resetAndStart: (channel无size属性)")


            startProducerConsumer()
        }
    }

    /**
     * Queues every inner index that has pitch or paragraph data. Because the channel is UNLIMITED,
     * trySend does not fail while the channel is open. selectedPosition must be a valid row index.
     */
    private fun addDataToProducer() {
        // 获取当前选中的位置数据
        val selectedPosition = mPerformanceOuterLayerAdapter.selectedPosition
        if (selectedPosition != -1 && mPerformanceOuterLayerAdapter.items.isNotEmpty()) {
            // 遍历内部适配器的数据
            mPerformanceOuterLayerAdapter.items[selectedPosition].forEachIndexed { index, item ->
                if (item.pitchInfo != null || item.paragraph != null) {
                    positions.trySend(index)
                }
            }
        }
    }

    /**
     * Builds a new repository for each call. Any exception is ignored, and a missing sheet id is
     * sent as 0.
     */
    private suspend fun startPlayingRequest() =
        withContext(Dispatchers.IO) {
            try {
                MainRepository(RetrofitNetwork.networkService).startSing(data?.id ?: 0)
            } catch (e: Exception) {
            }
        }

    private suspend fun stopPlayingRequest() =
        withContext(Dispatchers.IO) {
            try {
                MainRepository(RetrofitNetwork.networkService).stopSing(data?.id ?: 0)
            } catch (e: Exception) {
            }
        }

    /**
     * Marks the key as known and set to C, so ensureCurrentSongKeyParam will not reset it later.
     */
    private fun initSongKeyState() {
        currentSongKeyParam = 0
        hasSongKeyInitialized = true
    }

    /**
     * Sets the key to C the first time it is read if no song has set it, then returns the stored
     * semitone value.
     */
    private fun ensureCurrentSongKeyParam(): Int {
        if (hasSongKeyInitialized.not()) {
            currentSongKeyParam = 0
            hasSongKeyInitialized = true
        }
        return currentSongKeyParam
    }

    /**
     * Maps a note name to semitones above C, 0 to 11. Input is trimmed and upper-cased, and a
     * sharp may come before or after the letter. For example, " f# " becomes "F#", which gives 6.
     * Flats and any other text give null.
     */
    private fun mapSongTransposeParam(note: String?): Int? {
        return when (note?.trim()?.uppercase(Locale.ROOT).orEmpty()) {
            "C" -> 0
            "C#", "#C" -> 1
            "D" -> 2
            "D#", "#D" -> 3
            "E" -> 4
            "F" -> 5
            "F#", "#F" -> 6
            "G" -> 7
            "G#", "#G" -> 8
            "A" -> 9
            "#A", "A#" -> 10
            "B" -> 11
            else -> null
        }
    }

    /**
     * Semitone offset from C of the key assumed to be active on the device, in the range 0 to 11.
     */
    private var currentSongKeyParam = 0
    private var hasSongKeyInitialized = false
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var requestJob: Job? = null
    private val mScaleItemDecoration = ScaleItemDecoration(1f)
    /**
     * Set in initView; updateSelectedItem uses it before it has been assigned only if a scroll
     * settles before initView runs.
     */
    internal lateinit var snapHelper: LinearSnapHelper
}
