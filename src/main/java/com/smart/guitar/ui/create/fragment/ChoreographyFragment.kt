/*
 * This fragment lets a user enter a song's lyrics line by line and attach a chord, a pitch or a
 * paragraph marker to each character. Each lyric line is held in the outer adapter as a list of
 * LyricsInfo, one per character. Tapping a line loads it into the bottom edit strip, and the
 * strip's selected slot receives the chord, pitch, paragraph and delete actions. Each change is
 * written back to the open outer line and then sent to the view model. The sheet object and id are
 * read from the arguments in onCreate, before initView and the save calls use them.
 */
package com.smart.guitar.ui.create.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.FragmentChoreographyBinding
import com.smart.guitar.dialog.DeleteTrackCallback
import com.smart.guitar.dialog.DeleteTrackDialogFragment
import com.smart.guitar.dialog.InputLyricsBottomDialogFragment
import com.smart.guitar.dialog.InputLyricsCallback
import com.smart.guitar.dialog.ProductIntroductionDialogFragment
import com.smart.guitar.ui.create.adapter.ChordAdapter
import com.smart.guitar.ui.create.adapter.EditLyricsAdapter
import com.smart.guitar.ui.create.adapter.OnInnerItemClickListener
import com.smart.guitar.ui.create.adapter.OuterLayerAdapter
import com.smart.guitar.ui.create.adapter.ParagraphAdapter
import com.smart.guitar.ui.create.adapter.PitchAdapter
import com.smart.guitar.ui.create.adapter.TailAdapter
import com.smart.guitar.ui.create.viewmodel.ChoreographyViewModel
import com.smart.guitar.utils.LyricsLineLengthUtils
import com.smart.guitar.vo.ChordInfo
import com.smart.guitar.vo.LyricsInfo
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.guitar.vo.PitchInfo
import com.smart.lib_base.BaseDataBindingVmFragment
import com.smart.lib_base.BaseRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class ChoreographyFragment :
    BaseDataBindingVmFragment<FragmentChoreographyBinding, ChoreographyViewModel>(),
    InputLyricsCallback {

    /**
     * Sheet parsed from the "key_content" argument. It is null when the argument is missing or is
     * not valid JSON. addSheet and sendUpdateIntent change it in place and force-unwrap it.
     */
    internal var mUpdateGuiMusicInfo: MusicSheetInfo? = null
    /**
     * Server id of the sheet as a string. Empty means the sheet is not saved yet, which makes the
     * first lyric input call addSheet. sendUpdateIntent calls toInt on it, so a non-empty value
     * must be numeric.
     */
    internal var mSheetId: String = ""

    /**
     * Holds every lyric line as a list of LyricsInfo. Its selectedPosition is the line open in the
     * bottom editor, and the handlers treat -1 as none.
     */
    internal val mOuterLayerAdapter: OuterLayerAdapter by lazy {
        OuterLayerAdapter()
    }
    /**
     * Edit strip for the open line. Its selectedPosition is the character slot that the chord,
     * pitch, paragraph, delete and insert controls act on.
     */
    private val mEditLyricsAdapter: EditLyricsAdapter by lazy {
        EditLyricsAdapter()
    }
    internal val mChordAdapter: ChordAdapter by lazy {
        ChordAdapter()
    }
    internal val mPitchAdapter: PitchAdapter by lazy {
        PitchAdapter()
    }
    /**
     * Single trailing item shown after the last lyric line. Tapping it opens lyric input in append
     * mode.
     */
    private val mTailAdapter: TailAdapter by lazy {
        TailAdapter()
    }

    internal val mParagraphAdapter: ParagraphAdapter by lazy {
        ParagraphAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parse failure is turned into null so that bad input does not stop creation. The title
        // then falls back to an empty name.
        mUpdateGuiMusicInfo =
            requireArguments().getString("key_content")?.let {
                try {
                    Gson().fromJson<MusicSheetInfo>(
                        it,
                        ChoreographyFragmentOnCreateInlinedFromJsonClosure().type
                    )
                } catch (e: Exception) {
                    null
                }
            }
        // A missing id becomes "", which the fragment treats as a new, unsaved sheet.
        mSheetId = requireArguments().getString("key_id") ?: ""
    }

    override fun getLayoutResId(): Int = R.layout.fragment_choreography

    override fun onBindViewModel(): Class<ChoreographyViewModel> {
        return ChoreographyViewModel::class.java
    }

    override fun setViewModelParameter(): Array<Any> {
        val repository = MainRepository(RetrofitNetwork.networkService)
        return arrayOf(repository)
    }

    override fun initView(view: View) {
        mBinding.tvSongName.text = mUpdateGuiMusicInfo?.name ?: ""
        mBinding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.tvNext.setOnClickListener {
            // Moving on to the performance check needs at least four lyric lines, so three lines
            // only show the hint toast. The sheet passed on carries the sublistCg from the most
            // recent addSheet or sendUpdateIntent.
            if (mOuterLayerAdapter.items.size < 4) {
                ToastUtils.showShort(getString(R.string.text_lyrics_error_hint))
                return@setOnClickListener
            }
            findNavController().navigate(
                R.id.action_choreographyFragment_to_performanceInspectionFragment,
                bundleOf("key_content" to GsonUtils.toJson(mUpdateGuiMusicInfo))
            )
        }

        mBinding.ivQuestionMark.setOnClickListener {
            //产品说明
            ProductIntroductionDialogFragment.getInstance(3)
                .show(childFragmentManager)
        }

        //歌词数据相关
        mBinding.recyclerView.apply {
            // The tail adapter is chained after the lines adapter, so it always follows the last
            // line. Setting itemAnimator to null makes in-place row updates redraw without change
            // animations.
            val concatAdapter =
                QuickAdapterHelper.Builder(mOuterLayerAdapter)
                    .build()
            concatAdapter.addAfterAdapter(mTailAdapter)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = concatAdapter.adapter
            setHasFixedSize(false)
            itemAnimator = null
        }


        // Position -1 and empty text open the dialog in append mode, so content() adds every
        // entered line at the end.
        mTailAdapter.addOnItemChildClickListener(R.id.tv_lyrics) { _, _, _ ->
            //歌词输入内容
            InputLyricsBottomDialogFragment.getInstance(-1, "", this)
                .show(childFragmentManager)
        }
        mTailAdapter.addOnItemChildLongClickListener(R.id.tv_lyrics) { _, _, _ ->
            val cmb: ClipboardManager =
                mBinding.recyclerView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            true
        }
        // Tapping a line's frame opens that line with its first slot selected.
        mOuterLayerAdapter.addOnItemChildClickListener(R.id.fl) { _, _, position ->
            openOuterLineForEdit(position, 0)
        }

        // Tapping a character inside a line opens that line with the tapped character's slot
        // selected.
        mOuterLayerAdapter.setOnInnerItemClickListener(object : OnInnerItemClickListener {
            override fun onInnerItemClick(parentPosition: Int, childPosition: Int) {
                openOuterLineForEdit(parentPosition, childPosition)
            }
        })

        // Asks for confirmation before deleting. The removal is left to the callback built from
        // the binding, this fragment and the tapped position.
        mOuterLayerAdapter.addOnItemChildClickListener(R.id.iv_delete_s) { _, _, position ->
            //删除轨道
            val callback: DeleteTrackCallback =
                ChoreographyFragmentInitViewClosure1x4x5x1(mBinding, this, position)
            DeleteTrackDialogFragment.getInstance(
                callback,
                getString(R.string.text_delete_lyrics_title),
                getString(R.string.text_delete_lyrics_content)
            ).show(childFragmentManager)
        }

        mOuterLayerAdapter.addOnItemChildClickListener(R.id.iv_edit) { _, _, position ->
            //编辑轨道
            var lyric = ""
            // Rebuilds the line's text to prefill the dialog, with null-content slots written as
            // spaces. This round-trips through content(): slots [你, null, 好] give "你 好", which
            // splits back into [你, null, 好].
            for (data in mOuterLayerAdapter.items[position]) {
                lyric += data.content ?: " "
            }
            // Passing the real position makes content() replace this line instead of appending.
            InputLyricsBottomDialogFragment.getInstance(position, lyric, this)
                .show(childFragmentManager)
        }

        //和弦处理
        mBinding.rvChord.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mChordAdapter
        }
        mChordAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ChordInfo> {
            override fun onItemClick(view: View, position: Int, bean: ChordInfo) {
                // A chord applies only to a selected slot that already has a pitch; otherwise a
                // toast asks for that first. Setting a chord clears the paragraph, because a slot
                // carries either a paragraph or a pitch with an optional chord.
                if (mEditLyricsAdapter.selectedPosition != -1) {
                    val data = mEditLyricsAdapter.data[mEditLyricsAdapter.selectedPosition]
                    if (data.pitchInfo == null) {
                        ToastUtils.showShort(getString(R.string.toast_select_chord_first))
                        return
                    }
                    data.chordValue = bean
                    data.paragraph = null
                    mEditLyricsAdapter.updateDataByPosition(
                        mEditLyricsAdapter.selectedPosition,
                        data
                    )
                    // Refreshes the open outer line so the main list shows the change, and then
                    // sends the whole sheet.
                    if (mOuterLayerAdapter.selectedPosition != -1) {
                        mOuterLayerAdapter.items[mOuterLayerAdapter.selectedPosition]
                            .apply {
                                toMutableList()[mEditLyricsAdapter.selectedPosition] = data
                            }.let {
                                mOuterLayerAdapter.updateDataByPosition(
                                    mOuterLayerAdapter.selectedPosition, it
                                )
                            }
                    }
                    sendUpdateIntent()
                }
            }
        })

        mBinding.rvPitch.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mPitchAdapter
        }

        mPitchAdapter.addOnItemChildClickListener(R.id.tv_upper,
            object : BaseRecyclerAdapter.OnItemChildClickListener<PitchInfo> {
                override fun onItemClick(view: View, position: Int, bean: PitchInfo) {
                    if (mEditLyricsAdapter.selectedPosition != -1) {
                        val data = mEditLyricsAdapter.data[mEditLyricsAdapter.selectedPosition]
                        // Upper pitch. On a transpose paragraph it sharpens the key, so middle "C"
                        // becomes "#C" and the "1=" marker is kept. Otherwise it stores the pitch
                        // with value 2 and lower cleared, and drops any paragraph.
                        if (isTransposeParagraph(data.paragraph)) {
                            data.paragraph = data.paragraph?.copy(
                                middle = "#${bean.middle}",
                                transpose = "1="
                            )
                            data.pitchInfo = null
                        } else {
                            data.pitchInfo = bean.copy(lower = "", value = 2)
                            data.paragraph = null
                        }
                        mEditLyricsAdapter.updateDataByPosition(
                            mEditLyricsAdapter.selectedPosition,
                            data
                        )
                        if (mOuterLayerAdapter.selectedPosition != -1) {
                            mOuterLayerAdapter.items[mOuterLayerAdapter.selectedPosition]
                                .apply {
                                    toMutableList()[mEditLyricsAdapter.selectedPosition] = data
                                }.let {
                                    mOuterLayerAdapter.updateDataByPosition(
                                        mOuterLayerAdapter.selectedPosition, it
                                    )
                                }
                        }
                        sendUpdateIntent()
                    }

                }
            })

        mPitchAdapter.addOnItemChildClickListener(R.id.tv_middle,
            object : BaseRecyclerAdapter.OnItemChildClickListener<PitchInfo> {
                override fun onItemClick(view: View, position: Int, bean: PitchInfo) {
                    if (mEditLyricsAdapter.selectedPosition != -1) {
                        val data = mEditLyricsAdapter.data[mEditLyricsAdapter.selectedPosition]
                        // Middle pitch. On a transpose paragraph it sets the plain key. Otherwise
                        // it stores value 1 with both upper and lower cleared.
                        if (isTransposeParagraph(data.paragraph)) {
                            data.paragraph = data.paragraph?.copy(
                                middle = bean.middle,
                                transpose = "1="
                            )
                            data.pitchInfo = null
                        } else {
                            data.pitchInfo = bean.copy(lower = "", upper = "", value = 1)
                            data.paragraph = null
                        }
                        mEditLyricsAdapter.updateDataByPosition(
                            mEditLyricsAdapter.selectedPosition,
                            data
                        )
                        if (mOuterLayerAdapter.selectedPosition != -1) {
                            mOuterLayerAdapter.items[mOuterLayerAdapter.selectedPosition]
                                .apply {
                                    toMutableList()[mEditLyricsAdapter.selectedPosition] = data
                                }.let {
                                    mOuterLayerAdapter.updateDataByPosition(
                                        mOuterLayerAdapter.selectedPosition, it
                                    )
                                }
                        }
                        sendUpdateIntent()
                    }

                }
            })
        mPitchAdapter.addOnItemChildClickListener(R.id.tv_lower,
            object : BaseRecyclerAdapter.OnItemChildClickListener<PitchInfo> {
                override fun onItemClick(view: View, position: Int, bean: PitchInfo) {
                    // Lower pitch stores value 0 with upper cleared. Unlike upper and middle, it
                    // does not check for a transpose paragraph and always replaces the paragraph
                    // with the pitch.
                    val pitch = bean.copy(upper = "", value = 0)
                    if (mEditLyricsAdapter.selectedPosition != -1) {
                        val data = mEditLyricsAdapter.data[mEditLyricsAdapter.selectedPosition]
                        data.pitchInfo = pitch
                        data.paragraph = null
                        mEditLyricsAdapter.updateDataByPosition(
                            mEditLyricsAdapter.selectedPosition,
                            data
                        )
                        if (mOuterLayerAdapter.selectedPosition != -1) {
                            mOuterLayerAdapter.items[mOuterLayerAdapter.selectedPosition]
                                .apply {
                                    toMutableList()[mEditLyricsAdapter.selectedPosition] = data
                                }.let {
                                    mOuterLayerAdapter.updateDataByPosition(
                                        mOuterLayerAdapter.selectedPosition, it
                                    )
                                }
                        }
                        sendUpdateIntent()
                    }

                }
            })

        // Closing only hides the editor and leaves both selected positions as they were.
        // openOuterLineForEdit writes the strip back only while the editor is visible.
        mBinding.ivClose.setOnClickListener {
            mBinding.clBottom.isVisible = false
        }

        mBinding.ivDelete.setOnClickListener {
            // Clears all three annotations on the selected slot and keeps its text. It uses both
            // selected positions directly, so it relies on a slot and a line being selected.
            val data = mEditLyricsAdapter.data[mEditLyricsAdapter.selectedPosition]
            data.pitchInfo = null
            data.chordValue = null
            data.paragraph = null
            mEditLyricsAdapter.updateDataByPosition(mEditLyricsAdapter.selectedPosition, data)
            mOuterLayerAdapter.items[mOuterLayerAdapter.selectedPosition]
                .apply {
                    toMutableList()[mEditLyricsAdapter.selectedPosition] = data
                }.let {
                    mOuterLayerAdapter.updateDataByPosition(
                        mOuterLayerAdapter.selectedPosition, it
                    )
                }
            sendUpdateIntent()
        }

        // Left inserts an empty slot before the selected slot and right inserts one after it. With
        // slot 2 selected, the inserts go to index 2 or 3.
        mBinding.ivAddLeft.setOnClickListener {
            addEmptyLyricSlot(mEditLyricsAdapter.selectedPosition)
        }

        mBinding.ivAddRight.setOnClickListener {
            addEmptyLyricSlot(mEditLyricsAdapter.selectedPosition + 1)
        }

        // Splits the open line at the selected slot. Slots before it stay in this line, and the
        // selected slot and those after it move to a new line just below, which becomes the open
        // line with slot 0 selected. With five slots and slot 2 selected, slots 0–1 stay and slots
        // 2–4 move.
        mBinding.ivLineBreak.setOnClickListener {
            val position = mEditLyricsAdapter.selectedPosition
            val dataList: List<LyricsInfo> = mEditLyricsAdapter.data
            val allDataList: MutableList<LyricsInfo> = mutableListOf()
            // Both subList views read from this separate copy, so later changes to the edit
            // adapter's list do not alter them.
            allDataList.addAll(dataList)
            val dataPositionList =
                allDataList.subList(0, position).ifEmpty {
                    // When the split is at slot 0, the current line keeps one empty slot instead
                    // of becoming empty.
                    listOf(LyricsInfo())
                }
            val dataNextList = allDataList.subList(position, dataList.size)
            val pos = mOuterLayerAdapter.selectedPosition
            mOuterLayerAdapter.updateDataByPosition(pos, dataPositionList)
            mOuterLayerAdapter.add(pos + 1, dataNextList)
            mOuterLayerAdapter.selectedPosition = pos + 1
            mOuterLayerAdapter.items[pos + 1].apply {
                mEditLyricsAdapter.setDataSource(this.toMutableList())
            }
            mEditLyricsAdapter.selectedPosition = 0
            sendUpdateIntent()
        }

        // Inserts a blank line with one empty slot below the selected line, and the selection
        // stays on the current line. When the selected position is -1, the new line goes to index
        // 0. Nothing is sent to the view model here.
        mBinding.ivLineAdd.setOnClickListener {
            val position = mOuterLayerAdapter.selectedPosition
            val dataList: MutableList<LyricsInfo> = mutableListOf()
            dataList.add(LyricsInfo())
            mOuterLayerAdapter.add(position + 1, dataList)
            mOuterLayerAdapter.selectedPosition = (position)
        }

        mBinding.rvEdit.apply {
            // A one-row horizontal grid keeps all of a line's slots on one scrolling row.
            layoutManager = GridLayoutManager(
                requireActivity(), 1, GridLayoutManager.HORIZONTAL, false
            )
            adapter = mEditLyricsAdapter
        }
        mEditLyricsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<LyricsInfo> {
            override fun onItemClick(view: View, position: Int, bean: LyricsInfo) {
                // Tapping a slot only selects it; the annotation controls then act on it.
                mEditLyricsAdapter.selectedPosition = position
            }
        })

        mBinding.rvParagraph.apply {
            layoutManager =
                LinearLayoutManager(
                    requireActivity(), LinearLayoutManager.HORIZONTAL, false
                )
            adapter = mParagraphAdapter
        }
        // A paragraph clears the slot's pitch and chord. A transpose paragraph starts at the
        // song's key from getDefaultSongPitch with "1=". Other paragraphs get an empty transpose,
        // so they count as transpose only through position 9.
        mParagraphAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PitchInfo> {
            override fun onItemClick(view: View, position: Int, bean: PitchInfo) {
                if (mEditLyricsAdapter.selectedPosition == -1) {
                    return
                }
                val data = mEditLyricsAdapter.data[mEditLyricsAdapter.selectedPosition]
                data.pitchInfo = null
                data.chordValue = null
                data.paragraph =
                    if (isTransposeParagraph(bean)) {
                        bean.copy(middle = getDefaultSongPitch(), transpose = "1=")
                    } else {
                        bean.copy(transpose = "")
                    }
                mEditLyricsAdapter.updateDataByPosition(
                    mEditLyricsAdapter.selectedPosition,
                    data
                )

                if (mOuterLayerAdapter.selectedPosition != -1) {
                    mOuterLayerAdapter.items[mOuterLayerAdapter.selectedPosition]
                        .apply {
                            toMutableList()[mEditLyricsAdapter.selectedPosition] = data
                        }.let {
                            mOuterLayerAdapter.updateDataByPosition(
                                mOuterLayerAdapter.selectedPosition, it
                            )
                        }
                }
                sendUpdateIntent()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // repeatOnLifecycle restarts the given block each time the fragment reaches RESUMED and
        // cancels it when the fragment drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                ChoreographyFragmentInitDataClosure1x1(this@ChoreographyFragment)
            )
            if (!TextUtils.isEmpty(mSheetId)) {
                mViewModel.sendUiIntent(MusicScoreIntents.GetSheetDesc(mSheetId))
            }
        }
        // The pitch, chord and paragraph assets are each read on the IO dispatcher. Each raw
        // string is then handed to a closure on the main dispatcher. The three loads are separate
        // coroutines, so they finish in no fixed order.
        lifecycleScope.launch(Dispatchers.IO) {
            //调式
            val ss = ResourceUtils.readAssets2String("pitch.json")
            lifecycleScope.launch(
                Dispatchers.Main,
                block = ChoreographyFragmentInitDataClosure2x1(this@ChoreographyFragment, ss)
            )
        }

        lifecycleScope.launch(Dispatchers.IO) {
            //和弦
            val ss = ResourceUtils.readAssets2String("chord.json")
            lifecycleScope.launch(
                Dispatchers.Main,
                block = ChoreographyFragmentInitDataClosure3x1(this@ChoreographyFragment, ss)
            )
        }

        lifecycleScope.launch(Dispatchers.IO) {
            //段落
            val ss = ResourceUtils.readAssets2String("paragraph.json")
            lifecycleScope.launch(
                Dispatchers.Main,
                block = ChoreographyFragmentInitDataClosure4x1(this@ChoreographyFragment, ss)
            )
        }
    }

    override fun content(content: String, position: Int) {
        val dataList = content.orEmpty()
            .let { if (it.isEmpty()) listOf(" ") else it.split(Regex("\r\n|\n|\r")) }
            .map {
                lyricsRowFromSingleLine(it)
            }
            .toMutableList()
        if (position == -1) {
            mOuterLayerAdapter.addAll(dataList)
        } else {
            mOuterLayerAdapter.set(position, dataList.get(0))
            mEditLyricsAdapter.setDataSource(dataList.get(0))
            mEditLyricsAdapter.selectedPosition = 0
            if (dataList.size > 1) {
                for (index in 1 until dataList.size) {
                    mOuterLayerAdapter.add(position + index, dataList.get(index))
                }
            }
        }
        // Scrolls to the last adapter item, which includes the trailing tail item.
        mBinding.recyclerView.scrollToPosition(mOuterLayerAdapter.itemCount - 1)
        // When there is no sheet id and at least one line exists, the sheet is created. Otherwise
        // an update is sent, and that does nothing while the id is still empty.
        if (mOuterLayerAdapter.itemCount > 0 && TextUtils.isEmpty(mSheetId)) {
            addSheet()
        } else {
            sendUpdateIntent()
        }
    }

    /**
     * Makes one slot per character, with spaces stored as null content. An empty string still
     * gives one slot with "" content, so a line is never empty.
     */
    private fun lyricsRowFromSingleLine(line: String): MutableList<LyricsInfo> =
        line.toCharArray()
            .mapTo(mutableListOf()) {
                LyricsInfo(
                    if (TextUtils.equals(
                            it.toString(),
                            " "
                        )
                    ) {
                        null
                    } else {
                        it.toString()
                    }
                )
            }
            .ifEmpty { mutableListOf(LyricsInfo("")) }

    /**
     * Needs a selected slot and a passing length check; otherwise it stops with a toast. The new
     * slot goes into the edit strip, and the whole strip is then copied over the open outer line.
     */
    private fun addEmptyLyricSlot(insertPosition: Int) {
        if (mEditLyricsAdapter.selectedPosition < 0) {
            return
        }
        if (!LyricsLineLengthUtils.canAddEmptySlot(mEditLyricsAdapter.data)) {
            ToastUtils.showShort(getString(R.string.toast_lyrics_line_length_limit))
            return
        }
        mEditLyricsAdapter.addDataSource(insertPosition, LyricsInfo())
        syncEditLyricsToOuterLayer()
        sendUpdateIntent()
    }

    /**
     * Copies the edit strip's list over the open outer line. It does nothing when no line is
     * selected.
     */
    private fun syncEditLyricsToOuterLayer() {
        val selectedOuter = mOuterLayerAdapter.selectedPosition
        if (selectedOuter < 0) {
            return
        }
        mOuterLayerAdapter.updateDataByPosition(selectedOuter, mEditLyricsAdapter.data.toMutableList())
    }

    private fun openOuterLineForEdit(outerPosition: Int, lyricsChildPosition: Int) {
        // Writes pending strip edits to the line that was open before switching to another one.
        if (mBinding.clBottom.isVisible) {
            syncEditLyricsToOuterLayer()
        }
        mOuterLayerAdapter.selectedPosition = outerPosition
        mBinding.clBottom.isVisible = true
        mEditLyricsAdapter.setDataSource(mOuterLayerAdapter.items[outerPosition].toMutableList())
        mEditLyricsAdapter.selectedPosition = lyricsChildPosition
    }

    /**
     * Serialises all lines as JSON into sublistCg, sets isPreserve to 1 and requests creation. It
     * needs mUpdateGuiMusicInfo to be non-null.
     */
    private fun addSheet() {
        val dataList = mOuterLayerAdapter.items.toMutableList()
        mUpdateGuiMusicInfo?.apply {
            isPreserve = 1
            sublistCg = GsonUtils.toJson(dataList)
        }
        mViewModel.sendUiIntent(MusicScoreIntents.AddSheetMusicIntent(mUpdateGuiMusicInfo!!))
    }

    /**
     * Acts only when a sheet id exists. It writes the numeric id, the JSON of all lines and
     * isPreserve into the sheet and requests an update. Every editing action ends here, so each
     * change is sent right away.
     */
    internal fun sendUpdateIntent() {
        if (!TextUtils.isEmpty(mSheetId)) {
            mUpdateGuiMusicInfo?.apply {
                id = mSheetId.toInt()
                sublistCg = GsonUtils.toJson(mOuterLayerAdapter.items)
                isPreserve = 1
            }
            mViewModel.sendUiIntent(MusicScoreIntents.UpdateSheet(mUpdateGuiMusicInfo!!))
        }
    }

    override fun observeViewModel() {
        // collectLatest cancels the handling of the previous state when a new one arrives.
        lifecycleScope.launch {
            mViewModel.uiState.collectLatest(
                ChoreographyFragmentObserveViewModelClosure1x1(this@ChoreographyFragment)
            )
        }
    }

    /**
     * 段落是否为转调类型（position 为 9 或 transpose 为「1=」）
     */
    private fun isTransposeParagraph(pitchInfo: PitchInfo?): Boolean {
        return pitchInfo?.position == 9 || pitchInfo?.transpose == "1="
    }

    /**
     * Strips the key-name characters and accidentals from the song's key: "#F大调" gives "F" and
     * "bE小调" gives "E". Every lowercase "b" is removed. A null key, or one that is empty after
     * stripping, gives "C".
     */
    private fun getDefaultSongPitch(): String {
        val raw = mUpdateGuiMusicInfo?.yd
            ?.replace("调", "")
            ?.replace("大", "")
            ?.replace("小", "")
            ?.replace("#", "")
            ?.replace("b", "")
            ?.trim()
        return raw?.takeIf { it.isNotEmpty() } ?: "C"
    }
}
