package com.misanor.crashhunter.utils

import android.os.Build

/** This device, as the crash rules match it. */
object DeviceUtils {
    val SDKVersionCode: Int = Build.VERSION.SDK_INT
    val brand: String? = Build.BRAND
    val model: String? = Build.MODEL
}
