/*
 * Turns music-score intents into repository calls and published states. handleIntent picks one
 * private method per intent type, and each wraps a single repository call in a cold flow. That
 * flow goes to ViewModelUtils.musicScoreRequestDataForFlow together with a lambda that wraps the
 * result in the matching MusicScoreStatus. State starts at IDLE.
 */
package com.smart.guitar.ui.create

import com.blankj.utilcode.util.GsonUtils
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.guitar.vo.SaveSheet
import com.smart.lib_base.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.flow

class StartCreateViewModel(val mainRepository: MainRepository) : BaseViewModel<MusicScoreIntents, MusicScoreStatus>() {

    override fun initialState(): MusicScoreStatus {
        return MusicScoreStatus.IDLE
    }

    /**
     * Intent types not listed fall to the empty else branch and produce no request and no state.
     */
    override fun handleIntent(intent: MusicScoreIntents) {
        when (intent) {
            is MusicScoreIntents.MusicScoreListIntent -> getMusicScoreList()

            is MusicScoreIntents.AddSheetMusicIntent -> addSheetMusic(intent.request)

            is MusicScoreIntents.DeleteSheet -> deleteSheet(intent.id, intent.position)

            is MusicScoreIntents.UpdateSheet -> updateSheet(intent.info)

            is MusicScoreIntents.GetSheetDesc -> getSheetDesc(intent.id)

            is MusicScoreIntents.UploadCoverPage -> uploadCoverPage(intent.file)

            is MusicScoreIntents.SaveSheet -> saveSheet(intent.info)

            else -> {}
        }
    }

    /**
     * The sheet is serialized to a JSON string with GsonUtils before it reaches the repository;
     * the other methods pass their objects or ids unchanged.
     */
    private fun saveSheet(sheet: SaveSheet) {
        // The repository call inside flow runs only when the flow is collected, not when this
        // method is called.
        ViewModelUtils.musicScoreRequestDataForFlow(this,
            true, flow { emit(mainRepository.saveGuiMusic(GsonUtils.toJson(sheet))) }) { MusicScoreStatus.SaveSheet(it) }
    }

    private fun uploadCoverPage(file: File) {
        ViewModelUtils.musicScoreRequestDataForFlow(this,
            true, flow { emit(mainRepository.uploadCoverPage(file)) }) { MusicScoreStatus.UploadCoverPage(it) }
    }

    private fun getSheetDesc(id: String) {
        ViewModelUtils.musicScoreRequestDataForFlow(this,
            true, flow { emit(mainRepository.getGuiMusicDesc(id)) }) { MusicScoreStatus.GetSheetDesc(it) }
    }

    private fun updateSheet(musicInfo: MusicSheetInfo) {
        ViewModelUtils.musicScoreRequestDataForFlow(this,
            true, flow { emit(mainRepository.updateGuiMusic(musicInfo)) }) { MusicScoreStatus.UpdateSheet(it) }
    }

    /**
     * position is never sent to the repository; it is carried into the DeleteSheet state alongside
     * the result.
     */
    private fun deleteSheet(id: String, position: Int) {
        ViewModelUtils.musicScoreRequestDataForFlow(this,
            true, flow { emit(mainRepository.deleteGuiMusic(id)) }) { MusicScoreStatus.DeleteSheet(it, position) }
    }

    private fun addSheetMusic(request: MusicSheetInfo) {
        ViewModelUtils.musicScoreRequestDataForFlow(this,
            true, flow { emit(mainRepository.addGuiMusic(request)) }) { MusicScoreStatus.AddSheetMusicState(it) }
    }

    /**
     * The repository is always called with the fixed argument 1, so this intent carries no
     * parameters.
     */
    private fun getMusicScoreList() {
        ViewModelUtils.musicScoreRequestDataForFlow(this,
            true, flow { emit(mainRepository.getGuiMusicList(1)) }) { MusicScoreStatus.MusicScoreListState(it) }
    }
}
