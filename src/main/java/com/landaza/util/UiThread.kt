package com.landaza.util

/** Posts work to the main thread ([MainThreadHandler]), to run on a later loop turn. */
object UiThread {
    @JvmStatic
    fun post(task: Runnable) {
        MainThreadHandler.post(task)
    }
}
