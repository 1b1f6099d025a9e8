// Stand-in for Compose foundation-layout: c3_2 is the union of two insets under its R8 name (each side
// is the larger of the two), as UnionInsets.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public final class c3_2 implements j3_2 {
    public final j3_2 first;
    public final j3_2 second;

    public c3_2(j3_2 first, j3_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int a(j1.d_2 density) {
        return Math.max(first.a(density), second.a(density));
    }

    @Override
    public int b(j1.d_2 density, LayoutDirection layoutDirection) {
        return Math.max(first.b(density, layoutDirection), second.b(density, layoutDirection));
    }

    @Override
    public int c(j1.d_2 density) {
        return Math.max(first.c(density), second.c(density));
    }

    @Override
    public int d(j1.d_2 density, LayoutDirection layoutDirection) {
        return Math.max(first.d(density, layoutDirection), second.d(density, layoutDirection));
    }
}
