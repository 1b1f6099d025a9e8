/*
 * Shared defaults for snapping, plus a composable factory that builds a snap-fling object once and
 * reuses it until its inputs change. Method a reads the current Density from the composition,
 * compares the density, state, threshold lambda and animation spec against what the composer
 * recorded, and only on a change or an empty slot builds a new k_2. That k_2 wraps a g_2 layout
 * provider, which combines the state, the positional threshold and an f_2 velocity threshold. The
 * result is stored back with composer.p, so later recompositions return the same instance.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.i_2;
import androidx.compose.foundation.gestures.snapping.n_2;
import androidx.compose.foundation.z1_2;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class b_2 {

    @NotNull
    public static final androidx.compose.animation.core.f2_2 a = i_2.c(0, 7, null);

    /**
     * z1_2 in mode 1 halves its Float argument, so 300f becomes 150f.
     */
    @NotNull
    public static final z1_2 b = new z1_2(1);
    public static final int c;

    static {
        androidx.compose.animation.core.h0_2 decaySpec = new androidx.compose.animation.core.h0_2();
        new androidx.compose.animation.core.x_2<>(decaySpec);
        c = 8;
    }

    @NotNull
    public static f2_2 a(@NotNull p_2 state, @Nullable Function1 positionalThreshold,
            @Nullable androidx.compose.animation.core.h_2 animationSpec, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        compose.density.Density currentDensity = (compose.density.Density) composer.M(CompositionLocalsKt.h);
        // Non-short-circuit | makes every K comparison run. For state, (changed & 0xe) ^ 6 > 4
        // asks the composer to compare, and (changed & 6) == 4 means the caller already flagged a
        // change: bits 0 give 6 and compare, bits 4 give 2 and take the flagged path, bits 2 give
        // 4 and count as unchanged. The 0x70 and 0x30 masks apply the same test to
        // positionalThreshold.
        boolean inputsChanged = composer.K(currentDensity) | ((changed & 0xe ^ 6) > 4 && composer.K(state) || (changed & 6) == 4)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.K(positionalThreshold) || (changed & 0x30) == 32) | composer.K(animationSpec);
        Object cached = composer.w();
        // Rebuild when any input differs, or when the slot still holds the composer's empty
        // sentinel on first composition.
        if (inputsChanged || cached == androidx.compose.runtime.k_2.a_2.a) {
            // f_2 converts 125 through this density each time it is asked, so the velocity
            // threshold follows the current density.
            f_2 velocityThreshold = new f_2(currentDensity);
            g_2 layoutInfoProvider = new g_2(state, positionalThreshold, velocityThreshold);
            float snapThreshold = n_2.a;
            cached = new androidx.compose.foundation.gestures.snapping.k_2(layoutInfoProvider, h_2.b, animationSpec);
            // Caching the new instance lets the next recomposition with equal inputs skip
            // construction and keep the same object.
            composer.p(cached);
        }
        return (f2_2) cached;
    }
}
