// Stand-in for Compose foundation-layout: the padding modifiers and PaddingValues factories under their
// short names. Each adds an element that records the padding; nothing is measured.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class d2 {
    private d2() {
    }

    /** PaddingValues(horizontal, vertical); mask bit 0/1 leave horizontal/vertical at 0. */
    public static i2_2 a(float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return new i2_2(h, v, h, v);
    }

    /** PaddingValues(start, top, end, bottom); mask bits 0..3 leave a side at 0. */
    public static i2_2 b(float start, float top, float end, float bottom, int mask) {
        return new i2_2((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(paddingValues) */
    public static j_2 e(Modifier modifier, PaddingValues padding) {
        return modifier.T0(new LayoutElement("Padding", padding));
    }

    /** padding(all) */
    public static j_2 f(Modifier modifier, float all) {
        return modifier.T0(new LayoutElement("Padding", all, all, all, all));
    }

    /** padding(horizontal, vertical) */
    public static j_2 g(Modifier modifier, float horizontal, float vertical) {
        return modifier.T0(new LayoutElement("Padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical); mask bit 0/1 leave horizontal/vertical at 0. */
    public static j_2 h(Modifier modifier, float horizontal, float vertical, int mask) {
        return g(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) */
    public static j_2 i(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.T0(new LayoutElement("Padding", start, top, end, bottom));
    }

    /** padding(start, top, end, bottom); mask bits 0..3 leave a side at 0. */
    public static j_2 j(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return i(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
