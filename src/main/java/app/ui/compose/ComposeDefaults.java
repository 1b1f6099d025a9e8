package app.ui.compose;

import androidx.compose.animation.core.m1_2;
import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.material.e0_2;
import androidx.compose.material3.o_2;

import kotlin.Lazy;
import kotlin.i_2;

public final class ComposeDefaults {

    /**
     * Volatile, so a value written on one thread is seen by reads on other threads.
     */
    public static volatile m1_2 cachedAnimationSpec;

    public static final Lazy lazyButtonShape = i_2.b(new o_2(11));

    public static final Lazy lazyTextStyle = i_2.b(new e0_2(15));

    public static final Lazy lazyColors = i_2.b(new r0_2(12));
}
