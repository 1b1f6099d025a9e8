package com.landaza.util

/** Whether debug logging is on; the same switch as [AppConfig.debugEnabled]. */
object DebugLog {
    val enabled: Boolean
        get() = AppConfig.debugEnabled
}
