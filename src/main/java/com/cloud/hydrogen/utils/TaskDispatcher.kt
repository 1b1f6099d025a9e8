package com.cloud.hydrogen.utils

import com.misanor.thread.elasticexecutor.runOnWorkThread

/** Sends a task to the main thread ([dispatch]) or to a work thread ([runOnIo]). */
object TaskDispatcher {

    @JvmStatic
    fun dispatch(task: Runnable) {
        UiThreadUtils.mainHandler.value.post(task)
    }

    @JvmStatic
    fun runOnIo(task: Runnable) {
        runOnWorkThread(task)
    }
}
