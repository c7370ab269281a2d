/*
 * Declares a callback that receives bytes read, content length and a done flag.
 */
package com.smart.guitar.data.retrofit

interface ProgressListener {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
