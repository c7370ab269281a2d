/*
 * Decodes byte frames from the guitar into display strings, numbers and view objects, reading
 * fields at fixed offsets from the start of each frame. Info queries copy a payload that starts at
 * byte 4. Song-state readers start at byte 3 or byte 5, depending on isDeviceUpdate. No mutable
 * state is shared; the four version readers repeat one decoding sequence and all use
 * localizedAppContext for their string resource. Most readers catch errors and fall back to "N/A",
 * null, -1 fields or an empty list, but the BPM, transposition, tone, mapping and auto-off readers
 * let an out-of-range index throw to the caller.
 */
package com.smart.guitar.utils

import android.content.Context
import android.util.Log
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.constant.Constants
import com.smart.guitar.data.bluetooth.entity.GuitarOtherInfo
import com.smart.guitar.data.bluetooth.entity.GuitarRhythmInfo
import com.smart.guitar.vo.ChordMappingInfo
import com.smart.guitar.vo.DevicePlayResponse
import com.smart.lib_base.utils.Utils
import com.yunpeng.lib_base.utils.LanguageHelper
import java.nio.charset.Charset
import kotlin.math.min

object ConvertUtils {
    
    /**
     * Returns a Context wrapped with the app's current language configuration.
     * This ensures strings from ConvertUtils respect the user's language setting.
     */
    private fun localizedAppContext(): Context {
        // Called afresh each time a version string is formatted, so no context is cached in this
        // object.
        return LanguageHelper.attachBaseContext(GuitarsApp.getInstance())
    }

    /***************************
     *Guitar Info Query *
     ***************************/

     fun getDeviceName(byteArray: ByteArray): String {
        return try {
            val resultBytes = ByteArray(8)
            // A frame shorter than 12 bytes makes arraycopy throw, giving "N/A"; zero bytes in the
            // name are kept as NUL characters in the result.
            System.arraycopy(byteArray, 4, resultBytes, 0, resultBytes.size)
            String(resultBytes, Charsets.US_ASCII)
        } catch (e: Exception) {
            "N/A"
        }
    }

    fun getDeviceVersion(byteArray: ByteArray): String {
        return try {
            val resultBytes = ByteArray(4)
            System.arraycopy(byteArray, 4, resultBytes, 0, resultBytes.size)
            // Reversing treats the payload as little-endian. For example, bytes 90 91 0F 00 become
            // 000f9190, which is 1020304 in decimal; chunked(2) then splits that from the left
            // into 10, 20, 30 and 4.
            val value2 = resultBytes.reversed().toByteArray()
            val hexString = Utils.bytesToHexString(value2)
            val decimalString = hexString?.toLong(16).toString()
            // A decimal value with fewer than 7 digits yields fewer than four chunks, so the
            // destructuring throws and the result is "N/A". A null hex string becomes the text
            // "null", fails toInt and also yields "N/A".
            val (s1, s2, s3, s4) = decimalString.chunked(2).map { it.toInt() }
            localizedAppContext().getString(R.string.text_guitar_soft_version).format(s1, s2, s3, s4)

        } catch (e: Exception) {
            "N/A"
        }
    }

    /**
     * Decoded exactly like getDeviceVersion, from the same offset and into the same string
     * resource; getGuitarUiVersion and getFirmwareCode repeat the same steps.
     */
    fun getMusicVersion(byteArray: ByteArray): String {
        return try {
            val resultBytes = ByteArray(4)
            System.arraycopy(byteArray, 4, resultBytes, 0, resultBytes.size)
            val value2 = resultBytes.reversed().toByteArray()
            val hexString = Utils.bytesToHexString(value2)
            val decimalString = hexString?.toLong(16).toString()
            val (s1, s2, s3, s4) = decimalString.chunked(2).map { it.toInt() }
            localizedAppContext().getString(R.string.text_guitar_soft_version).format(s1, s2, s3, s4)

        } catch (e: Exception) {
            "N/A"
        }
    }

    fun getGuitarUiVersion(byteArray: ByteArray): String {
        return try {
            val resultBytes = ByteArray(4)
            System.arraycopy(byteArray, 4, resultBytes, 0, resultBytes.size)
            val value2 = resultBytes.reversed().toByteArray()
            val hexString = Utils.bytesToHexString(value2)
            val decimalString = hexString?.toLong(16).toString()
            val (s1, s2, s3, s4) = decimalString.chunked(2).map { it.toInt() }
            localizedAppContext().getString(R.string.text_guitar_soft_version).format(s1, s2, s3, s4)

        } catch (e: Exception) {
            "N/A"
        }
    }

    fun getGuitarOtherInfo(byteArray: ByteArray): GuitarOtherInfo? {
        return try {
            val resultBytes = ByteArray(8)
            System.arraycopy(byteArray, 4, resultBytes, 0, resultBytes.size)
            Log.d("TAG", "getDeviceVersion: ${Utils.bytesToHexString(resultBytes)}")
            // Only the first three of the eight copied bytes are used. They are signed, so bytes
            // above 0x7F become negative. A frame under 12 bytes returns null.
            GuitarOtherInfo(resultBytes[0].toInt(),resultBytes[1].toInt(),resultBytes[2].toInt())
        } catch (e: Exception) {
            null
        }
    }


    fun getDeviceCode(byteArray: ByteArray): String {
        return try {
            val resultBytes = ByteArray(12)
            System.arraycopy(byteArray, 4, resultBytes, 0, resultBytes.size)
            Log.d("TAG", "getDeviceVersion: ${Utils.bytesToHexString(resultBytes)}")
            // Returns the hex text of bytes 4 to 15, so the frame needs at least 16 bytes.
            return Utils.bytesToHexString(resultBytes)
        } catch (e: Exception) {
            "N/A"
        }
    }

    fun getFirmwareCode(byteArray: ByteArray): String {
        return try {
            val resultBytes = ByteArray(4)
            System.arraycopy(byteArray, 4, resultBytes, 0, resultBytes.size)
            val value2 = resultBytes.reversed().toByteArray()
            val hexString = Utils.bytesToHexString(value2)
            val decimalString = hexString?.toLong(16).toString()
            val (s1, s2, s3, s4) = decimalString.chunked(2).map { it.toInt() }
            localizedAppContext().getString(R.string.text_guitar_soft_version).format(s1, s2, s3, s4)

        } catch (e: Exception) {
            "N/A"
        }
    }

    /*****************************
    *Start Song here*
     *****************************/
    fun getBpmByArray(byteArray: ByteArray,isDeviceUpdate:Boolean = false): Int {
        // The two-byte value starts at byte 3 for device updates, otherwise at byte 5. This reader
        // has no try, so a short frame throws to the caller.
        val index = if (isDeviceUpdate)3 else 5
        val newByteArray = ByteArray(2)
        System.arraycopy(byteArray, index, newByteArray, 0, newByteArray.size)
        return Utils.bytesToInt(newByteArray)
    }

    fun getTranspositionByArray(byteArray: ByteArray,isDeviceUpdate:Boolean = false): Int {
        val index = if (isDeviceUpdate)3 else 5
        // A single signed byte, read from the same offset choice as the BPM.
        return byteArray[index].toInt()
    }

    fun getStringToneByArray(byteArray: ByteArray): Int {
        val newByteArray = ByteArray(2)
        System.arraycopy(byteArray, 5, newByteArray, 0, newByteArray.size)
        return Utils.bytesToInt(newByteArray)
    }

    fun getStringToneByDevice(byteArray: ByteArray): Int {
        val newByteArray = ByteArray(2)
        System.arraycopy(byteArray, 3, newByteArray, 0, newByteArray.size)
        // Reads bytes 3 and 4 and joins them with Utils.combineLow7Bits, unlike
        // getStringToneByArray, which reads bytes 5 and 6 with bytesToInt.
        return Utils.combineLow7Bits(newByteArray.first(), newByteArray.last())
    }

    fun getRhythmByArray(byteArray: ByteArray,isDeviceUpdate:Boolean = false): GuitarRhythmInfo? {
        return try {
            // Logs the whole frame at error level on every call.
            Log.e("TAG", "getRhythmByArray: ${Utils.bytesToHexString(byteArray)}", )

            val index = if (isDeviceUpdate)3 else 5
            // The tempo byte sits at the index, and the rhythm value takes the next two bytes.
            // With index 5 that means bytes 5, 6 and 7, so the frame needs at least 8 bytes, or
            // null is returned.
            val tempo = byteArray[index]
            val newByteArray = ByteArray(2)
            System.arraycopy(byteArray,  index + 1, newByteArray, 0, newByteArray.size)
            val rhythmInfo = Utils.combineLow7Bits(newByteArray.first(), newByteArray.last())
            GuitarRhythmInfo(tempo.toInt(), rhythmInfo)
        } catch (e: Exception) {
            null
        }
    }

    fun getRhythmByUser() {

    }

    fun convertPlayToDevicePlayResponse(byteArray: ByteArray): DevicePlayResponse {
        // Frames under 6 bytes give -1 in all three fields instead of throwing.
        if (byteArray.size < 6) return DevicePlayResponse(-1, -1, -1)
        val maxLines = byteArray[3].toInt()
        val currentLine = byteArray[4].toInt()
        val chordNumber = byteArray[5].toInt()
        return DevicePlayResponse(maxLines, currentLine, chordNumber)
    }
    fun convertMapping(byteArray: ByteArray): List<List<ChordMappingInfo>> {
        val listIndex = ByteArray(21)
        val listValue = ByteArray(21)
        // Bytes 4 to 24 hold 21 fret values and bytes 25 to 45 hold 21 chord codes, so the frame
        // needs 46 bytes. Each table splits into seven groups of three, and group i pairs with
        // group i of the other table.
        System.arraycopy(byteArray, 4, listIndex, 0, listIndex.size)
        System.arraycopy(byteArray, 25, listValue, 0, listValue.size)
        val fretList = splitIntoGroups(listIndex, 3)
        val frigByteArray = splitIntoGroups(listValue, 3)
        val resultList = mutableListOf<List<ChordMappingInfo>>()
        // Runs from 0 to 20 across all groups, so the second entry of group 1 gets index 4.
        var index = 0
        for (i in fretList.indices) {
            val fretArray = fretList[i]
            val frigArray = frigByteArray[i]
            val mappingList = mutableListOf<ChordMappingInfo>()
            // Looked up by group number 0 to 6; a missing group makes the !! below throw.
            val playList = Constants.pitchMap[i]
            var k = 0
            for (j in fretArray) {
                val chord = frigArray[k++]
                // Throws when no entry of the group has value j. When several entries match, the
                // last one's title is used.
                val sendText = playList!!.lastOrNull { it.value == j.toInt() }!!.title
                // An unknown chord code gives empty result text rather than failing.
                val resText = Constants.invertedAbbrMap[chord.toInt()] ?: ""
                mappingList.add(
                    ChordMappingInfo(
                        sendText,
                        j.toInt(),
                        resText,
                        frigArray[k - 1].toInt(),
                        index++
                    )
                )
            }
            resultList.add(mappingList)
        }
        return resultList
    }
    private fun splitIntoGroups(byteArrayGroups: ByteArray, groupSize: Int): List<ByteArray> {
        require(groupSize > 0) { "Group size must be positive" }
        // Start indices are 0, 3, 6 and so on; min shortens the last group when the size is not a
        // multiple of groupSize. A groupSize of zero or less fails the require with
        // IllegalArgumentException.
        return (byteArrayGroups.indices step groupSize).map { startIndex ->
            val end = min(startIndex + groupSize, byteArrayGroups.size)
            byteArrayGroups.copyOfRange(startIndex, end)
        }
    }
    fun convertAutoOffTime(byteArray: ByteArray): Int {
        // A signed byte with no size check, so a frame under 5 bytes throws.
        val time = byteArray[4].toInt()
        return time
    }
    fun convertParagraph(byteArray: ByteArray): DevicePlayResponse {
        // Needs only 5 bytes, because the chord number is always -1 here.
        if (byteArray.size < 5) return DevicePlayResponse(-1, -1, -1)
        val maxLines = byteArray[3].toInt()
        val currentLine = byteArray[4].toInt()
        return DevicePlayResponse(maxLines, currentLine, -1)
    }

    fun convertUserStyle(byteArray: ByteArray?): List<String> {
        return try {
            if (byteArray == null) return emptyList()
            val newByteArray1 = ByteArray(2)
            System.arraycopy(byteArray, 5, newByteArray1, 0, newByteArray1.size)
            // The payload length sits in bytes 5 and 6, and the payload starts at byte 7. A length
            // that overruns the frame, or a negative one, throws and yields an empty list.
            val len = Utils.bytesToInt(newByteArray1)
            val newByteArray2 = ByteArray(len)
            System.arraycopy(byteArray, 7, newByteArray2, 0, newByteArray2.size)
            val originalList = mutableListOf<ByteArray>()
            var startIndex = 0
            // Entries are separated by zero bytes
            for (i in 0 until len) {
                // For example, the payload A,0,0,B gives "A" at i=1; at i=2 no entry is added and
                // startIndex moves to 3. The tail then gives "B", so runs of zeros never produce
                // empty strings.
                if (newByteArray2[i] == 0.toByte()) {
                    if (i > startIndex) {
                        originalList.add(newByteArray2.copyOfRange(startIndex, i))
                    }
                    startIndex = i + 1
                }
            }
            // Keeps a last entry that has no zero byte after it.
            if (startIndex < len) {
                originalList.add(newByteArray2.copyOfRange(startIndex, len))
            }
            // Each entry is decoded as GB2312; if that charset is unavailable, the exception is
            // caught and the list is empty.
            originalList.map { String(it, Charset.forName("GB2312")) }
        }catch (e:Exception){
            emptyList()
        }
       
    }
}
