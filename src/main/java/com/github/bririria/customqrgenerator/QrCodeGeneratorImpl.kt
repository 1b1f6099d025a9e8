/*
 * Declares a suspending QR generator whose call always throws NullPointerException instead of
 * returning a Bitmap.
 */
package com.github.bririria.customqrgenerator

import android.graphics.Bitmap

class QrCodeGeneratorImpl {
    suspend fun createQrCodeInternal(options: e_2): Bitmap{
        throw NullPointerException()
    }
}
