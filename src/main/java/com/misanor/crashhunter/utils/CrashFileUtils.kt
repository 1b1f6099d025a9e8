package com.misanor.crashhunter.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Writes crashes to files under the app's files/crash_hunter folder, one file per crash. */
object CrashFileUtils {

    private const val DIR = "crash_hunter"

    /** Keeps this many newest files; older ones are deleted when a new one is written. */
    private const val MAX_FILES = 20

    fun recordException(throwable: Throwable, context: Context?) {
        val ctx = context ?: return
        try {
            val dir = File(ctx.filesDir, DIR)
            if (!dir.exists() && !dir.mkdirs()) return
            val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            File(dir, "crash_$time.txt").writeText(
                "thread: ${Thread.currentThread().name}\ntime: $time\n\n${throwable.stackTraceToString()}"
            )
            dir.listFiles()?.sortedByDescending { it.lastModified() }?.drop(MAX_FILES)?.forEach { it.delete() }
        } catch (e: Exception) {
            Log.e("CrashHunter", "recordException failed", e)
        }
    }
}
