// Stand-in for Compose foundation-layout: WindowInsets(left, top, right, bottom) in dp under a short name;
// a builds fixed insets from left and bottom (the decompiled call leaves top and right at 0; bit 0 of the
// mask leaves left at 0). The flow layout also reaches RowColumnImpl's two parent-data helpers by this name
// (static b and c).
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

    /** RowColumnImpl's rowColumnParentData under this short name too (FlowLayoutKt.measureChildren): the child's o2_2, or null. */
    public static o2_2 b(androidx.compose.ui.layout.m0_2 measurable) {
        Object data = measurable.getParentData();
        return data instanceof o2_2 ? (o2_2) data : null;
    }

    /** RowColumnImpl's weight: the parent data's weight, 0 without any. */
    public static float c(o2_2 data) {
        return data != null ? data.a : 0.0f;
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
