/*
 * Turns song report and song problem intents into repository requests whose results come back as
 * MainStatus values. handleIntent sends each of four intents to a private method. That method
 * wraps its repository call in a flow and hands it to ViewModelUtils.mainRequestDataForFlow with a
 * mapper that builds the matching status. The report upload first uploads every file, then posts
 * the report with the uploaded file names.
 */
package com.smart.guitar.ui.report

import android.util.Log
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.SongReportRequest
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.toList

class SongReportViewModel(val mainRepository: MainRepository, val musicId: Int) :
    BaseViewModel<MainIntents, MainStatus>() {

    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    /**
     * Any other intent falls into the empty else branch and is ignored.
     */
    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.SongReportType -> songReportType()
            is MainIntents.SongProblemType -> songProblemType()
            is MainIntents.SongUploadReportInfo -> songUploadReportInfo(intent.info, intent.files)
            is MainIntents.SongUploadProblemInfo -> songUploadProblemInfo(intent.info)
            else -> {}
        }
    }

    //上传乐曲问题数据
    private fun songUploadProblemInfo(info: SongReportRequest) = ViewModelUtils.mainRequestDataForFlow(
        this,
        true,
        flow {
            // The constructor's musicId always replaces whatever id the caller put in the request.
            info.musicId = musicId
            emit(mainRepository.postSongProblem(info))
        }
    ) {
        MainStatus.SongUploadProblemInfo(it)
    }

    //上传乐曲报告数据/上传文件
    private fun songUploadReportInfo(info: SongReportRequest, files: List<File>)=ViewModelUtils.mainRequestDataForFlow(
        this,
        true,
        flow {
            // merge collects the per-file upload flows concurrently, so the list follows
            // completion order, not the order of files. An upload that throws ends the flow before
            // the report is posted.
            val urls = files.map {
                flow { emit(mainRepository.genericUploadFile(it)) }
            }.merge().toList()
            // File names are joined with commas, so a.png and b.mp3 give "a.png,b.mp3". An empty
            // file list leaves url empty.
            var url = ""
            urls.forEachIndexed{ index, uploadFile ->
                if (index == 0){
                    url+=uploadFile.fileName
                }else{
                    url+=",${uploadFile.fileName}"
                }
            }
            Log.e(TAG, "songUploadReportInfo: $url" )
            info.musicId = musicId
            info.url=url
            emit(mainRepository.postSongReport(info))
        }
    ) {
        MainStatus.SongUploadReportInfo(it)
    }

    //乐曲纠错类型
    private fun songProblemType() = ViewModelUtils.mainRequestDataForFlow(
        this,
        true,
        flow {
            emit(mainRepository.getSongProblemType())
        }
    ) {
        MainStatus.SongProblemType(it)
    }

    //乐曲报告类型
    private fun songReportType() = ViewModelUtils.mainRequestDataForFlow(
        this,
        true,
        flow {
            emit(mainRepository.getSongReportType())
        }
    ) {
        MainStatus.SongReportType(it)
    }
}
