// Stand-in for Compose foundation-layout: the sum of two insets (WindowInsets.add) under a short name;
// each side is the first's plus the second's.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public final class a_2 implements j3_2 {
    public final j3_2 first;
    public final j3_2 second;

    public a_2(j3_2 first, j3_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int a(j1.d_2 density) {
        return first.a(density) + second.a(density);
    }

    @Override
    public int b(j1.d_2 density, LayoutDirection layoutDirection) {
        return first.b(density, layoutDirection) + second.b(density, layoutDirection);
    }

    @Override
    public int c(j1.d_2 density) {
        return first.c(density) + second.c(density);
    }

    @Override
    public int d(j1.d_2 density, LayoutDirection layoutDirection) {
        return first.d(density, layoutDirection) + second.d(density, layoutDirection);
    }
}
