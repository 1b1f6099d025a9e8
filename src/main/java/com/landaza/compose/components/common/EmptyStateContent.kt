package com.landaza.compose.components.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2

/**
 * Kotlin form of [EmptyStateKt.EmptyState]: the empty-list picture over [text] (or [title]); with
 * neither, the generic load-failed text.
 */
@Composable
fun EmptyState(modifier: Modifier = Modifier, text: String? = null, title: String? = null) {
    val message = text ?: title
    // Bit 2 of defaults tells the Java form that no message was given.
    EmptyStateKt.EmptyState(
        modifier as? j_2 ?: Modifier.Companion,
        message,
        currentComposer as k_2,
        0,
        if (message == null) 2 else 0,
    )
}
