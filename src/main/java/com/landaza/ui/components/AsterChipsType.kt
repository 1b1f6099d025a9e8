package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme2.AsterThemeProviders

/**
 * Variant type controlling the chips color style.
 */
enum class AsterChipsType {
    Grey,
    Highlight,
    Icon;

    /**
     * Internal - Resolves colors and dimensions for this type using current theme.
     */
    @Composable
    @ReadOnlyComposable
    internal fun resolve(): AsterChipsSpec {
        // These read composition locals, so resolve only works inside composition.
        val colors = AsterThemeProviders.LocalColors.current
        val spacing = AsterThemeProviders.LocalSpacing.current
        val radius = AsterThemeProviders.LocalRadius.current

        return when (this) {
            // Grey is the only large-height chip, and the only one with radiusMd and spaceSm
            // icons.
            Grey -> AsterChipsSpec(
                height = AsterDimens.largeSize,
                paddingHorizontal = spacing.spaceSm,
                paddingVertical = spacing.spaceXs,
                iconSize = spacing.spaceSm,
                iconGap = spacing.space2xs,
                shape = radius.radiusMd,
                backgroundColor = colors.backgroundColors.interactive01,
                onClickBackgroundColor = colors.backgroundColors.interactive01Hover,
                textStyle = AsterThemeProviders.LocalTypography.current.subtitle6,
                textColor = colors.textColors.primary,
                iconTextColor = Color.Unspecified,
                iconColor = colors.textColors.third,
                badgeSize = AsterDimens.smallSize,
            )

            // Highlight shares one color between text and icon.
            Highlight -> AsterChipsSpec(
                height = AsterDimens.mediumSize,
                paddingHorizontal = spacing.spaceXs,
                paddingVertical = spacing.space2xs,
                iconSize = spacing.spaceXs,
                iconGap = spacing.space3xs,
                shape = radius.radiusSm,
                backgroundColor = colors.overlayColors.interactiveSelectedBg15,
                onClickBackgroundColor = colors.overlayColors.interactiveSelectedBg25,
                textStyle = AsterThemeProviders.LocalTypography.current.subtitle7,
                textColor = colors.primaryColors.highlight,
                iconTextColor = Color.Unspecified,
                iconColor = colors.primaryColors.highlight,
                badgeSize = AsterDimens.smallSize,
            )

            // Icon leaves textColor unspecified and colors its label through iconTextColor. It
            // also uses the tiny badge size, unlike the others.
            Icon -> AsterChipsSpec(
                height = AsterDimens.mediumSize,
                paddingHorizontal = spacing.spaceSm,
                paddingVertical = spacing.space2xs,
                iconSize = spacing.space2xs,
                iconGap = spacing.space3xs,
                shape = radius.radiusSm,
                backgroundColor = colors.backgroundColors.interactive01Hover,
                onClickBackgroundColor = colors.backgroundColors.interactive02Hover,
                textStyle = AsterThemeProviders.LocalTypography.current.subtitle7,
                textColor = Color.Unspecified,
                iconTextColor = colors.textColors.secondary,
                iconColor = colors.textColors.third,
                badgeSize = AsterDimens.tinySize,
            )
        }
    }
}
