/*
 * Holds a single static Lazy, pool$delegate, created by LazyKt.lazy from an e0_2 built with 10.
 */
package app.announcement;

import androidx.compose.material.e0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PoolProvider {
    public static final Lazy pool$delegate = LazyKt.lazy(new e0_2(10));
}
