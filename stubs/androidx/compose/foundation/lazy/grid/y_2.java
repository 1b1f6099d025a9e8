// Stand-in for Compose foundation lazy grids: `y_2` is the R8 name of LazyGridKt. `a` is LazyGrid (modifier, state,
// slots, contentPadding, flingBehavior, reverseLayout, overscrollEffect, verticalArrangement, horizontalArrangement,
// content, composer, changed, changed1); its restart block is u_2. Nothing is laid out in the stand-in, so it
// composes nothing.
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.gestures.z0_2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.s1_2;

import kotlin.jvm.functions.Function1;

public final class y_2 {
    private y_2() {
    }

    public static void a(androidx.compose.ui.j_2 modifier, LazyGridState state, l0_2 slots, g2_2 contentPadding,
            z0_2 flingBehavior, boolean reverseLayout, s1_2 overscrollEffect,
            androidx.compose.foundation.layout.f_2.l_2 verticalArrangement,
            androidx.compose.foundation.layout.f_2.e_2 horizontalArrangement, Function1 content,
            androidx.compose.runtime.k_2 composer, int changed, int changed1) {
    }
}
