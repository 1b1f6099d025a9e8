// Stand-in for Compose Material: IconKt under its own name, the same Icon functions as o1_2.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconKt {
    private IconKt() {
    }

    public static void a(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        o1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void b(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        o1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
