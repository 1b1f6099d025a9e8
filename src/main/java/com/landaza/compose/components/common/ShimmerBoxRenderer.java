/*
 * Captures one ShimmerBox call, including its shape after default resolution. When invoked with a
 * Composer, it replays ShimmerUtils.ShimmerBox with the same shimmer, modifier, color, shape and
 * masks; the Integer argument is cast but not read.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.r1_2;

import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ShimmerBox 的重组回调.
 */
public final class ShimmerBoxRenderer implements Function2 {
    public final Shimmer shimmer;
    public final Modifier modifier;
    public final long color;
    public final r1_2 shape;
    public final int changed;
    public final int extraFlags;

    public ShimmerBoxRenderer(Shimmer shimmer, Modifier modifier, long color, r1_2 shape, int changed, int extraFlags) {
        this.shimmer = shimmer;
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // changed gets its low bit set before b_2.p. ShimmerBox checks bit 1 of $changed together
        // with d0() when deciding whether to apply the default shape.
        int p = com.google.firebase.b_2.p(this.changed | 1);
        ShimmerUtils.ShimmerBox(this.shimmer, this.modifier, this.color, this.shape, composer, p, this.extraFlags);
        return Unit.INSTANCE;
    }
}
