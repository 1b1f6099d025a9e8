package com.landaza.util

/** Build switches; [isDebug] is [AppConfig.debugEnabled]. */
object BuildFlags {
    val isDebug: Boolean
        get() = AppConfig.debugEnabled
}
