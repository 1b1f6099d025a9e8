package com.landaza.util

/** The debug switch ([AppConfig.debugEnabled]) under the names the web and wallet screens read. */
object DebugFlags {
    val enabled: Boolean
        get() = AppConfig.debugEnabled

    val loggingEnabled: Boolean
        get() = AppConfig.debugEnabled
}
