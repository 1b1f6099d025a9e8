/*
 * A single check, isEmulator, reads the static android.os.Build fields and returns true as soon as
 * any one marker matches; it keeps no state, so each call reads the fields again.
 */
package com.landaza.util

import android.content.Context
import android.os.Build

/** Tells from the build properties whether the app runs on an emulator rather than a device. */
class EmulatorDetector {

    fun isEmulator(context: Context): Boolean {
        // orEmpty turns a missing property into "", so it never matches a marker and never throws.
        val fingerprint = Build.FINGERPRINT.orEmpty()
        val model = Build.MODEL.orEmpty()
        val product = Build.PRODUCT.orEmpty()
        val hardware = Build.HARDWARE.orEmpty()
        // The markers are joined by ||, so hardware "ranchu" alone gives true; BRAND and DEVICE
        // count only when both start with "generic".
        return fingerprint.startsWith("generic") ||
            fingerprint.contains("emulator") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for") ||
            Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
            (Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic")) ||
            product.contains("sdk") || product.contains("emulator") || product.contains("simulator") ||
            hardware == "goldfish" || hardware == "ranchu"
    }
}
