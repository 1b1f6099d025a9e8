package com.landaza.ui.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * How an AsterButton of one type and style is laid out: its minimum height and width, the padding
 * around its content, its shape, the text style of its label, the size of its trailing icon and the
 * spacing between label and icon.
 */
internal data class ButtonLayout(
    val minHeight: Dp,
    val minWidth: Dp,
    val contentPadding: PaddingValues,
    val shape: Shape,
    val textStyle: TextStyle,
    val iconSize: Dp,
    val iconSpacing: Dp,
)
