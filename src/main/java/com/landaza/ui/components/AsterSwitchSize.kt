/*
 * Holds the track, thumb and disabled-alpha measurements for each switch size, plus the distance
 * the thumb can travel.
 */
package com.landaza.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class AsterSwitchSize(
    internal val trackWidth: Dp,
    internal val trackHeight: Dp,
    internal val thumbDiameter: Dp,
    internal val disabledAlpha: Float,
) {
    Regular(trackWidth = 34.dp, trackHeight = 20.dp, thumbDiameter = 14.dp, disabledAlpha = 0.4f),
    Small(trackWidth = 28.dp, trackHeight = 16.dp, thumbDiameter = 10.dp, disabledAlpha = 0.5f);

    /**
     * Track width less the thumb and an inset on each side; for Regular that is 20.dp minus twice
     * ThumbInset.
     */
    internal val thumbPathLength: Dp
        get() = trackWidth - thumbDiameter - (ThumbInset * 2)
}
