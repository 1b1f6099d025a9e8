package com.landaza.grid.perp.detail

import android.util.Log
import com.landaza.util.AppConfig
import java.util.concurrent.CancellationException

/**
 * Runs the holder's loader: a suspend function of no arguments, which the Java holder keeps as the
 * Function1 over its continuation that Kotlin compiles it to.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> AsyncRequestHolder<T>.fetch(): Result<T> = (loader as suspend () -> Result<T>)()

internal suspend fun <T> AsyncRequestHolder<T>.runRefresh(hasContent: Boolean, onLoaded: (T) -> Unit) {
    try {
        val result = fetch()
        result.exceptionOrNull()?.let { error ->
            if (AppConfig.debugEnabled) Log.d(logTag, "load failed: ${error.message}")
            // When content is already shown, a failed refresh only logs and leaves the current
            // state untouched.
            if (!hasContent) {
                mutableState.value = LoadState.Failed(error.message)
            }
        } ?: result.getOrThrow().let { data ->
            onLoaded(data)
            mutableState.value = LoadState.Loaded(data)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported as a Failed state.
        throw e
    } catch (e: Exception) {
        if (AppConfig.debugEnabled) Log.d(logTag, "load crashed: ${e.message}")
        if (!hasContent) {
            mutableState.value = LoadState.Failed(e.message)
        }
    }
}
