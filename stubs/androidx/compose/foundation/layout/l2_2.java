// Stand-in for Compose foundation-layout: WindowInsets(left, top, right, bottom) in dp under a short name;
// a builds fixed insets from left and bottom (the decompiled call leaves top and right at 0; bit 0 of the
// mask leaves left at 0).
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public final class l2_2 implements j3_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public l2_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static l2_2 a(float left, float bottom, int mask) {
        return new l2_2((mask & 1) != 0 ? 0.0f : left, 0.0f, 0.0f, bottom);
    }

    private static int px(j1.d_2 density, float dp) {
        return density.D0(dp);
    }

    @Override
    public int a(j1.d_2 density) {
        return px(density, top);
    }

    @Override
    public int b(j1.d_2 density, LayoutDirection layoutDirection) {
        return px(density, left);
    }

    @Override
    public int c(j1.d_2 density) {
        return px(density, bottom);
    }

    @Override
    public int d(j1.d_2 density, LayoutDirection layoutDirection) {
        return px(density, right);
    }
}
