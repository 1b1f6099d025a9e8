package com.landaza.util

/** Whether this is a debug run, under the names the code reads it by; all read AppConfig.debugEnabled. */
object DebugConfig {
    val isDebug: Boolean get() = AppConfig.debugEnabled
    val enabled: Boolean get() = AppConfig.debugEnabled
    val debugEnabled: Boolean get() = AppConfig.debugEnabled
    val isDebugEnabled: Boolean get() = AppConfig.debugEnabled
    val isLoggingEnabled: Boolean get() = AppConfig.debugEnabled
    val logEnabled: Boolean get() = AppConfig.debugEnabled
}
