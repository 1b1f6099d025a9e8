/*
 * Kotlin primary button that hands text, click, modifier and enabled to AsterButton with the
 * Primary type; every other argument keeps AsterButton's defaults.
 */
@file:JvmName("PrimaryButtonsKt")

package com.landaza.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The primary (filled, brand-coloured) [AsterButton]. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    AsterButton(text = text, onClick = onClick, modifier = modifier, type = AsterButtonType.Primary, enabled = enabled)
}
