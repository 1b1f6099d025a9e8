/*
 * Exposes a single static value built lazily by Kotlin on its first use.
 */
package app.shared;

import androidx.compose.material.u_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new u_2(10));
}
