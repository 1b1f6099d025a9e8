// Stand-in for Compose foundation: BorderKt under its short name. a is border(width, color, shape), b is
// border(width, brush, shape). The element records the border; nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.foundation.layout.LayoutElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.j_2;

public final class n_2 {
    private n_2() {
    }

    /** modifier.border(width, color, shape) */
    public static j_2 a(float width, long color, Modifier modifier, Object shape) {
        return modifier.T0(new LayoutElement("Border", width, new SolidColor(color), shape));
    }

    /** modifier.border(width, brush, shape) */
    public static j_2 b(Modifier modifier, float width, Object brush, Object shape) {
        return modifier.T0(new LayoutElement("Border", width, brush, shape));
    }
}
