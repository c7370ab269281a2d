/*
 * Closed set of user intents for the music-score screens, each carrying only the input its request
 * needs: a sheet id, a list position, an image file or sheet info.
 */
package com.smart.guitar.data.mvi

import com.smart.guitar.vo.MusicSheetInfo
import com.smart.lib_base.IUiIntent

import java.io.File

sealed class MusicScoreIntents : IUiIntent {
    data class GetSheetDesc(val id: String) : MusicScoreIntents()

    data class DeleteSheet(val id : String, val position: Int) : MusicScoreIntents()

    data object MusicScoreListIntent : MusicScoreIntents()

    data class UploadCoverPage(val file:File) : MusicScoreIntents()

    /**
     * Takes the fully qualified vo SaveSheet type, which shares its simple name with this
     * subclass.
     */
    data class SaveSheet(val info : com.smart.guitar.vo.SaveSheet) : MusicScoreIntents()

    /**
     * A plain object, unlike the data object above, so its toString gives the class name with a
     * hash code.
     */
    object GenericConfig : MusicScoreIntents()

    /**
     * info may be null here, unlike in AddSheetMusicIntent and UpdateSheet.
     */
    data class InitSheetConfig(val info: MusicSheetInfo?, val type: Int) : MusicScoreIntents()

    data class AddSheetMusicIntent(val request: MusicSheetInfo) : MusicScoreIntents()

    data class UpdateSheet(val info : MusicSheetInfo) : MusicScoreIntents()

}
