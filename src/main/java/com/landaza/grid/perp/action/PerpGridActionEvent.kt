/*
 * Collects action results while the composable stays in composition and shows toasts against the
 * nearest activity, falling back to the composition context when none is found.
 */
package com.landaza.grid.perp.action

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow

@Composable
fun PerpGridActionEventHost(events: Flow<PerpGridActionResult>) {
    val context = LocalContext.current
    LaunchedEffect(events) {
        val activity = context.findActivity()
        val toastContext = activity ?: context
        events.collect(ActionEventCollector(toastContext, context))
    }
}

/**
 * Walks through ContextWrapper layers until it reaches an Activity. It returns null when a context
 * is neither an Activity nor a wrapper.
 */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current != null) {
        if (current is Activity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
