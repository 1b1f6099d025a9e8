/*
 * Ease-out cubic Bézier (0, 0, 0.58, 1): it starts at full speed and decelerates into its end.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.animation.core.CubicBezierEasing;

import org.jetbrains.annotations.NotNull;

public final class PerpGridEasing {

    @NotNull
    public static final CubicBezierEasing EaseOut = new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f);
}
