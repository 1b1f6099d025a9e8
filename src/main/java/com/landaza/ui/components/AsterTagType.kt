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

    /**
     * Each type maps to a background and content colour pair taken from the current theme.
     */
    @Composable
    internal fun resolve(): AsterTagColors {
        val colors = AsterThemeProviders.colorsLocal.current
        return when (this) {
            Purple -> AsterTagColors(
                background = colors.overlayColors.purpleOverlay,
                content = colors.primaryColors.purplePrimary,
            )

            Soft -> AsterTagColors(
                background = colors.overlayColors.softOverlay,
                content = colors.textColors.softText,
            )

            Yellow -> AsterTagColors(
                background = colors.overlayColors.yellowOverlay,
                content = colors.textColors.yellowText,
            )

            // Grey uses a background colour rather than an overlay, with the same text colour as
            // Soft.
            Grey -> AsterTagColors(
                background = colors.backgroundColors.greyBackground,
                content = colors.textColors.softText,
            )

            Green -> AsterTagColors(
                background = colors.overlayColors.greenOverlay,
                content = colors.textColors.greenText,
            )

            Red -> AsterTagColors(
                background = colors.overlayColors.redOverlay,
                content = colors.textColors.redText,
            )

            // Brand shares Yellow's background overlay and differs only in its content colour.
            Brand -> AsterTagColors(
                background = colors.overlayColors.yellowOverlay,
                content = colors.primaryColors.brandPrimary,
            )
        }
    }
}
