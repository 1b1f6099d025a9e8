/*
 * Writes startup log text to Logcat for debug messages and through SentryLogcatAdapter for errors,
 * splitting text longer than 3072 characters into several lines. Only debug checks the level and
 * prefixes the thread name; logByType writes whatever it receives.
 */
package com.misanor.startup.log

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter

object StartupLogger {

    @JvmField
    var level: com.misanor.startup.log.StartupLogLevel = StartupLogLevel.NONE

    fun debug(tag: String, msg: String) {
        if (level < StartupLogLevel.DEBUG) return
        val newMsg = "Thread:${Thread.currentThread().name}," + msg
        logByType(tag, LogType.DEBUG, newMsg)
    }

    fun logByType(tag: String, type: LogType, msg: String) {
        var myMsg = msg
        val fullTag = tag + "#Startup-"
        // An empty tag or message is dropped, and the tag always gets the #Startup- suffix.
        if (tag.isEmpty() || myMsg.isEmpty()) return

        //日志长度不超过3072个字符时，不用分段
        if (myMsg.length <= LOG_CHUNK_SIZE) {
            when (type) {
                LogType.DEBUG -> {
                    Log.d(fullTag, myMsg)
                    return
                }

                LogType.ERROR -> {
                    SentryLogcatAdapter.e(fullTag, myMsg)
                    return
                }
            }
        }

        //日志分段输出
        while (myMsg.length > LOG_CHUNK_SIZE) {
            val chunk = myMsg.take(LOG_CHUNK_SIZE)
            // chunk is the prefix, so removing its first occurrence cuts it off the front.
            myMsg = myMsg.replaceFirst(chunk, "")
            when (type) {
                LogType.DEBUG -> {
                    Log.d(fullTag, chunk)
                    continue
                }

                LogType.ERROR -> {
                    SentryLogcatAdapter.e(fullTag, chunk)
                    continue
                }
            }
        }
        //输出最后一段
        when (type) {
            LogType.DEBUG -> {
                Log.d(fullTag, myMsg)
                return
            }

            LogType.ERROR -> {
                SentryLogcatAdapter.e(fullTag, myMsg)
                return
            }
        }
    }

    private const val LOG_CHUNK_SIZE = 3072

    enum class LogType {
        DEBUG,
        ERROR
    }
}
