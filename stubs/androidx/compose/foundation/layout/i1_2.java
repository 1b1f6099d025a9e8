// Stand-in for Compose foundation-layout: insets as padding values (WindowInsets.asPaddingValues) under a
// short name: each side in dp is the inset in px over the density (left and right for left-to-right).
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public final class i1_2 implements g2_2 {
    public final j3_2 insets;
    public final j1.d_2 density;

    public i1_2(j3_2 insets, j1.d_2 density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public float getStart() {
        return density.s1(insets.b(density, LayoutDirection.Ltr));
    }

    @Override
    public float getTop() {
        return density.s1(insets.a(density));
    }

    @Override
    public float getEnd() {
        return density.s1(insets.d(density, LayoutDirection.Ltr));
    }

    @Override
    public float getBottom() {
        return density.s1(insets.c(density));
    }
}
