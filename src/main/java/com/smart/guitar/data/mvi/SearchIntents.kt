/*
 * Sealed set of IUiIntent actions for search: text query, toggling a song's collection at a list
 * position, and one parameterless request.
 */
package com.smart.guitar.data.mvi

import com.smart.lib_base.IUiIntent

sealed class SearchIntents : IUiIntent {
    data class Search(val content: String) : SearchIntents()
    data class CollectSongsIntent(val musicId: String, val currentLoveState: Int, val position: Int) : SearchIntents()
    object SelectedSongsTwoIntent : SearchIntents()
}
