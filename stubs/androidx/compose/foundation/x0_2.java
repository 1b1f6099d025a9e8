// Stand-in for Compose foundation: ImageKt under its short name. a is Image(painter, ...), b is
// Image(imageVector, ...), c is Image(bitmap, ...). Nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class x0_2 {
    private x0_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void a(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
    }

    /** Image(imageVector, contentDescription, modifier, colorFilter) */
    public static void b(Object imageVector, String contentDescription, Modifier modifier, Object colorFilter,
            Composer composer, int changed, int defaults) {
    }

    /** Image(bitmap, modifier) */
    public static void c(Object bitmap, Modifier modifier, Composer composer, int changed) {
    }
}
