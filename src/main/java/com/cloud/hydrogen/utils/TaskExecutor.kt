package com.cloud.hydrogen.utils

/** Hands view work back to the main thread, after the current message has been handled. */
object TaskExecutor {

    @JvmStatic
    fun getInstance(): TaskExecutor = this

    @JvmStatic
    fun execute(task: Runnable) {
        post(task)
    }

    fun post(task: Runnable) {
        UiThreadUtils.mainHandler.value.post(task)
    }
}
