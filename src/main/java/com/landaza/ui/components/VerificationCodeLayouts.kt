package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2

/**
 * Kotlin form of [VerificationCodeContent.OutlineVerificationCodeLayout]: [length] outlined code
 * cells with [errorMessage] under them; [onCodeChanged] gets each edit, [onDone] the full code.
 */
@Composable
fun OutlineVerificationCodeLayout(
    length: Int,
    errorMessage: String?,
    requestFocus: Boolean,
    onCodeChanged: (String) -> Unit,
    onDone: (String) -> Unit,
) {
    VerificationCodeContent.OutlineVerificationCodeLayout(
        length, errorMessage, requestFocus, onDone, onCodeChanged, currentComposer as k_2, 0, 0,
    )
}
