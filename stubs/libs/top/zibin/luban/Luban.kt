// Stand-in for Luban (top.zibin:Luban, not served): decodes the image scaled down as Luban does and writes it as JPEG into the cache dir.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class Luban private constructor(private val context: Context) {
    private var leastCompressSize = 100

    companion object {
        @JvmStatic
        fun with(context: Context) = Luban(context)
    }

    /**
     * Ignores the file, unlike Luban, which queues it for compression; this stub compresses only
     * the path later passed to get.
     */
    fun load(file: File) = this

    fun ignoreBy(size: Int) = apply { leastCompressSize = size }

    fun get(path: String): File {
        val source = File(path)
        if (source.length() <= leastCompressSize * 1024L) return source
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = computeSize(options.outWidth, options.outHeight)
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(path, options)
        val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
        val target = File(dir, "${System.currentTimeMillis()}${(Math.random() * 1000).toInt()}.jpg")
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        bitmap.recycle()
        return target
    }

    private fun computeSize(width: Int, height: Int): Int {
        val longSide = max(width, height)
        val scale = min(width, height).toFloat() / longSide
        return when {
            scale > 0.5625f && longSide < 1664 -> 1
            scale > 0.5625f && longSide < 4990 -> 2
            scale > 0.5625f && longSide < 10240 -> 4
            scale > 0.5f -> max(1, longSide / 1280)
            else -> ceil(longSide / (1280.0 / scale)).toInt()
        }
    }
}
