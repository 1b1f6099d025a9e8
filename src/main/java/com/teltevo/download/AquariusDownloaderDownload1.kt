package com.teltevo.download

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

/**
 * Writes the body to path in 2048-byte chunks, reporting progress after each chunk when the
 * length is known, and returns the file's absolute path.
 */
internal class AquariusDownloaderDownload1(
    private val config: DownloadConfig,
    private val path: String,
    private val progress: ((Int) -> Unit)?
) : (ResponseBody) -> String {
    override fun invoke(response: ResponseBody): String {
        val input: InputStream = response.byteStream()
        val tempFile = File(path)
        val contentLength = response.contentLength()
        val output = FileOutputStream(tempFile)

        val data = ByteArray(2048)
        var total = 0
        var count: Int

        input.use {
            output.use {
                while (input.read(data).also { count = it } != -1) {
                    total += count
                    // Float division avoids integer truncation; for example, 1024 of 4096 bytes gives 25.
                    val percent = (total / contentLength.toFloat() * 100).toInt()
                    output.write(data, 0, count)
                    if (contentLength > 0) progress?.invoke(percent)
                }
            }
        }

        return tempFile.absolutePath
    }
}
