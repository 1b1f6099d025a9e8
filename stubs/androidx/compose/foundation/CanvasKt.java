// Stand-in for Compose foundation: CanvasKt, Canvas(modifier, onDraw) as in w_2. Nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        w_2.a(modifier, onDraw, composer, changed);
    }
}
