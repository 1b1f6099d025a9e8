/*
 * Renders the design system's button as a Compose Row. The button type picks a size layout and a
 * six-color palette. The pressed state, collected from a shared interaction source, picks which
 * palette entry applies and drives a short shrink animation, and the Row draws the text followed
 * by an optional icon. A Java-facing entry point turns a defaults bitmask into the Kotlin defaults
 * before calling the composable, and private extension properties read padding and shape out of
 * the style.
 */
@file:JvmName("AsterButtonKt")

package com.landaza.ui.components.button

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.v0_2
import app.theme2.AsterThemeProviders
import style.AsterButtonColors
import theme.LocalAsterShapes
import theme.LocalAsterSpacing
import theme.LocalAsterTypography

@Composable
fun AsterButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: AsterButtonType = AsterButtonType.Primary,
    style: AsterButtonStyle = AsterButtonStyle.FilledStyle.defaults,
    icon: Painter? = null,
    enabled: Boolean = true,
    alpha: Float = 1f,
    onLongClick: (() -> Unit)? = null,
) {

    // Remembered so the same source survives recomposition; it is collected here for isPressed and
    // also passed to instantPressSource and clickable, so all three see the same press events.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Each type builds its ButtonLayout from positional arguments; Primary, Buy and Sell pass
    // identical ones, and Third, Text and Buy/Sell use ButtonDefaults.MinWidth where Primary and
    // Fourth pass Dp.Unspecified.
    val layout = when (type) {
        AsterButtonType.Primary -> ButtonLayout(style.height.dp, Dp.Unspecified, style.contentPadding, style.buttonShape, style.textStyle(currentComposer as k_2), LeadingIconSize, TrailingSpacing)
        AsterButtonType.Third -> ButtonLayout(style.height.dp, ButtonDefaults.MinWidth, style.contentPadding, style.buttonShape, style.textStyle(currentComposer as k_2), MediumSpacing, IconGap)
        // Only the compact (ghost) style gets its own layout; every other style falls back to the
        // small (tonal) one
        AsterButtonType.Fourth -> if (style is AsterButtonStyle.GhostStyle) {
            // The ghost layout ignores the passed style. It takes padding, shape and typography
            // from the theme locals and uses IconSize (24.dp) in the slot where the other types
            // pass the style height.
            ButtonLayout(
                IconSize,
                Dp.Unspecified,
                PaddingValues(horizontal = LocalAsterSpacing.current.medium),
                LocalAsterShapes.current.small,
                LocalAsterTypography.current.labelSmall,
                CompactSpacing,
                IconGap,
            )
        } else {
            val fallback = AsterButtonStyle.TonalStyle.defaults
            ButtonLayout(fallback.height.dp, Dp.Unspecified, fallback.contentPadding, fallback.buttonShape, fallback.textStyle(currentComposer as k_2), TextSpacing, IconGap)
        }
        // Text buttons keep the style's height and shape but use 8.dp padding on every side and
        // the theme's labelMedium instead of the style's text style.
        AsterButtonType.Text -> ButtonLayout(style.height.dp, ButtonDefaults.MinWidth, PaddingValues(SmallSpacing), style.buttonShape, LocalAsterTypography.current.labelMedium, LargeSpacing, IconGap)
        AsterButtonType.Buy, AsterButtonType.Sell -> ButtonLayout(style.height.dp, ButtonDefaults.MinWidth, style.contentPadding, style.buttonShape, style.textStyle(currentComposer as k_2), LeadingIconSize, TrailingSpacing)
    }

    // Read from a composition local, so a theme change recomposes the button with the new palette.
    val colors = AsterThemeProviders.colorsLocal.current

    // Fills from light to strong are the interactive backgrounds 01 to 03; text on a primary or
    // trade fill is the scheme's dark and on-colour text.
    val buttonColors = when (type) {
        AsterButtonType.Primary -> AsterButtonColors(
            colors.primaryColors.primary,
            colors.textColors.dark,
            colors.primaryColors.primaryActive,
            colors.textColors.dark,
            colors.backgroundColors.interactiveDisabled,
            colors.textColors.disabled,
        )
        AsterButtonType.Third -> AsterButtonColors(
            colors.backgroundColors.interactive01,
            colors.textColors.primary,
            colors.backgroundColors.interactive02,
            colors.textColors.primary,
            colors.backgroundColors.interactiveDisabled,
            colors.textColors.disabled,
        )
        AsterButtonType.Fourth -> AsterButtonColors(
            colors.backgroundColors.interactive02,
            colors.textColors.secondary,
            colors.backgroundColors.interactive03,
            colors.textColors.primary,
            colors.backgroundColors.interactiveDisabled,
            colors.textColors.disabled,
        )
        AsterButtonType.Text -> AsterButtonColors(
            Color.Transparent,
            colors.primaryColors.primary,
            Color.Transparent,
            colors.textColors.secondary,
            Color.Transparent,
            colors.textColors.disabled,
        )
        AsterButtonType.Buy -> AsterButtonColors(
            colors.buySellColors.buy,
            colors.textColors.onColor,
            colors.buySellColors.buyActive,
            colors.textColors.onColor,
            colors.backgroundColors.interactiveDisabled,
            colors.textColors.disabled,
        )
        AsterButtonType.Sell -> AsterButtonColors(
            colors.buySellColors.sell,
            colors.textColors.onColor,
            colors.buySellColors.sellActive,
            colors.textColors.onColor,
            colors.backgroundColors.interactiveDisabled,
            colors.textColors.disabled,
        )
    }

    // Disabled is checked before pressed, so a disabled button that still reports a press shows
    // disabledContent; for example enabled=false with isPressed=true gives
    // buttonColors.disabledContent.
    val contentColor by rememberUpdatedState(
        when {
            !enabled -> buttonColors.disabledContent
            isPressed -> buttonColors.pressedContent
            else -> buttonColors.content
        }
    )

    // An idle, enabled primary button is filled with the theme gradient instead of a solid color
    val backgroundBrush: Brush = if (type == AsterButtonType.Primary && enabled && !isPressed) {
        colors.gradientColors.midEndColors
    } else {
        // A pressed Primary button lands here and gets a solid primaryActive fill, so the gradient
        // drops out for the length of the press. The same disabled-first priority as contentColor
        // applies.
        val backgroundColor by rememberUpdatedState(
            when {
                !enabled -> buttonColors.disabledBackground
                isPressed -> buttonColors.pressedBackground
                else -> buttonColors.background
            }
        )
        SolidColor(backgroundColor)
    }

    val borderBrush = colors.gradientColors.endColors

    // Third and Fourth icons stay on the secondary text color even while pressed; every other type
    // tints the icon with contentColor, so it tracks the text color.
    val iconTint = when (type) {
        AsterButtonType.Third -> if (enabled) colors.textColors.secondary else colors.textColors.disabled
        AsterButtonType.Fourth -> if (enabled) colors.textColors.secondary else colors.textColors.disabled
        else -> contentColor
    }

    // Shrinks to 97% over 120 ms while pressed; for example a 200.dp-wide button draws at 194.dp.
    // The scale changes drawing only, so neighboring layout does not move.
    val pressScale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        animationSpec = tween(
            durationMillis = 120,
            easing = FastOutSlowInEasing
        ),
        label = "buttonPressScale"
    )

    val shape = layout.shape

    // Order matters here: defaultMinSize comes before clip and background, so the fill covers the
    // minimum size, and padding comes after clickable, so the padded area is inside the click
    // target. indication = null leaves the color change and pressScale as the only press feedback,
    // and the gradient border is drawn only for enabled Primary buttons, pressed or not.
    Row(
        modifier = modifier
            .semantics { role = Role.Button }
            .scale(pressScale)
            .instantPressSource(enabled, interactionSource)
            .defaultMinSize(minWidth = layout.minWidth, minHeight = layout.minHeight)
            .clip(shape)
            .background(backgroundBrush, shape)
            .then(if (type == AsterButtonType.Primary && enabled) Modifier.border(BorderWidth, borderBrush, shape) else Modifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
            .padding(layout.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(layout.iconSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text comes first and the optional icon after it, spaced by layout.iconSpacing. The
        // color is passed as its packed value converted to Long, and alpha and onLongClick go on
        // to the label.
        AsterButtonLabel.AsterButtonText(text, layout.textStyle as v0_2, contentColor.value.toLong(), alpha, onLongClick, currentComposer as k_2, 0)

        if (icon != null) {
            // contentDescription is null, so accessibility services announce only the button text.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(layout.iconSize),
                tint = iconTint,
            )
        }
    }
}

// The Java callers (and AsterIconButtonLambda, this call's restart) pass the form compiled with a second
// $changed word, whose default mask holds modifier, type, style, icon and enabled at bits 2, 3, 4, 6 and 8;
// alpha's bit (7) is set in every such call.
@JvmName("AsterButton")
fun AsterButtonFromJava(
    text: String, onClick: () -> Unit, modifier: Modifier?, type: AsterButtonType?, style: AsterButtonStyle?,
    icon: Painter?, enabled: Boolean, alpha: Float, onLongClick: (() -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // Each set default bit replaces its argument with the same default AsterButton declares, and a
    // clear bit uses the passed value. The !! on modifier, type and style throws if that value is
    // null; for example default = 0xC uses Modifier and Primary but needs a non-null style.
    val content: @Composable () -> Unit = {
        AsterButton(
            text, onClick,
            if (default and 0x4 != 0) Modifier else modifier!!,
            if (default and 0x8 != 0) AsterButtonType.Primary else type!!,
            if (default and 0x10 != 0) AsterButtonStyle.FilledStyle.defaults else style!!,
            if (default and 0x40 != 0) null else icon,
            if (default and 0x100 != 0) true else enabled,
            if (default and 0x80 != 0) 1f else alpha,
            onLongClick,
        )
    }
    // The lambda is invoked directly with the caller's composer and a changed value of 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

// Specific button implementation constants
private val DefaultContentPadding = PaddingValues(horizontal = 18.dp, vertical = 0.dp)
/**
 * Internal rather than private, so other files in the module can match the 1.4.dp Primary border.
 */
internal val BorderWidth = 1.4.dp
private val SmallSpacing = 8.dp
private val MediumSpacing = 20.dp
private val LargeSpacing = 16.dp
/**
 * 16.dp, passed by the tonal fallback of Fourth in the slot where Primary passes LeadingIconSize.
 */
private val TextSpacing = LargeSpacing
private val CompactSpacing = 14.dp
private val IconSize = 24.dp
private val IconGap = 4.dp
private val LeadingIconSize = IconSize
private val TrailingSpacing = SmallSpacing

// The Java style keeps its padding in `shape` and its shape in `color` (see AsterButtonStyle).
private val AsterButtonStyle.contentPadding: PaddingValues get() = shape
/**
 * The cast throws ClassCastException if a style's color is not a Shape.
 */
private val AsterButtonStyle.buttonShape: Shape get() = color as Shape
