// Stand-in for Compose foundation-layout: PaddingKt, the same padding functions as d2 under the
// facade's own name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

/**
 * Negative padding passes unchecked here; Compose's padding modifiers and PaddingValues throw
 * IllegalArgumentException for it.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static i2_2 a(float horizontal, float vertical, int mask) {
        return d2.a(horizontal, vertical, mask);
    }

    public static i2_2 b(float start, float top, float end, float bottom, int mask) {
        return d2.b(start, top, end, bottom, mask);
    }

    public static j_2 e(Modifier modifier, PaddingValues padding) {
        return d2.e(modifier, padding);
    }

    public static j_2 f(Modifier modifier, float all) {
        return d2.f(modifier, all);
    }

    public static j_2 g(Modifier modifier, float horizontal, float vertical) {
        return d2.g(modifier, horizontal, vertical);
    }

    public static j_2 h(Modifier modifier, float horizontal, float vertical, int mask) {
        return d2.h(modifier, horizontal, vertical, mask);
    }

    public static j_2 i(Modifier modifier, float start, float top, float end, float bottom) {
        return d2.i(modifier, start, top, end, bottom);
    }

    public static j_2 j(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return d2.j(modifier, start, top, end, bottom, mask);
    }
}
