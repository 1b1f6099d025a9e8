/*
 * Names the tag colour schemes and maps each one to a pair of theme colours when read inside a
 * composition.
 */
package com.landaza.ui.components

import androidx.compose.runtime.Composable
import app.theme2.AsterThemeProviders

enum class AsterTagType {
    Purple,
    Soft,
    Yellow,
    Grey,
    Green,
    Red,
    Brand,
    ;

    @Composable
    @JvmName("resolve")
    internal fun resolve(): AsterTagColors {
        val colors = AsterThemeProviders.colorsLocal.current
        return when (this) {
            Purple -> AsterTagColors(
                colors.overlayColors.purple15.packed,
                colors.primaryColors.secondary.packed,
            )

            Soft -> AsterTagColors(
                colors.backgroundColors.interactiveBgHover.packed,
                colors.textColors.secondary.packed,
            )

            Yellow -> AsterTagColors(
                colors.overlayColors.interactiveSelectedBg15.packed,
                colors.textColors.warning.packed,
            )

            Grey -> AsterTagColors(
                colors.backgroundColors.interactive02.packed,
                colors.textColors.secondary.packed,
            )

            Green -> AsterTagColors(
                colors.overlayColors.green.packed,
                colors.textColors.buy.packed,
            )

            Red -> AsterTagColors(
                colors.overlayColors.red.packed,
                colors.textColors.sell.packed,
            )

            Brand -> AsterTagColors(
                colors.overlayColors.interactiveSelectedBg15.packed,
                colors.primaryColors.brand.packed,
            )
        }
    }
}
