/*
 * Holds the arguments of one ShimmerPlaceholderItem call in final fields set once by the
 * constructor: invoke casts its first argument to the composer, ignores the second and returns
 * Unit after the call.
 */
package com.landaza.compose.components.market;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for ShimmerPlaceholderItem. It re-invokes it with the captured shimmer, modifier
 * and color.
 */
public final class ShimmerPlaceholderLambda implements Function2 {
    public final com.valentinilk.shimmer.Shimmer shimmer;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final long color;

    public ShimmerPlaceholderLambda(com.valentinilk.shimmer.Shimmer shimmer, androidx.compose.ui.Modifier modifier, long color, int changed) {
        this.shimmer = shimmer;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // changed is ORed with 1 before b_2.p, so a stored 0 goes in as 1 while the field keeps
        // its value for later calls.
        int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
        ShimmerPlaceholderKt.ShimmerPlaceholderItem(this.shimmer, this.modifier, this.color, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
