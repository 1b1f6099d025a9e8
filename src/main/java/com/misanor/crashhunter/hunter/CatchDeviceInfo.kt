package com.misanor.crashhunter.hunter

/**
 * <pre>
 *
 *     desc   : 设备信息捕捉
 *
 * </pre>
 */
data class CatchDeviceInfo(
    val sdkVersion: Int? = null,
    val appVersion: Int? = null,
    val brand: String? = null,
    val model: String? = null
)
