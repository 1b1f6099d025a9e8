// Stand-in for Compose Material: IconKt under its short name. a is Icon(painter, ...), b is
// Icon(imageVector, ...). Nothing is drawn.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class o1_2 {
    private o1_2() {
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
    }
}
