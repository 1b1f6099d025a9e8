// Stand-in for Compose foundation-layout: the size modifiers under the short names the Java callers use.
// Each adds an element that records the request; nothing is measured.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class SizeKt {
    /** fillMaxHeight(1f) */
    public static final FillElement a = new FillElement("Height", 1.0f);
    /** fillMaxWidth(1f) */
    public static final FillElement b = new FillElement("Width", 1.0f);
    /** fillMaxSize(1f) */
    public static final FillElement c = new FillElement("Size", 1.0f);

    private SizeKt() {
    }

    /** defaultMinSize(minWidth, minHeight); NaN leaves a side unspecified. */
    public static j_2 a(Modifier modifier, float minWidth, float minHeight) {
        return modifier.T0(new LayoutElement("DefaultMinSize", minWidth, minHeight));
    }

    public static j_2 b(Modifier modifier, float fraction) {
        return modifier.T0(new FillElement("Height", fraction));
    }

    public static j_2 c(Modifier modifier, float fraction) {
        return modifier.T0(new FillElement("Width", fraction));
    }

    public static j_2 fillMaxWidth(Modifier modifier, float fraction) {
        return c(modifier, fraction);
    }

    /** height(height) */
    public static j_2 d(Modifier modifier, float height) {
        return modifier.T0(new LayoutElement("Height", height));
    }

    /** heightIn(min, max) with the defaults the mask selects. */
    public static j_2 f(Modifier modifier, float min, float max, int mask) {
        return modifier.T0(new LayoutElement("HeightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /** size(size) */
    public static j_2 j(Modifier modifier, float size) {
        return modifier.T0(new LayoutElement("Size", size, size));
    }

    /** size(width, height) */
    public static j_2 k(Modifier modifier, float width, float height) {
        return modifier.T0(new LayoutElement("Size", width, height));
    }

    /** width(width) */
    public static j_2 m(Modifier modifier, float width) {
        return modifier.T0(new LayoutElement("Width", width));
    }

    /** widthIn(min) with the defaults the mask selects. */
    public static j_2 n(Modifier modifier, float min, int mask) {
        return modifier.T0(new LayoutElement("WidthIn", min));
    }

    /** wrapContentHeight(align, unbounded) */
    public static j_2 o(Modifier modifier, Object align, boolean unbounded) {
        return modifier.T0(new LayoutElement("WrapContentHeight", align, unbounded));
    }

    /** wrapContentHeight() with the defaults the mask selects. */
    public static j_2 p(Modifier modifier, int mask) {
        return modifier.T0(new LayoutElement("WrapContentHeight"));
    }

    /** wrapContentWidth(align) with the defaults the mask selects. */
    public static j_2 q(Modifier modifier, Object align, int mask) {
        return modifier.T0(new LayoutElement("WrapContentWidth", align));
    }
}
