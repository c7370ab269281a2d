/*
 * Captures the SelectedSongsResponseTwo type as a Gson TypeToken for JSON parsing.
 */
package com.smart.guitar.ui.song

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo

class SongListActivityMSelectedSongsResponseTwoDelegateLambdaInlinedFromJsonClosure0x1 : TypeToken<SelectedSongsResponseTwo>() {
}
