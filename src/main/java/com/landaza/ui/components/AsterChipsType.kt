package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AsterThemeProviders

/**
 * Variant type controlling the chips color style.
 */
enum class AsterChipsType {
    Grey,
    Highlight,
    Icon;

    /**
     * Internal - Resolves colors and dimensions for this type using current theme. The spec takes
     * its slots by position: height, start padding, end padding with and without a trailing icon,
     * icon gap, shape, background and pressed background, text style, text colour, icon tint,
     * trailing icon tint and trailing icon size.
     */
    @Composable
    @ReadOnlyComposable
    internal fun resolve(): AsterChipsSpec {
        // These read composition locals, so resolve only works inside composition.
        val colors = AsterThemeProviders.LocalColors.current
        val spacing = AsterThemeProviders.LocalSpacing.current
        val radius = AsterThemeProviders.LocalRadius.current

        return when (this) {
            // Grey is the only large-height chip, and the only one with radiusMd and a spaceSm
            // end padding.
            Grey -> AsterChipsSpec(
                AsterDimens.largeSize,
                spacing.spaceSm,
                spacing.spaceXs,
                spacing.spaceSm,
                spacing.space2xs,
                RoundedCornerShape(radius.radiusMd.dp),
                colors.backgroundColors.interactive01.packed,
                colors.backgroundColors.interactive01Hover.packed,
                AsterThemeProviders.LocalTypography.current.subtitle6,
                colors.textColors.primary.packed,
                Color.Unspecified.packed,
                colors.textColors.third.packed,
                AsterDimens.smallSize,
            )

            // Highlight shares one color between text and icon.
            Highlight -> AsterChipsSpec(
                AsterDimens.mediumSize,
                spacing.spaceXs,
                spacing.space2xs,
                spacing.spaceXs,
                spacing.space3xs,
                RoundedCornerShape(radius.radiusSm.dp),
                colors.overlayColors.interactiveSelectedBg15.packed,
                colors.overlayColors.interactiveSelectedBg25.packed,
                AsterThemeProviders.LocalTypography.current.subtitle7,
                colors.primaryColors.highlight.packed,
                Color.Unspecified.packed,
                colors.primaryColors.highlight.packed,
                AsterDimens.smallSize,
            )

            // Icon leaves textColor unspecified and colors its label through iconTextColor. It
            // also uses the tiny badge size, unlike the others.
            Icon -> AsterChipsSpec(
                AsterDimens.mediumSize,
                spacing.spaceSm,
                spacing.space2xs,
                spacing.space2xs,
                spacing.space3xs,
                RoundedCornerShape(radius.radiusSm.dp),
                colors.backgroundColors.interactive01Hover.packed,
                colors.backgroundColors.interactive02Hover.packed,
                AsterThemeProviders.LocalTypography.current.subtitle7,
                Color.Unspecified.packed,
                colors.textColors.secondary.packed,
                colors.textColors.third.packed,
                AsterDimens.tinySize,
            )
        }
    }
}
