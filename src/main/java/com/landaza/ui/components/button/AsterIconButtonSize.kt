/*
 * Maps each icon button size to a box dimension and to a corner shape read from the current
 * theme's shape tokens; shape() reads a composition local, so it must be called during
 * composition.
 */
package com.landaza.ui.components.button

import app.compose.shape.ShapeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AsterThemeProviders

/** Sizes for Aster icon buttons. */
enum class AsterIconButtonSize {
    Medium,
    Large,
    ;

    internal val box: Dp get() = when (this) {
        Medium -> 20.dp
        Large -> 24.dp
    }

    @Composable
    internal fun shape(): ShapeSet {
        val shapeTokens = AsterThemeProviders.shapeTokensLocal.current
        return when (this) {
            Medium -> shapeTokens.radiusXl
            Large -> shapeTokens.radius3xl
        }
    }
}
