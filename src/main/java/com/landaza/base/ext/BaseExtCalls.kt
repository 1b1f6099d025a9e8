/*
 * Each function passes its first argument to the extension of the same name as its receiver and
 * returns that extension's result unchanged.
 */
package com.landaza.base.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/* The plain-call forms of helpers that BaseExt.kt gives as extensions. */

fun isFragmentActive(fragment: Fragment): Boolean = fragment.isFragmentActive()

/**
 * The flow is collected only while lifecycleOwner is resumed.
 */
fun <T> observeFlowResumed(flow: Flow<T>, lifecycleOwner: LifecycleOwner, task: (T) -> Unit): Unit =
    flow.observeFlowResumed(lifecycleOwner, task)

fun copyToClipboard(context: Context, text: String): Unit = context.copyToClipboard(text)
