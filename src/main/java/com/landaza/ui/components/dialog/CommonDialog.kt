/*
 * Passes a one-button dialog's texts, confirm action and destructive flag straight to
 * DialogKt.Dialog with the caller's composer.
 */
package com.landaza.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2

/** The one-button dialog ([DialogKt.Dialog]) for Kotlin composables. */
@Composable
fun CommonDialog(title: String, message: String, buttonText: String, onConfirm: () -> Unit, isDestructive: Boolean) {
    // Both flag words are 0, so no argument is marked unchanged or defaulted.
    DialogKt.Dialog(title, message, buttonText, onConfirm, isDestructive, currentComposer as k_2, 0, 0)
}
