// Stand-in for Compose foundation: ImageKt under its own name, the same Image functions as x0_2.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ImageKt {
    private ImageKt() {
    }

    public static void a(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        x0_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    public static void b(Object imageVector, String contentDescription, Modifier modifier, Object colorFilter,
            Composer composer, int changed, int defaults) {
        x0_2.b(imageVector, contentDescription, modifier, colorFilter, composer, changed, defaults);
    }
}
