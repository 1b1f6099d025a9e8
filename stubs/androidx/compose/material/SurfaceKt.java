// Stand-in for Compose Material: Surface(modifier, shape, color, border, elevation, content). The
// composition runs the content once; nothing is drawn.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void a(Modifier modifier, Object shape, long color, Object border, float elevation, Function2 content,
            Composer composer) {
        content.invoke(composer, 0);
    }
}
