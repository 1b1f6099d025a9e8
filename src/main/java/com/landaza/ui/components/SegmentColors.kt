package com.landaza.ui.components

import androidx.compose.ui.graphics.Color

/**
 * The colours of an AsterSwitch, by the state they show: the thumb takes [containerColor] checked
 * and [borderColor] unchecked, or [disabledContainerColor] and [disabledContentColor] when disabled;
 * the track's border takes [contentColor] checked and [focusedBorderColor] unchecked, or
 * [pressedContainerColor] and [errorColor] when disabled.
 */
data class SegmentColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val focusedBorderColor: Color,
    val pressedContainerColor: Color,
    val errorColor: Color,
)
