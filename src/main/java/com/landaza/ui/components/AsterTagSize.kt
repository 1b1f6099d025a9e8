/*
 * Gives each tag size a fixed height and icon size, and picks padding and text style from the
 * current Aster theme. Both functions read composition locals, so they can only be called from
 * composable code under the theme providers. Medium maps to the smaller spacing step and caption2,
 * and Large to the larger step and subtitle7.
 */
package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AsterThemeProviders

enum class AsterTagSize(
    @get:JvmName("getHeight") internal val height: Dp,
    internal val iconSize: Dp,
) {
    Medium(height = 18.dp, iconSize = 12.dp),
    Large(height = 24.dp, iconSize = 16.dp),
    ;

    @Composable
    @JvmName("horizontalPadding")
    internal fun horizontalPadding(): Dp {
        val spacing = AsterThemeProviders.spacingLocal.current
        return when (this) {
            Medium -> spacing.space2xs.dp
            Large -> spacing.spaceXs.dp
        }
    }

    @Composable
    @JvmName("textStyle")
    internal fun textStyle(): TextStyle {
        val typography = AsterThemeProviders.typographyLocal.current
        return when (this) {
            Medium -> typography.caption2
            Large -> typography.subtitle7
        }
    }
}
