package androidx.compose.foundation.layout;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

import org.jetbrains.annotations.NotNull;

public final class IntrinsicSizeNode extends n1_2 {
    @NotNull
    public IntrinsicSize intrinsicSize;

    /**
     * p2 returns this flag as it stands.
     */
    public boolean enforced;

    @Override
    public final int A(@NotNull LookaheadCapablePlaceable placeable, @NotNull androidx.compose.ui.layout.p_2 intrinsicMeasurable, int size) {
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasurable.I(size) : intrinsicMeasurable.M(size);
    }

    @Override
    public final int e(@NotNull LookaheadCapablePlaceable placeable, @NotNull androidx.compose.ui.layout.p_2 intrinsicMeasurable, int size) {
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasurable.I(size) : intrinsicMeasurable.M(size);
    }

    @Override
    public final long o2(@NotNull androidx.compose.ui.layout.m0_2 measurable, long constraints) {
        int iI;
        if (this.intrinsicSize != IntrinsicSize.Min) {
            iI = measurable.M(j1.b_2.g(constraints));
        } else {
            iI = measurable.I(j1.b_2.g(constraints));
        }
        // Negative intrinsic results clamp to 0; for example, -5 becomes 0 and 12 stays 12.
        int i = iI > 0 ? iI : 0;
        if (i < 0) {
            j1.j_2.a("width must be >= 0");
        }
        // Passes i twice, then 0 and Integer.MAX_VALUE, to j1.c.h.
        return j1.c.h(i, i, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean p2() {
        return this.enforced;
    }
}
