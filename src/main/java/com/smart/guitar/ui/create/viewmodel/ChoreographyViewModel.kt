/*
 * Turns each MusicScoreIntents into one MainRepository call for a music sheet: listing, adding,
 * deleting, updating, reading details, uploading a cover file or saving. Each handler wraps its
 * call in a cold flow and passes that flow to ViewModelUtils.musicScoreRequestDataForFlow with a
 * loading flag and a lambda that wraps the result in the matching MusicScoreStatus. The state
 * starts as IDLE.
 */
package com.smart.guitar.ui.create.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.guitar.vo.SaveSheet
import com.smart.lib_base.BaseViewModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class ChoreographyViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MusicScoreIntents, MusicScoreStatus>() {

    override fun initialState(): MusicScoreStatus = MusicScoreStatus.IDLE

    /**
     * Intents with no branch here reach the else branch and are ignored, so they start no request
     * and send no status.
     */
    override fun handleIntent(intent: MusicScoreIntents) {
        when (intent) {
            is MusicScoreIntents.MusicScoreListIntent -> getMusicScoreList()
            is MusicScoreIntents.AddSheetMusicIntent ->addSheetMusic(intent.request)
            is MusicScoreIntents.DeleteSheet -> deleteSheet(intent.id, intent.position)
            is MusicScoreIntents.UpdateSheet -> updateSheet(intent.info)
            is MusicScoreIntents.GetSheetDesc -> getSheetDesc(intent.id)
            is MusicScoreIntents.UploadCoverPage -> uploadCoverPage(intent.file)
            is MusicScoreIntents.SaveSheet -> saveSheet(intent.info)
            else -> {}
        }
    }

    private fun saveSheet(sheet: SaveSheet) {
        // The repository call sits inside the flow builder, so it runs only when the flow is
        // collected, not when saveSheet is called.
        val flow = flow {
            emit(
                mainRepository.saveGuiMusic(GsonUtils.toJson(sheet))
            )
        }
        with(ViewModelUtils) {
            musicScoreRequestDataForFlow(needLoading = false, flow) {
                MusicScoreStatus.SaveSheet(it)
            }
        }
    }

    private fun uploadCoverPage(file:File) {
        val flow = flow {
            emit(
                mainRepository.uploadCoverPage(file)
            )
        }
        with(ViewModelUtils) {
            musicScoreRequestDataForFlow(needLoading = false, flow) {
                MusicScoreStatus.UploadCoverPage(it)
            }
        }
    }

    private fun getSheetDesc(id: String) {
        val flow = flow {
            // This request waits 300 ms before calling the repository, and it is the only handler
            // that sets needLoading to true.
            delay(300)
            emit(mainRepository.getGuiMusicDesc(id))
        }
        with(ViewModelUtils) {
            musicScoreRequestDataForFlow(needLoading = true, flow) {
                MusicScoreStatus.GetSheetDesc(it)
            }
        }
    }

    private fun updateSheet(info: MusicSheetInfo) {
        val flow = flow {
            emit(
                mainRepository.updateGuiMusic(info)
            )
        }
        with(ViewModelUtils) {
            musicScoreRequestDataForFlow(needLoading = false, flow) {
                MusicScoreStatus.UpdateSheet(it)
            }
        }
    }

    private fun deleteSheet(id: String, position: Int) {
        val flow = flow {
            emit(
                mainRepository.deleteGuiMusic(id)
            )
        }
        with(ViewModelUtils) {
            musicScoreRequestDataForFlow(needLoading = false, flow) {
                // The list position goes into DeleteSheet unchanged, so the status carries both
                // the result and which item it was for.
                MusicScoreStatus.DeleteSheet(it, position)
            }
        }
    }

    private fun addSheetMusic(request: MusicSheetInfo) {
        val flow = flow {
            emit(
                mainRepository.addGuiMusic(request)
            )
        }
        with(ViewModelUtils) {
            musicScoreRequestDataForFlow(needLoading = false, flow) {
                MusicScoreStatus.AddSheetMusicState(it)
            }
        }
    }

    private fun getMusicScoreList() {
        val flow = flow {
            emit(
                mainRepository.getGuiMusicList(1)
            )
        }
        with(ViewModelUtils) {
            musicScoreRequestDataForFlow(needLoading = false, flow) {
                MusicScoreStatus.MusicScoreListState(it)
            }
        }
    }
}
