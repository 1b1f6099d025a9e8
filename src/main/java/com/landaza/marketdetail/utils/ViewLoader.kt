/*
 * Suspends until AsyncLayoutInflaterManager delivers a view for the layout, which is inflated with
 * the container's context and layout params but not attached to it. A null result leads to a
 * blocking inflate with the same arguments.
 */
package com.landaza.marketdetail.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.inflate.AsyncLayoutInflaterManager
import kotlin.coroutines.suspendCoroutine

/**
 * Inflates a layout asynchronously, falling back to a synchronous inflate when no view is delivered.
 */
class ViewLoader(private val container: ViewGroup, @LayoutRes private val layoutResId: Int) {
    suspend fun loadContentView(): View {
        // The caller stays suspended until the listener resumes this continuation, and
        // suspendCoroutine throws if it is resumed twice.
        return suspendCoroutine<View?> { continuation ->
            AsyncLayoutInflaterManager.inflate(
                container.context,
                layoutResId,
                null,
                container,
                false,
                ContinuationViewClickListener(continuation)
            )
        }
            ?: LayoutInflater.from(container.context).inflate(layoutResId, container, false)
    }
}
