// Stand-in for Compose foundation: background(color, shape) and background(brush, shape) under the short
// names the Java callers use. The element records the fill; nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.foundation.layout.LayoutElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(brush, shape, alpha) with the defaults the mask selects (bit 2: alpha 1). */
    public static j_2 a(Modifier modifier, Object brush, Object shape, int mask) {
        return modifier.T0(new LayoutElement("Background", brush, shape));
    }

    /** background(color, shape); the color is packed in a long. */
    public static j_2 b(Modifier modifier, long color, Object shape) {
        return modifier.T0(new LayoutElement("Background", color, shape));
    }
}
