/*
 * Gives Kotlin callers a composable wrapper that forwards all seven arguments to
 * DialogContent.ShowDialog along with the current composer.
 */
@file:JvmName("DialogContentComposeKt")
package com.landaza.compose.components.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2

/** [DialogContent.ShowDialog] for Kotlin screens, which can't hand it their composer themselves. */
@Composable
fun DialogContent(
    title: String,
    text: String,
    confirmText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onClick: (() -> Unit)?,
) {
    // The change flags are always 0, so this wrapper tells ShowDialog nothing about which
    // arguments changed.
    DialogContent.ShowDialog(title, text, confirmText, dismissText, onDismiss, onConfirm, onClick, currentComposer as k_2, 0)
}
