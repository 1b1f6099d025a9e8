/*
 * Decodes a byte array into a Bitmap and passes the result to a suspended caller by resuming its
 * continuation.
 */
package com.landaza.marketdetail.kline.skyline

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DecodeBitmapTask(
    private val data: ByteArray?,
    private val continuation: Continuation<Bitmap?>
) {

    fun run() {
        // Without image data the waiting caller is resumed with null
        val data = this.data ?: run {
            try {
                continuation.resume(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        // decodeByteArray returns null for bytes it cannot decode, so the caller may still receive
        // null here.
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        // Exceptions thrown while resuming are printed and swallowed, so run does not throw them.
        try {
            continuation.resume(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
