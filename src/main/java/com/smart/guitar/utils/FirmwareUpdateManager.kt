/*
 * Queues firmware packages, downloads each one into app storage, then flashes it to the device
 * through the MIDI manager. For each package, an init frame is sent and the code blocks on a latch
 * until the device replies. It then streams the file in 128-byte OTA chunks and waits on a latch
 * again for a final reply. Replies arrive in onReceiver, which the manager can reach because the
 * instance registers itself as a message handle policy when constructed; some replies release the
 * latch, others stop the task. The queue, the flags and the latch are shared between the caller's
 * coroutine, an IO worker coroutine and that receive callback.
 */
package com.smart.guitar.utils

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.MessageHandlePolicy
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.ProgressListener
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.vo.FirmwareCInfo
import com.smart.lib_base.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.buffer
import okio.source

/**
 * onStart receives the type given to addToQueue, success and progress receive the item id, and
 * progress also gets a percent (or -1) and a state code.
 */
class FirmwareUpdateManager(
    val onStart: (Int) -> Unit, val success: (Long) -> Unit,
    val fail: (String) -> Unit,
    val progress: (Int, Int, Long) -> Unit,
    val onComplete: () -> Unit,
) : MessageHandlePolicy {
    private val TAG: String? = FirmwareUpdateManager::class.simpleName

    private val downloadQueue = mutableListOf<FirmwareCInfo>()
    /**
     * Set while the worker runs, so a second addToQueue call only appends and the running loop
     * picks the new items up.
     */
    private var isDownloading = false
    private var updateJob: Job? = null
    private var isCancelled = false
    private val highPerformanceMidiManager: HighPerformanceMidiManager = HighPerformanceMidiManager.getInstance()
    private val mainRepository = MainRepository(RetrofitNetwork.networkService)
    /**
     * Recreated before each wait; onReceiver and stopCurrentTask count it down to wake the waiting
     * update.
     */
    private var mCountDownLatch: CountDownLatch? = null

    /**
     * State codes passed as the second argument of progress.
     */
    companion object {
        const val DOWNLOAD_STATE = 0
        const val UPDATE_STATE = 1
        const val UPDATE_SUCCESS = 2
    }

    val isUpdating get() = isDownloading

    init {
        highPerformanceMidiManager.registerMessageHandlePolicy(this)
    }

    /**
     * When no worker is running, this resets cancellation and suspends until the whole queue
     * drains, because startNextUpdate joins its job; otherwise it returns right after queuing.
     */
    suspend fun addToQueue(items: List<FirmwareCInfo>, type: Int) {
        for (info in items) {
            downloadQueue.add(info)
        }
        onStart.invoke(type)
        if (!isDownloading) {
            isCancelled = false
            startNextUpdate()
        }
    }

    private suspend fun startNextUpdate() {
        if (downloadQueue.isEmpty()) {
            isDownloading = false
            return
        }

        isDownloading = true
        var ret: Boolean = false
        // A failed item does not end the loop while items remain, so onComplete depends only on
        // the last item: if A fails and then B succeeds, onComplete still fires.
        updateJob = CoroutineScope(Dispatchers.IO).launch {
            while (downloadQueue.isNotEmpty() && !isCancelled) {
                val info = downloadQueue.removeAt(0)
                ret = update(info)
                if ((!ret || isCancelled) && downloadQueue.isEmpty()) {
                    break
                }
            }
            Log.e(TAG, (ret && !isCancelled).toString())
            if (ret && !isCancelled) {
                onComplete.invoke()
            }
            isDownloading = false
        }
        updateJob?.join()

    }

    private suspend fun downloadFile(
        item: FirmwareCInfo,
    ): FirmwareCInfo? {
        progress.invoke(0, DOWNLOAD_STATE, item.id)
        // The local name is the last path segment of the item's url, and destPath is set before
        // downloading so later steps can find the file.
        val fileName = File(item.url.toString()).name
        val destFile = File(GuitarsApp.instance.filesDir.absolutePath + "/" + fileName)
        val url = "http://files.vendor.example" + item.url
        item.destPath = destFile.absolutePath
        progress.invoke(0, DOWNLOAD_STATE, item.id)

        val isSuccess: Boolean = mainRepository.downloadFileWithProgress(
            url, destFile,
            object : ProgressListener {
                override fun onProgress(
                    bytesRead: Long, contentLength: Long, done: Boolean,
                ) {
                    // For example, 512 of 2048 bytes gives 25, and a length that is zero or
                    // unknown gives -1.
                    val percent = if (contentLength > 0) {
                        (bytesRead * 100 / contentLength).toInt()
                    } else {
                        -1 // 不确定长度
                    }
                    Log.e(TAG, "下载进度: $percent")
                    progress.invoke(percent, DOWNLOAD_STATE, item.id)
                    // The stored length later fills the length field of the init frame.
                    if (done) {
                        item.destPath = destFile.absolutePath
                        item.destFileLength = destFile.length()
                        val length = FileUtils.getLength(destFile)
                        Log.e(TAG, "onProgress: $length")
                    }
                }
            }
        )
        if (isSuccess) {
            return item
        }
        return null
    }

    /**
     * Returns true only if the init reply, the transmission and the final reply each succeed
     * within 30 s and no cancellation happened; every failure path calls fail with its own
     * message.
     */
    private suspend fun update(item: FirmwareCInfo): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val downloadInfo = downloadFile(item)
                if (downloadInfo == null) {
                    fail.invoke("下载失败")
                    return@withContext false
                }
                Log.w(TAG, "开始初始化")
                highPerformanceMidiManager.sendNoResult(
                    initDevice(downloadInfo)
                )
                mCountDownLatch = CountDownLatch(1)
                val initSuccess = mCountDownLatch!!.await(30 * 1000, TimeUnit.MILLISECONDS)
                if (!initSuccess) {
                    Log.w(TAG, "初始化失败")
                    fail.invoke("初始化失败")
                    return@withContext false
                }
                // Needed because stopCurrentTask counts down the latch, which makes await return
                // true even though nothing was acknowledged.
                if (isCancelled) return@withContext false
                Log.w(TAG, "初始化成功,开始传输数据")
                progress.invoke(0, UPDATE_STATE, item.id)
                val transmitOver = transmitData(downloadInfo)
                if (!transmitOver) {
                    fail.invoke("传输失败")
                    Log.w(TAG, "传输失败")
                    return@withContext false
                } else {
                    Log.w(TAG, "传输成功,等待响应")
                    mCountDownLatch = CountDownLatch(1)
                    val replySuccess = mCountDownLatch!!.await(30 * 1000, TimeUnit.MILLISECONDS)
                    if (!replySuccess) {
                        fail.invoke("传输完成后没有收到响应")
                        return@withContext false
                    }
                    if (!isCancelled) {
                        Log.w(TAG, "升级成功")
                        success.invoke(item.id)
                        return@withContext true
                    }
                    return@withContext false
                }
            } catch (e: Exception) {
                Log.e(TAG, "update: $e")
                fail.invoke("$e-")
                return@withContext false
            }
        }
    }

    private suspend fun transmitData(
        info: FirmwareCInfo,
    ): Boolean {
        try {
            val file = File(info.destPath)
            val source = file.source().buffer()
            val buffer = Buffer()

            val batchSize = 128
            var totalBytesRead = 0L
            var lastProgress = 0

            while (true) {
                // Reads up to 128 bytes and returns -1 at end of file; for example, 256 of 1024
                // bytes read gives 25 percent.
                val bytesRead = source.read(buffer, batchSize.toLong())
                if (bytesRead == -1L) break

                totalBytesRead += bytesRead
                val percent = if (totalBytesRead > 0) {
                    (totalBytesRead * 100 / file.length()).toInt()
                } else {
                    -1 // 不确定长度
                }
                // Progress is reported only when the whole percent changes, not once per chunk.
                if (lastProgress != percent) {
                    Log.e(TAG, "传输进度: $percent,已读: $totalBytesRead,总数: ${file.length()}")
                    lastProgress = percent
                    progress.invoke(percent, UPDATE_STATE, info.id)
                }
                val data = ByteArray(bytesRead.toInt())
                buffer.readFully(data)

                // 通过OTA发送数据块
                val isLastBatch  = totalBytesRead >= file.length()
                // The chunk is marked last once the running total reaches the file length.
                val result = highPerformanceMidiManager.sendByOta(data, isLast = isLastBatch)

                // The loop continues only when a response exists and its byte at index 2 equals 1.
                if (result != null && result[2] == 1.toByte()) {
                    continue
                } else {
                    // 错误处理
                    break
                }
            }
        } catch (e: Exception) {
            fail.invoke("传输中错误")
            return false
        }
        return true
    }

    /**
     * The flag is set before the latch is released so that a waiting update sees the cancellation;
     * fail is invoked each time this is called.
     */
    fun stopCurrentTask() {
        isCancelled = true
        updateJob?.cancel()
        mCountDownLatch?.countDown()
        downloadQueue.clear()
        isDownloading = false
        Log.e(TAG, "已停止当前任务并清空队列")
        fail.invoke("失败")
    }

    override fun onReceiver(byteArray: ByteArray) {
        // Only frames whose byte 1 is 0x01 are handled, and byte 3 then chooses: 0x01 or 0x03
        // wakes the waiter, while 0x02 or 0x04 stops the task.
        if (byteArray.get(1) == 0x01.toByte()) {
            when (byteArray.get(3)) {
                0x01.toByte(), 0x03.toByte(), -> {
                    mCountDownLatch?.countDown()
                }

                0x04.toByte() -> stopCurrentTask()

                0x02.toByte() -> stopCurrentTask()
            }
        }
    }

    override fun getTransactionId(): List<String> {
        return listOf("0102", "0103", "0104", "0105")
    }


    /**
     * The frame is 0xFD, 1, the type, the address, the length, the version, the CRC and then 0xF7,
     * with each multi-byte field in reversed byte order. write with an Int argument keeps only its
     * low byte.
     */
    private fun initDevice(
        item: FirmwareCInfo,
    ): ByteArray {
        val jsonData = Gson().toJson(item)
        Log.e(TAG, "initDevice: $jsonData")

        val type = item.type
        val length = Utils.intToBytes(item.destFileLength.toInt()).reversedArray()
        val version = Utils.intToBytes(item.ver!!.toInt()).reversedArray()
        // For example, "0x1A00" pads to "00001A00", giving the bytes 00 00 1A 00 and then 00 1A 00
        // 00 after reversal.
        val addressHex = item.sldz!!.removePrefix("0x").padStart(8, '0')
        val address = Utils.hexStringToBytes(addressHex)!!.reversedArray()
        val crc = processCrc(File(item.destPath))
        return ByteArrayOutputStream().run {
            write(0xFD)
            write(1)
            write(type)
            write(address, 0, address.size)
            write(length, 0, length.size)
            write(version, 0, version.size)
            write(crc, 0, crc.size)
            write(0xF7)
            toByteArray()
        }
    }

    /**
     * Reduces the file checksum to two bytes, reversed in the same way as the other fields of the
     * frame.
     */
    private fun processCrc(file: File): ByteArray {
        val value = Utils.calculateFileChecksum(file)
        val bytes = Utils.checksumTo2ByteArray(value).reversedArray()
        Log.e(TAG, "CRC: ${Utils.bytesToHexString(bytes)}")
        return bytes
    }
}
