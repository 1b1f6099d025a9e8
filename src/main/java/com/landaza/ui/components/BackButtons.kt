package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2

/** Kotlin form of [AsterButtonsKt.BackButton]: the back arrow button, running [onClick] when tapped. */
@Composable
fun BackButton(onClick: () -> Unit) {
    AsterButtonsKt.BackButton(onClick, currentComposer as k_2, 0)
}
