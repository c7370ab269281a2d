/*
 * Presents a bottom sheet with two horizontal lists of guitar configurations for one music id:
 * exclusive entries (Qpzs) loaded by getZspzInfo and generic entries loaded by getGuiTypzList. The
 * arguments set by getInstance fix musicId and mType, and mType decides whether only the first
 * exclusive entry is loaded and whether most editing paths are active. Child dialogs (tune, save,
 * style, delete) report back through childFragmentManager results or a RealListener. This fragment
 * then forwards choices to its parent under the keys "key_tune" and "song_config". Style edits
 * change the adapter item in place, may send a MIDI command through the cmd helpers and, when that
 * returns true, store the new value for the Bluetooth MAC in Room. Network calls run on
 * Dispatchers.IO and switch back to Main before touching the adapters.
 */
package com.smart.guitar.ui.create.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.sendRhythmStyle
import com.smart.guitar.data.bluetooth.cmd.setBpm
import com.smart.guitar.data.bluetooth.cmd.setStringTimbre
import com.smart.guitar.data.bluetooth.cmd.setTransposition
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.data.retrofit.ZspzInfo
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.databinding.DialogDedicatedConfigBinding
import com.smart.guitar.databinding.DialogEditConfigBinding
import com.smart.guitar.dialog.DeleteTrackDialogFragment
import com.smart.guitar.ui.create.adapter.ExclusiveConfigAdapter
import com.smart.guitar.ui.create.adapter.GenericConfigAdapter
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Create instances through getInstance, since mType and musicId read the arguments with
 * requireArguments, which throws when no arguments were set.
 */
class ConfigDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    internal lateinit var mBinding: DialogDedicatedConfigBinding
    /**
     * ydDataList and xysDataList are searched by value in applyStyleConfigChange to turn a chosen
     * DictInfo into the list index that is sent or stored.
     */
    internal val ydDataList: MutableList<DictInfo> = mutableListOf()
    internal val xysDataList: MutableList<DictInfo> = mutableListOf()
    internal val bpmDataList: MutableList<String> = mutableListOf()
    internal val sysJzfgDataList: MutableList<RhythmStyleResponse> = mutableListOf()
    /**
     * Read lazily from the arguments. A value of 0 selects the reduced mode: only the first
     * exclusive entry is listed, the add row is hidden and exclusive item taps stop after the
     * connection check.
     */
    internal val mType by lazy { 
        requireArguments().getInt("key_type") 
    }
    /**
     * Used by the repository calls that fetch, delete, switch and save exclusive configs.
     */
    internal val musicId by lazy { 
        requireArguments().getInt("key_id") 
    }
    /**
     * One repository instance is shared by the fetch, delete and switch calls, while saveConfig
     * builds its own.
     */
    internal val mainRepository by lazy { MainRepository(RetrofitNetwork.networkService) }
    internal val mGenericConfigAdapter by lazy { GenericConfigAdapter() }
    internal val mExclusiveConfigAdapter by lazy { ExclusiveConfigAdapter() }
    /**
     * Tracks whether the generic list is expanded; it starts collapsed, and the ivUpArrow handler
     * flips it after updating the view.
     */
    private var isShowGenericConfig = false
    private var isFrist = true
    companion object {
        /**
         * Both values go into the arguments bundle so the lazy fields can read them, including
         * after the fragment is re-created.
         */
        fun getInstance(musicId: Int, type: Int) = ConfigDialogFragment().apply {
            arguments = bundleOf("key_id" to musicId, "key_type" to type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_dedicated_config, container, false
        )
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are set up before initData, so request results find the adapters
        // already attached.
        initView()
        initData()
    }

    private fun initData() {
        requestAllData()
        setFragmentResultListeners()
        // The two list requests run in separate coroutines, so neither waits for the other and
        // they may finish in either order. Both are cancelled when the fragment lifecycle ends.
        lifecycleScope.launch {
            getZspzInfo()
        }
        lifecycleScope.launch {
            getGuiTypzList()
        }
    }

    private fun setFragmentResultListeners() {
        // Registered on childFragmentManager with this fragment as owner, so only results from
        // dialogs shown here arrive, and only while this fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "save_config_result", this
        ) { _, _ ->
            lifecycleScope.launch(block = ConfigDialogFragmentSetFragmentResultListenersClosure1x1(this@ConfigDialogFragment))
        }

        // A missing key_type counts as 0. Type 0 shows the big tune label and any other value
        // shows the small one, and the same type is then passed on to the parent under the same
        // key.
        childFragmentManager.setFragmentResultListener("key_tune", this) { _, result ->
            val type = result.getInt("key_type", 0)
            mBinding.tvTune.text = if (type == 0) {
                getString(R.string.text_big_tune)
            } else {
                getString(R.string.text_small_tune)
            }
            parentFragmentManager.setFragmentResult(
                "key_tune", bundleOf("key_type" to type)
            )
        }
    }

    private fun initView() {
        // Applies the collapsed state on start, since isShowGenericConfig stays false until the
        // arrow is tapped.
        mBinding.rvGenericConfig.visibility = if (isShowGenericConfig) View.VISIBLE else View.GONE
        mBinding.llAdd.visibility = if (mType == 0) View.GONE else View.VISIBLE
        mBinding.tvTune.setOnClickListener {
            val tuneDialogFragment = TuneDialogFragment()
            tuneDialogFragment.show(childFragmentManager)
        }
        mBinding.llAdd.setOnClickListener {
            // Stops with a toast when the MIDI manager reports no connection, before any dialog
            // opens.
            if (!HighPerformanceMidiManager.getInstance().isConnected()) {
                ToastUtils.showShort(getString(R.string.text_plus_connect_device))
                return@setOnClickListener
            }
            // The index is 0 for mType 0 and 1 otherwise. In the full list, index 1 is the zdy
            // entry that getZspzInfo adds after qpzs. If the list is still shorter, getOrNull
            // yields null and the tap does nothing.
            val index = if (mType == 0) {
                0
            } else {
                1
            }
            val saveConfigDialogFragment = SaveConfigDialogFragment.getInstance(
                musicId, mExclusiveConfigAdapter.items.getOrNull(index) ?: return@setOnClickListener, false
            )
            saveConfigDialogFragment.show(childFragmentManager)
        }
        mBinding.llStyleConfig.setOnClickListener {
            if (!HighPerformanceMidiManager.getInstance().isConnected()) {
                ToastUtils.showShort(getString(R.string.text_plus_connect_device))
                return@setOnClickListener
            }
            val position = if (mType == 0) {
                0
            } else {
                1
            }
            // Ignores taps made before the adapter holds that many entries.
            if (position >= mExclusiveConfigAdapter.items.size) return@setOnClickListener
            // Selects and scrolls to the entry the dialog will edit; the listener built for the
            // same position writes changes back to it.
            mExclusiveConfigAdapter.setSelectedPosition(position)
            mBinding.rvExclusiveConfig.scrollToPosition(position)
            val styleConfigDialogFragment = StyleConfigDialogFragment.getInstance(
                mExclusiveConfigAdapter.items[position], false, musicId, mType
            )
            styleConfigDialogFragment.setListener(createStyleConfigListener(position))
            styleConfigDialogFragment.show(childFragmentManager)
        }
        mBinding.rvGenericConfig.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.rvGenericConfig.adapter = mGenericConfigAdapter
        mBinding.rvExclusiveConfig.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.rvExclusiveConfig.adapter = mExclusiveConfigAdapter
        // A fixed size and no item animator let notifyItemChanged after each style edit redraw an
        // entry without a layout pass of the list or a change animation.
        mBinding.rvExclusiveConfig.setHasFixedSize(true)
        mBinding.rvExclusiveConfig.itemAnimator = null
        mExclusiveConfigAdapter.setOnItemClickListener { _, _, position ->
            if (!HighPerformanceMidiManager.getInstance().isConnected()) {
                ToastUtils.showShort(getString(R.string.text_plus_connect_device))
                return@setOnItemClickListener
            }
            // In mType 0 the list holds only one entry, so a tap ends here after the connection
            // check.
            if (mType == 0) {
                return@setOnItemClickListener 
            }
            // Tapping any entry other than index 1 launches one coroutine for that position, while
            // tapping index 1 only moves the selection to it. A second coroutine runs for every
            // tap, and the parent then receives the entry at index 1 as JSON with key_type 0.
            if (position != 1) {
                lifecycleScope.launch(block = ConfigDialogFragmentInitViewClosure1x4x1(this@ConfigDialogFragment, position))
            } else {
                mExclusiveConfigAdapter.setSelectedPosition(1)
            }
            lifecycleScope.launch(block = ConfigDialogFragmentInitViewClosure1x4x2(this@ConfigDialogFragment, position))
            parentFragmentManager.setFragmentResult(
                "song_config",
                bundleOf(
                    "key_content" to Gson().toJson(mExclusiveConfigAdapter.items[1]), "key_type" to 0
                )
            )
        }
        mExclusiveConfigAdapter.addOnItemChildClickListener(R.id.iv_menu) { _, _, position ->
            val qpzs = mExclusiveConfigAdapter.items[position]
            val bottomSheetBinding =
                DataBindingUtil.inflate<DialogEditConfigBinding>(LayoutInflater.from(requireActivity()), R.layout.dialog_edit_config, null, false)
            // A new sheet is built for each menu tap, and each action dismisses it when it opens
            // its own dialog.
            val bottomSheetDialog = BottomSheetDialog(requireActivity())
            bottomSheetDialog.setContentView(bottomSheetBinding.getRoot())
            bottomSheetBinding.tvEditName.setOnClickListener {
                bottomSheetDialog.dismiss()
                val saveConfigDialogFragment = SaveConfigDialogFragment.getInstance(
                    musicId, mExclusiveConfigAdapter.items[position], true
                )
                saveConfigDialogFragment.show(childFragmentManager)
            }
            bottomSheetBinding.tvDeleteConfig.setOnClickListener {
                bottomSheetDialog.dismiss()
                val title = getString(R.string.kind_reminder)
                val content = getString(R.string.delete_configuration)
                val deleteTrackDialogFragment =
                    DeleteTrackDialogFragment.getInstance(ConfigDialogFragmentInitViewClosure1x5x1x2x1(this@ConfigDialogFragment, qpzs, position), title, content)
                deleteTrackDialogFragment.show(childFragmentManager)
            }
            bottomSheetBinding.tvUpdateConfig.setOnClickListener {
                // Of the three menu actions, only this one checks the device connection.
                if (!HighPerformanceMidiManager.getInstance().isConnected()) {
                    ToastUtils.showShort(getString(R.string.text_plus_connect_device))
                    return@setOnClickListener
                }
                val styleConfigDialogFragment = StyleConfigDialogFragment.getInstance(
                    qpzs, true, musicId, mType
                )
                styleConfigDialogFragment.setListener(createStyleConfigListener(position))
                styleConfigDialogFragment.show(childFragmentManager)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
        mGenericConfigAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<GenericConfigResponse> {
            override fun onClick(
                adapter: BaseQuickAdapter<GenericConfigResponse, *>, view: View, position: Int
            ) {
                if (!HighPerformanceMidiManager.getInstance().isConnected()) {
                    ToastUtils.showShort(getString(R.string.text_plus_connect_device))
                    return
                }
                mGenericConfigAdapter.start(view)
                val genericConfigResponse = mGenericConfigAdapter.items[position]
                // One coroutine gets the tapped generic entry and another gets its position. The
                // parent receives the entry as JSON with key_type 1, which sets it apart from
                // exclusive entries sent with key_type 0.
                lifecycleScope.launch(block = ConfigDialogFragmentInitViewOnClickClosure1x6x1(this@ConfigDialogFragment, genericConfigResponse))
                lifecycleScope.launch(block = ConfigDialogFragmentInitViewOnClickClosure1x6x2(this@ConfigDialogFragment, position))
                parentFragmentManager.setFragmentResult(
                    "song_config", bundleOf(
                        "key_content" to Gson().toJson(mGenericConfigAdapter.items[position]),
                        "key_type" to 1
                    )
                )
            }
        })
        mBinding.ivUpArrow.setOnClickListener {
            // Visibility is taken from the old flag, and the flag is flipped afterwards, so the
            // two stay in step; the down arrow shows while the list is open.
            mBinding.rvGenericConfig.visibility =
                if (isShowGenericConfig) View.GONE else View.VISIBLE
            if (mBinding.rvGenericConfig.visibility == View.VISIBLE) {
                mBinding.ivUpArrow.setImageResource(R.drawable.svg_down_arrow)
            } else {
                mBinding.ivUpArrow.setImageResource(R.drawable.svg_up_arrow)
            }
            isShowGenericConfig = !isShowGenericConfig
        }
    }

    /**
     * Uses a fixed tag, so the dialog can be found by that tag in the given manager.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "ConfigDialogFragment")
    }

    /**
     * Sends the entry at index 1 to the parent as JSON with key_type 0. With one entry or none, as
     * in mType 0, nothing is sent.
     */
    private fun seta() {
        if (
            mExclusiveConfigAdapter.items.size > 1
        ) {
            parentFragmentManager.setFragmentResult(
                "song_config",
                bundleOf(
                    "key_content" to Gson().toJson(mExclusiveConfigAdapter.items[1]),
                    "key_type" to 0
                )
            )
        }
    }

    /**
     * Runs a block built from the given entry on Dispatchers.IO; applyStyleConfigChange calls it
     * only when mType is 0.
     */
    private suspend fun updateConfig(qpzs: Qpzs) {
        withContext(Dispatchers.IO, ConfigDialogFragmentUpdateConfigClosure2(qpzs, this))
    }

    /**
     * A response whose code is not 200 is returned with no UI change. On success, the built list
     * and the data go to a block on Main. Any exception is caught and the function then yields
     * Unit, so the result is typed Any.
     */
    internal suspend fun getZspzInfo(): Any = withContext(Dispatchers.IO) {
        try {
            val response = mainRepository.getZspzInfo(musicId)
            if (response.code != 200) {
                return@withContext response
            }
            val data = response.data as ZspzInfo
            val paramsList = ArrayList<Qpzs>()
            // Type 0 shows only the score config; other types add the custom and showcase configs
            if (mType == 0) {
                paramsList.add(data.qpzs)
            } else {
                // Example: with mType 1 and three entries in zspzList, the list holds five
                // entries: qpzs at 0, zdy at 1 and the showcase entries at 2 to 4.
                paramsList.add(data.qpzs)
                paramsList.add(data.zdy)
                paramsList.addAll(data.zspzList)
            }
            withContext(Dispatchers.Main, ConfigDialogFragmentGetZspzInfoClosure2x1(this@ConfigDialogFragment, paramsList, data))
            response
        } catch (e: Exception) {
        }
    }

    /**
     * Follows the same pattern as getZspzInfo: non-200 responses are returned untouched, success
     * goes to a block on Main, and exceptions yield Unit.
     */
    private suspend fun getGuiTypzList(): Any = withContext(Dispatchers.IO) {
        try {
            val response = mainRepository.getGuiTypzList()
            if (response.code != 200) {
                return@withContext response
            }
            withContext(Dispatchers.Main, ConfigDialogFragmentGetGuiTypzListClosure2x1(this@ConfigDialogFragment, response))
            response
        } catch (e: Exception) {
        }
    }

    /**
     * Returns a string resource that gives the reason a delete is refused, or null when the delete
     * may go ahead. Example: with entry 2 selected, deleting position 2 is refused. Deleting
     * position 3 is also refused when its pzId equals the non-empty pzId of the entry at index 1.
     */
    @StringRes
    internal fun getDeleteConfigBlockReason(deleteId: String, deletePosition: Int): Int? {
        if (deletePosition == mExclusiveConfigAdapter.getSelectedPosition()) {
            return R.string.toast_cannot_delete_selected_config
        }
        val defaultValue = mExclusiveConfigAdapter.items.getOrNull(1)
        if (!defaultValue?.pzId.isNullOrEmpty()
            && defaultValue?.pzId == deleteId
        ) {
            return R.string.toast_cannot_delete_referenced_config
        }
        return null
    }

    /**
     * The server delete runs first, and the adapter change runs on Main only after a 200 code, so
     * a failed call leaves the list as it was.
     */
    internal suspend fun deleteConfig(id: String, position: Int): Any = withContext(Dispatchers.IO) {
        try {
            val response = mainRepository.deleteGuiZspz(musicId, id)
            if (response.code != 200) {
                return@withContext response
            }
            withContext(Dispatchers.Main, ConfigDialogFragmentDeleteConfigClosure2x1(this@ConfigDialogFragment, position))
            response
        } catch (e: Exception) {
        }
    }

    /**
     * The UI change for the chosen entry runs on Main only after the server accepts the switch
     * with a 200 code.
     */
    internal suspend fun switchConfig(info: Qpzs): Any = withContext(Dispatchers.IO) {
        try {
            val response = mainRepository.switchMyGuiZspz(musicId, info)
            if (response.code != 200) {
                return@withContext response
            }
            withContext(Dispatchers.Main, ConfigDialogFragmentSwitchConfigClosure2x1(this@ConfigDialogFragment, info))
            response
        } catch (e: Exception) {
        }
    }

    /**
     * After a successful save, the exclusive list is fetched again through getZspzInfo rather than
     * updated locally, and a non-200 code does nothing. getZspzInfo catches its own exceptions, so
     * only failures of the save call reach this catch and its Main block.
     */
    internal suspend fun saveConfig(qpzs: Qpzs) {
        withContext(Dispatchers.IO) {
            try {
                val mMainRepository = MainRepository(RetrofitNetwork.networkService)
                val response = mMainRepository.saveGuiZspz(musicId, qpzs)
                if (response.code == 200) {
                    getZspzInfo()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ConfigDialogFragmentSaveConfigClosure2x1(this@ConfigDialogFragment))
            }
        }
    }

    /**
     * Fixes the adapter position now, so each result from the style dialog edits that same entry.
     */
    private fun createStyleConfigListener(position: Int): StyleConfigDialogFragment.RealListener {
        return object : StyleConfigDialogFragment.RealListener {
            override fun result(type: Int, value: Any, isSend: Boolean) {
                applyStyleConfigChange(type, value, isSend, position)
            }
        }
    }

    private fun applyStyleConfigChange(type: Int, value: Any, isSend: Boolean, position: Int) {
        // Ignores a position that no longer fits the current list.
        if (position < 0 || position >= mExclusiveConfigAdapter.items.size) {
            return
        }
        val qpzs = mExclusiveConfigAdapter.items[position]
        // Type 0 handles transposition, 1 the rhythm style, 3 the bpm, and 4 only re-sends entry 1
        // to the parent. Any other type handles the string timbre.
        when (type) {
            0 -> {
                val info = value as DictInfo
                var alterPosition = -1
                // The entry is updated before anything is sent, so it changes locally even when
                // isSend is false or the device command fails.
                qpzs.yd = info.title
                qpzs.ydId = info.value
                if (isSend) {
                    // Room is updated only when the command reports success. It stores the index
                    // of the value in ydDataList, not the value itself, so a value missing from
                    // the list leaves Room unchanged.
                    if (setTransposition(info.value.toInt())) {
                        for (index in ydDataList.indices) {
                            if (ydDataList[index].value == info.value) {
                                alterPosition = index
                                break
                            }
                        }
                        if (alterPosition >= 0) {
                            RoomManager.getInstance().homeDeviceDataDao
                                .updateTransposition(DataStoreUtils.getBluetoothMac(), alterPosition)
                        }
                    }
                }
            }
            3 -> {
                val info = value as String
                qpzs.bpm = info
                if (isSend) {
                    // The same parsed bpm is sent and stored, and storing waits for the send to
                    // succeed.
                    if (setBpm(info.toInt())) {
                        RoomManager.getInstance().homeDeviceDataDao
                            .updateBpm(DataStoreUtils.getBluetoothMac(), info.toInt())
                    }
                }
            }
            1 -> {
                val info = value as DictInfo
                qpzs.style = info.title
                qpzs.styleId = info.value
                qpzs.styleType = info.styleType
                if (isSend) {
                    // styleType is parsed as an int, and value is turned into bytes by
                    // Utils.intToByteArray for sending. Room receives both as ints only after the
                    // send succeeds.
                    if (sendRhythmStyle(
                            Integer.parseInt(info.styleType), Utils.intToByteArray(info.value.toInt())
                        )
                    ) {
                        RoomManager.getInstance().homeDeviceDataDao
                            .updateRhythmStyle(DataStoreUtils.getBluetoothMac(), Integer.parseInt(info.styleType), info.value.toInt())
                    }
                }
            }
            // Only forwards index 1 to the parent; the redraw and the mType 0 save below still
            // run.
            4 -> seta()
            else -> {
                val info = value as DictInfo
                var alterPosition = -1
                qpzs.xys = info.title
                qpzs.xysId = info.value
                if (isSend) {
                    // Example: if info.value matches xysDataList[2].value, 2 is sent and stored.
                    // With no match, the raw value is sent and Room is left untouched.
                    for (index in xysDataList.indices) {
                        if (xysDataList[index].value == info.value) {
                            alterPosition = index
                            break
                        }
                    }
                    if (setStringTimbre(Utils.intToByteArray(if (alterPosition >= 0) alterPosition else info.value.toInt()))) {
                        if (alterPosition >= 0) {
                            RoomManager.getInstance().homeDeviceDataDao
                                .updateStringTone(DataStoreUtils.getBluetoothMac(), alterPosition)
                        }
                    }
                }
            }
        }
        // Redraws the edited entry for every type; with mType 0 the entry is also pushed through
        // updateConfig.
        mExclusiveConfigAdapter.notifyItemChanged(position)
        if (mType == 0) {
            lifecycleScope.launch {
                updateConfig(qpzs)
            }
        }
    }

    /**
     * Runs a block built from the response on Dispatchers.IO, so callers may invoke it from Main.
     */
    internal suspend fun sendToDevice(response: Any?) {
        withContext(Dispatchers.IO, ConfigDialogFragmentSendToDeviceClosure2(response))
    }

    private fun requestAllData() {
        lifecycleScope.launch {
            // combine waits until each of the four flows has emitted once before the first
            // combined value reaches collect, and it emits again whenever any of them emits.
            // onCompletion runs when the combined flow ends, whether normally, with an error or by
            // cancellation.
            combine(
                flow(ConfigDialogFragmentRequestAllDataFlowYdClosure1x1(this@ConfigDialogFragment)),
                flow(ConfigDialogFragmentRequestAllDataFlowXysClosure1x1(this@ConfigDialogFragment)),
                flow(ConfigDialogFragmentRequestAllDataFlowBpmClosure1x1(this@ConfigDialogFragment)),
                flow(ConfigDialogFragmentRequestAllDataSysJzfgClosure1x1(this@ConfigDialogFragment)),
                ConfigDialogFragmentRequestAllDataCombinedFlowClosure1x1()
            ).onCompletion(
                ConfigDialogFragmentRequestAllDataClosure1x1(this@ConfigDialogFragment)
            ).collect(ConfigDialogFragmentRequestAllDataClosure1x2(this@ConfigDialogFragment))
        }
    }
}
