package com.cloud.hydrogen.utils

import android.os.Handler
import android.os.Looper

/** The main thread's handler, made on first use. */
object UiThreadUtils {

    @JvmField
    val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /** Runs [task] now when on the main thread, else posts it there (by thread: an async inflate's worker has the main looper set as its own). */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.getMainLooper().thread === Thread.currentThread()) task.run() else mainHandler.value.post(task)
    }
}
