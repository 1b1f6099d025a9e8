/*
 * Draws a two-state switch whose thumb can be tapped or dragged sideways between two anchors, with
 * track and thumb colors taken from a SegmentColors set. AsterSwitch owns an
 * AnchoredDraggableState. Drags that settle on a new value are reported through onCheckedChange,
 * and a second effect then snaps the thumb to whatever `checked` the caller passes back, so the
 * caller's value decides the final position. AsterSwitchThumb colors itself from the state's
 * target value and places the thumb from its live offset.
 */
package com.landaza.ui.components

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.roundToInt
import app.theme2.AsterThemeProviders

private val ThumbPadding = 3.dp

/**
 * Gap between the outer touch area and the fixed-size track, applied before `size` in the modifier
 * chain.
 */
private val TrackPadding = 2.dp

/**
 * Tween used when a released drag or fling settles on an anchor; snaps made by the sync effect are
 * not animated.
 */
private val ThumbAnimationSpec = TweenSpec<Float>(durationMillis = 100)

@SuppressLint("RememberReturnType")
@Composable
fun AsterSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    size: AsterSwitchSize = AsterSwitchSize.Regular,
    colors: SegmentColors = SegmentColors(
        containerColor = AsterThemeProviders.colorsLocal.current.primaryColors.primary,
        contentColor = AsterThemeProviders.colorsLocal.current.primaryColors.primary,
        borderColor = AsterThemeProviders.colorsLocal.current.textColors.third,
        disabledContainerColor = AsterThemeProviders.colorsLocal.current.primaryColors.primary,
        disabledContentColor = AsterThemeProviders.colorsLocal.current.textColors.third,
        focusedBorderColor = AsterThemeProviders.colorsLocal.current.textColors.third,
        pressedContainerColor = AsterThemeProviders.colorsLocal.current.primaryColors.primary,
        errorColor = AsterThemeProviders.colorsLocal.current.textColors.third,
    ),
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Distance in pixels from the unchecked anchor to the checked anchor; for example, a path of
    // 20.dp at density 2 gives 40f.
    val relativeThumbOffset = with(LocalDensity.current) { size.thumbPathLength.toPx() }
    val anchors = remember(relativeThumbOffset) {
        DraggableAnchors {
            false at 0f
            true at relativeThumbOffset
        }
    }
    // Flipped whenever a drag settles on a new value, so the sync effect below re-runs
    // even if `checked` itself did not change.
    var forceAnimationCheck by remember { mutableStateOf(false) }
    // Rebuilt when the anchors change, starting from the current `checked` so the thumb stays on
    // the right side.
    val anchoredDraggableState = remember(anchors) {
        AnchoredDraggableState(initialValue = checked, anchors = anchors)
    }
    // A release moves to the other anchor once the thumb has passed half the path: with anchors at
    // 0f and 40f, letting go beyond 20f from the starting side settles on the other value.
    val flingBehavior = AnchoredDraggableDefaults.flingBehavior(
        state = anchoredDraggableState,
        positionalThreshold = { distance -> distance * 0.5f },
        animationSpec = ThumbAnimationSpec,
    )
    // Read through updated state so the long-lived collector below sees the newest callback and
    // checked value without restarting.
    val currentOnCheckedChange by rememberUpdatedState(onCheckedChange)
    val currentChecked by rememberUpdatedState(checked)

    // Report values the user dragged to.
    LaunchedEffect(anchoredDraggableState) {
        snapshotFlow { anchoredDraggableState.currentValue }
            .collectLatest { newValue ->
                if (currentChecked != newValue) {
                    currentOnCheckedChange?.invoke(newValue)
                    forceAnimationCheck = !forceAnimationCheck
                }
            }
    }

    // Keep the thumb in line with `checked`.
    LaunchedEffect(checked, forceAnimationCheck) {
        // The guard skips the snap when the drag already landed where the caller agreed, leaving
        // the settle animation untouched.
        if (checked != anchoredDraggableState.currentValue) {
            anchoredDraggableState.snapTo(checked)
        }
    }

    // With no callback the switch only displays a value: there are no toggle semantics and the
    // draggable below is disabled as well.
    val toggleableModifier = if (onCheckedChange != null) {
        Modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange,
        )
    } else {
        Modifier
    }
    val touchTargetModifier = if (onCheckedChange != null && readOnly) {
        Modifier.minimumInteractiveComponentSize()
    } else {
        Modifier
    }

    // Modifier order matters here. The touch target and gesture handlers cover the outer box, and
    // wrapContentSize then centers the padded, fixed-size track inside it. Alpha fades the whole
    // switch when it is disabled.
    Box(
        modifier = modifier
            .then(touchTargetModifier)
            .then(toggleableModifier)
            .anchoredDraggable(
                state = anchoredDraggableState,
                orientation = Orientation.Horizontal,
                enabled = enabled && onCheckedChange != null,
                interactionSource = interactionSource,
                flingBehavior = flingBehavior,
            )
            .wrapContentSize(Alignment.Center)
            .padding(TrackPadding)
            .size(size.trackWidth, size.trackHeight)
            .alpha(if (enabled) 1f else size.disabledAlpha),
    ) {
        // Colors follow targetValue, so they change as soon as a drag crosses the halfway
        // threshold rather than on release. The offset is passed as a lambda so that it is read
        // during placement.
        AsterSwitchThumb(
            checked = anchoredDraggableState.targetValue,
            enabled = enabled,
            size = size,
            colors = colors,
            thumbOffset = { anchoredDraggableState.requireOffset() },
        )
    }
}

/**
 * Call it inside the track Box. It fills the box with a pill-shaped 1dp outline and places the
 * thumb thumbOffset pixels from the start edge.
 */
@Composable
internal fun BoxScope.AsterSwitchThumb(
    checked: Boolean,
    enabled: Boolean,
    size: AsterSwitchSize,
    colors: SegmentColors,
    thumbOffset: () -> Float,
) {
    // The track color depends on state. Enabled and checked uses contentColor, and enabled and
    // unchecked uses focusedBorderColor. Disabled and checked uses pressedContainerColor, and
    // disabled and unchecked uses errorColor.
    val trackColor by rememberUpdatedState(
        if (enabled) {
            if (checked) colors.contentColor else colors.focusedBorderColor
        } else {
            if (checked) colors.pressedContainerColor else colors.errorColor
        },
    )
    // A Small switch that is disabled and unchecked ignores the palette and uses the theme's
    // disabled text color; every color change animates with the default spec.
    val animatedTrackColor by animateColorAsState(
        targetValue = if (!enabled && !checked && size == AsterSwitchSize.Small) {
            AsterThemeProviders.colorsLocal.current.textColors.disabled
        } else {
            trackColor
        },
    )
    // A corner radius of half the track height rounds the ends fully; for example, a 16.dp-high
    // track gets 8.dp corners.
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .fillMaxSize()
            .border(1.dp, animatedTrackColor, RoundedCornerShape(size.trackHeight / 2)),
    )

    // The thumb color follows the same four cases: containerColor, borderColor,
    // disabledContainerColor and disabledContentColor.
    val thumbColor by rememberUpdatedState(
        if (enabled) {
            if (checked) colors.containerColor else colors.borderColor
        } else {
            if (checked) colors.disabledContainerColor else colors.disabledContentColor
        },
    )
    val animatedThumbColor by animateColorAsState(
        targetValue = if (!enabled && !checked && size == AsterSwitchSize.Small) {
            AsterThemeProviders.colorsLocal.current.textColors.disabled
        } else {
            thumbColor
        },
    )
    // The offset lambda runs at placement, so dragging moves the thumb without recomposing;
    // roundToInt turns the float offset into whole pixels.
    Spacer(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .offset { IntOffset(thumbOffset().roundToInt(), 0) }
            .size(size.thumbDiameter)
            .background(animatedThumbColor, CircleShape),
    )
}
