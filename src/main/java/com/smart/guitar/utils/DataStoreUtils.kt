/*
 * Stores and reads the app's persisted settings through DataStoreHelper, behind one process-wide
 * object: first launch flag, lyrics size, per-device chord mapping, login token, user info and
 * rhythm as JSON, Bluetooth MAC and name, and playback values. Writes take one of two paths: some
 * block the calling thread with runBlocking, others launch on mCoroutineScope and return at once.
 * After a launched write, such as setBpm, a read made straight afterwards may still return the
 * previous value. Every read shown returns synchronously, except chordMappingForFlow.
 */
package com.smart.guitar.utils

import android.text.TextUtils
import androidx.datastore.preferences.core.stringPreferencesKey
import com.blankj.utilcode.util.GsonUtils
import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.bluetooth.entity.GuitarRhythmInfo
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

object DataStoreUtils {

    /**
     * Resolved on first use, so GuitarsApp.instance must already be set before any member here is
     * called.
     */
    internal val mContext: GuitarsApp by lazy {
        GuitarsApp.instance
    }

    private const val KEY_FIRST = "key_first"
    private const val KEY_TEXT_SIZE = "key_text_size"
    private const val KEY_CHORD_MAPPING = "key_chord_mapping"
    private const val KEY_TOKEN = "key_token"
    private const val KEY_USER_INFO = "key_user_info"
    private const val KEY_BLE_MAC = "key_ble_mac"
    private const val KEY_DEVICE_NAME = "key_device_name"
    private const val KEY_BPM = "key_bpm"
    private const val KEY_TRANSPOSITION = "key_transposition"
    private const val KEY_STRING_TONE = "key_string_tone"
    private const val KEY_RHYTHM = "key_rhythm"
    private const val KEY_SPECTRAL_FORMULA = "key_spectral_formula"
    private const val KEY_SCORE_DISPLAY_MODE = "key_score_display_mode"

    /**
     * Runs the fire-and-forget writes on the IO dispatcher. Nothing in this object cancels it, so
     * it stays alive as long as the process.
     */
    private val mCoroutineScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Reads true when the key has never been written, which the caller can treat as a first
     * launch.
     */
    var firstEntry: Boolean
        set(value) {
            runBlocking(block = DataStoreUtilsSetFirstEntryClosure(value))
        }
        get() {
            return runBlocking {
                DataStoreHelper.getBooleanSync(mContext, KEY_FIRST, true)
            }
        }

    fun setLyricsSize(value: Float) {
        runBlocking(block = DataStoreUtilsSetLyricsSizeClosure(value))
    }

    var lyricsSize: Float
        /**
         * The explicit name is needed because a default getter would compile to getLyricsSize(),
         * which clashes on the JVM with the function of that name below.
         */
        @JvmName("lyricsSize") get() = getLyricsSize()
        @JvmName("lyricsSize") set(value) = setLyricsSize(value)

    fun getLyricsSize(): Float {
        return runBlocking {
            // Falls back to 1f when no size has been saved.
            DataStoreHelper.getFloatSync(mContext, KEY_TEXT_SIZE, 1f)
        }
    }

    fun setChordMapping(mac: String, type: Int) {
        runBlocking(block = DataStoreUtilsSetChordMappingClosure(mac, type))
    }

    fun getChordMapping(mac: String): Int {
        return runBlocking {
            // The mapping is stored per device, keyed by its MAC address without colons
            DataStoreHelper.getIntSync(mContext, mac.replace(":", ""), 0)
        }
    }

    /**
     * Reads the shared KEY_CHORD_MAPPING entry, not the per-MAC entry that getChordMapping uses.
     * It emits 0 while that key is absent.
     */
    val chordMappingForFlow: Flow<Int>
        get() {
            return DataStoreHelper.getInt(mContext, KEY_CHORD_MAPPING, 0)
        }

    fun setToken(token: String) {
        // Blocks until the token is saved, so a getToken call made right afterwards sees it.
        // clearToken, by contrast, returns before the removal finishes.
        DataStoreHelper.putStringSync(mContext, KEY_TOKEN, token)
    }

    fun clearToken() {
        mCoroutineScope.launch {
            DataStoreHelper.clearString(mContext, stringPreferencesKey(KEY_TOKEN))
        }
    }

    fun getToken(): String {
        return DataStoreHelper.getStringSync(mContext, KEY_TOKEN)
    }

    fun setUserInfo(userInfo: UserInfo) {
        mCoroutineScope.launch(block = DataStoreUtilsSetUserInfoClosure(userInfo))
    }

    val userInfo: UserInfo?
        @JvmName("userInfo") get() = getUserInfo()

    fun getUserInfo(): UserInfo? {
        val userInfoStr = DataStoreHelper.getStringSync(mContext, KEY_USER_INFO)
        // An empty stored string means no user is saved, so the method returns null rather than
        // handing an empty string to Gson.
        if (!TextUtils.isEmpty(userInfoStr)) {
            return GsonUtils.fromJson(userInfoStr, UserInfo::class.java)
        }
        return null
    }

    fun clearUserInfo() {
        mCoroutineScope.launch {
            DataStoreHelper.clearString(mContext, stringPreferencesKey(KEY_USER_INFO))
        }
    }

    fun setBluetoothMac(mac: String) {
        runBlocking(block = DataStoreUtilsSetBluetoothMacClosure(mac))
    }

    val bluetoothMac: String
        @JvmName("bluetoothMac") get() = getBluetoothMac()

    fun getBluetoothMac(): String {
        return DataStoreHelper.getStringSync(mContext, KEY_BLE_MAC)
    }

    /**
     * By default this uses the MAC from getBluetoothMac, so a device must already be saved for
     * that default to mean anything.
     */
    fun setBluetoothName(mac: String = getBluetoothMac(), name: String) {
        runBlocking(block = DataStoreUtilsSetBluetoothNameClosure(name))
    }

    fun getBluetoothName(mac: String = getBluetoothMac()): String {
        // The name is stored under the MAC string itself as its key. For example, "AA:BB" looks up
        // the entry keyed "AA:BB", which includes the colons, unlike the chord mapping key.
        return DataStoreHelper.getStringSync(mContext, mac)
    }

    fun setBpm(bpm: Int) {
        mCoroutineScope.launch(block = DataStoreUtilsSetBpmClosure(bpm))
    }

    fun getBpm(): Int {
        return DataStoreHelper.getIntSync(mContext, KEY_BPM)
    }

    fun setTransposition(transposition: Int) {
        mCoroutineScope.launch(block = DataStoreUtilsSetTranspositionClosure(transposition))
    }

    fun getTransposition(): Int {
        return DataStoreHelper.getIntSync(mContext, KEY_TRANSPOSITION)
    }

    fun setStringTone(stringTone: Int) {
        mCoroutineScope.launch(block = DataStoreUtilsSetStringToneClosure(stringTone))
    }

    fun getStringTone(): Int {
        return DataStoreHelper.getIntSync(mContext, KEY_STRING_TONE)
    }

    fun setRhythm(guitarRhythmInfo: GuitarRhythmInfo) {
        mCoroutineScope.launch(block = DataStoreUtilsSetRhythmClosure(guitarRhythmInfo))
    }

    fun getRhythm(): GuitarRhythmInfo? {
        // The stored string is passed to Gson without an emptiness check, so what comes back when
        // nothing is saved depends on GsonUtils.
        return GsonUtils.fromJson(
            DataStoreHelper.getStringSync(mContext, KEY_RHYTHM),
            GuitarRhythmInfo::class.java
        )
    }

    fun setSpectralFormula(type: Int) {
        runBlocking(block = DataStoreUtilsSetSpectralFormulaClosure(type))
    }

    fun getSpectralFormula(): Int {
        return runBlocking(block = DataStoreUtilsGetSpectralFormulaClosure())
    }

    var scoreDisplayMode: Boolean
        set(isPlainTextOnly) {
            runBlocking(block = DataStoreUtilsSetScoreDisplayModeClosure(isPlainTextOnly))
        }
        get() {
            return runBlocking {
                // Defaults to false when unset. The setter's parameter name marks true as
                // plain-text-only display.
                DataStoreHelper.getBooleanSync(mContext, KEY_SCORE_DISPLAY_MODE, false)
            }
        }
}
