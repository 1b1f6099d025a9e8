/*
 * Holds shared Compose defaults: three values built through Kotlin's lazy, computed on first
 * access and then reused, plus a volatile field for an animation spec, null until assigned.
 */
package app.ui.compose;

import androidx.compose.animation.core.m1_2;
import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.material.e0_2;
import androidx.compose.material3.o_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ComposeDefaults {

    public static volatile m1_2 cachedAnimationSpec;

    public static final Lazy lazyButtonShape = LazyKt.lazy(new o_2(11));

    public static final Lazy lazyTextStyle = LazyKt.lazy(new e0_2(15));

    public static final Lazy lazyColors = LazyKt.lazy(new r0_2(12));
}
