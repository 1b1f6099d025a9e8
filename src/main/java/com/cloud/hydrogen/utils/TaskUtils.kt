package com.cloud.hydrogen.utils

/** Defers a task to a later main-thread message, out of the caller's current work. */
object TaskUtils {

    @JvmStatic
    fun post(task: Runnable) {
        UiThreadUtils.mainHandler.value.post(task)
    }
}
