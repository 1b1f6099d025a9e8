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
import style.AsterButtonColors
import theme.LocalAsterColors
import theme.LocalAsterShapes
import theme.LocalAsterSpacing
import theme.LocalAsterTypography

@Composable
fun AsterButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: AsterButtonType = AsterButtonType.Primary,
    style: AsterButtonStyle = AsterButtonStyle.Filled,
    icon: Painter? = null,
    enabled: Boolean = true,
    alpha: Float = 1f,
    onLongClick: (() -> Unit)? = null,
) {

    // This same source feeds clickable, so isPressed follows touches on this button only.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val layout = when (type) {
        AsterButtonType.Primary -> ButtonLayout(style.height, Dp.Unspecified, style.contentPadding, style.shape, style.textStyle, LeadingIconSize, TrailingSpacing)
        // MediumSpacing (20.dp) fills the icon-size slot here, and LargeSpacing (16.dp) does the
        // same for Text.
        AsterButtonType.Third -> ButtonLayout(style.height, ButtonDefaults.MinWidth, style.contentPadding, style.shape, style.textStyle, MediumSpacing, IconGap)
        // Only the compact style gets its own layout; every other style falls back to the small one
        AsterButtonType.Fourth -> if (style == AsterButtonStyle.Compact) {
            // In this branch IconSize (24.dp) sits in the height slot and CompactSpacing (14.dp)
            // in the icon-size slot, so the constant names don't match their roles here.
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
            // The passed style is ignored here; every non-compact Fourth button takes its height,
            // padding, shape and text style from Small.
            val fallback = AsterButtonStyle.Small
            ButtonLayout(fallback.height, Dp.Unspecified, fallback.contentPadding, fallback.shape, fallback.textStyle, TextSpacing, IconGap)
        }
        AsterButtonType.Text -> ButtonLayout(style.height, ButtonDefaults.MinWidth, PaddingValues(SmallSpacing), style.shape, LocalAsterTypography.current.labelMedium, LargeSpacing, IconGap)
        AsterButtonType.Buy, AsterButtonType.Sell -> ButtonLayout(style.height, ButtonDefaults.MinWidth, style.contentPadding, style.shape, style.textStyle, LeadingIconSize, TrailingSpacing)
    }

    val colors = LocalAsterColors.current

    val buttonColors = when (type) {
        AsterButtonType.Primary -> AsterButtonColors(
            colors.brand.main,
            colors.text.onBrand,
            colors.brand.pressed,
            colors.text.onBrand,
            colors.fill.disabled,
            colors.text.disabled,
        )
        AsterButtonType.Third -> AsterButtonColors(
            colors.fill.light,
            colors.text.primary,
            colors.fill.medium,
            colors.text.primary,
            colors.fill.disabled,
            colors.text.disabled,
        )
        AsterButtonType.Fourth -> AsterButtonColors(
            colors.fill.medium,
            colors.text.secondary,
            colors.fill.strong,
            colors.text.primary,
            colors.fill.disabled,
            colors.text.disabled,
        )
        // All three backgrounds are transparent, so a Text button shows state only through its
        // text color: brand when idle, secondary when pressed.
        AsterButtonType.Text -> AsterButtonColors(
            Color.Transparent,
            colors.brand.main,
            Color.Transparent,
            colors.text.secondary,
            Color.Transparent,
            colors.text.disabled,
        )
        AsterButtonType.Buy -> AsterButtonColors(
            colors.trade.buy,
            colors.text.onTrade,
            colors.trade.buyPressed,
            colors.text.onTrade,
            colors.fill.disabled,
            colors.text.disabled,
        )
        AsterButtonType.Sell -> AsterButtonColors(
            colors.trade.sell,
            colors.text.onTrade,
            colors.trade.sellPressed,
            colors.text.onTrade,
            colors.fill.disabled,
            colors.text.disabled,
        )
    }

    val contentColor by rememberUpdatedState(
        when {
            !enabled -> buttonColors.disabledContent
            isPressed -> buttonColors.pressedContent
            else -> buttonColors.content
        }
    )

    // An idle, enabled primary button is filled with the theme gradient instead of a solid color
    val backgroundBrush: Brush = if (type == AsterButtonType.Primary && enabled && !isPressed) {
        colors.gradient.primaryFill
    } else {
        // Priority is disabled, then pressed, then idle, so a disabled button never shows the
        // pressed color.
        val backgroundColor by rememberUpdatedState(
            when {
                !enabled -> buttonColors.disabledBackground
                isPressed -> buttonColors.pressedBackground
                else -> buttonColors.background
            }
        )
        SolidColor(backgroundColor)
    }

    val borderBrush = colors.gradient.primaryBorder

    // Third and Fourth use the icon colors instead of contentColor. Every other type tints the
    // icon like the text, including its pressed color.
    val iconTint = when (type) {
        AsterButtonType.Third -> if (enabled) colors.text.icon else colors.text.iconDisabled
        AsterButtonType.Fourth -> colors.text.icon
        else -> contentColor
    }

    // Scale is drawn, not measured, so shrinking to 97% over 120 ms never moves neighbouring
    // layout.
    val pressScale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        animationSpec = tween(
            durationMillis = 120,
            easing = FastOutSlowInEasing
        ),
        label = "buttonPressScale"
    )

    val shape = layout.shape

    // Clip comes before background so the fill stays inside the shape. Padding comes after
    // clickable, so the padded area also takes taps.
    Row(
        modifier = modifier
            .semantics { role = Role.Button }
            .scale(pressScale)
            .buttonPressEffect(enabled, interactionSource)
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
        // Text is placed before the icon, so the icon always trails it. onLongClick goes to the
        // text composable, not to the Row's clickable.
        AsterButtonText(text, layout.textStyle, contentColor, alpha, onLongClick)

        if (icon != null) {
            // A null description keeps the icon out of accessibility output; the text already
            // labels the button.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(layout.iconSize),
                tint = iconTint,
            )
        }
    }
}

// Specific button implementation constants
private val DefaultContentPadding = PaddingValues(horizontal = 18.dp, vertical = 0.dp)
internal val BorderWidth = 1.4.dp
private val SmallSpacing = 8.dp
private val MediumSpacing = 20.dp
private val LargeSpacing = 16.dp
/**
 * TextSpacing, LeadingIconSize and TrailingSpacing are aliases, so changing LargeSpacing, IconSize
 * or SmallSpacing changes them too.
 */
private val TextSpacing = LargeSpacing
private val CompactSpacing = 14.dp
private val IconSize = 24.dp
private val IconGap = 4.dp
private val LeadingIconSize = IconSize
private val TrailingSpacing = SmallSpacing
