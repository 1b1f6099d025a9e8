package com.landaza.grid.perp.detail

import android.util.Log
import com.landaza.util.AppConfig
import java.util.concurrent.CancellationException

internal suspend fun <T> GridDetailLoader<T>.runRefresh(hasContent: Boolean, onLoaded: (T) -> Unit) {
    try {
        val result = loader()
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
