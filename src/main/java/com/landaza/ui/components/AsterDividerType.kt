/*
 * Maps each divider orientation to a default size modifier. Horizontal dividers fill the available
 * width with a height equal to the shared thickness from AsterDividerKt, and vertical ones take
 * that thickness as their width.
 */
package com.landaza.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

/**
 * Divider orientation.
 */
enum class AsterDividerType {
    /**
     * Horizontal divider.
     */
    Horizontal,

    /**
     * Vertical divider.
     */
    Vertical;

    /**
     * Internal - Provides default size modifier for the divider type.
     */
    @JvmName("defaultSizeModifier")
    internal fun defaultSizeModifier(): Modifier {
        return when (this) {
            Horizontal -> Modifier
                .fillMaxWidth()
                .height(androidx.compose.ui.unit.Dp(AsterDividerKt.dividerThickness))

            // No height is set here, so a vertical divider's length must come from the caller's
            // modifier or layout.
            Vertical -> Modifier
                .width(androidx.compose.ui.unit.Dp(AsterDividerKt.dividerThickness))
        }
    }
}
