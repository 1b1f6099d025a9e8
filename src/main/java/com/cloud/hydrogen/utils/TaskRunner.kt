package com.cloud.hydrogen.utils

/** Runs a task on the main thread: at once when already there, else posted. */
object TaskRunner {

    @JvmStatic
    fun run(task: Runnable) {
        UiThreadUtils.runOnUiThread(task)
    }
}
