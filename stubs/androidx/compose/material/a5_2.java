// Stand-in for Compose Material: Surface(modifier, shape, color, contentColor, border, elevation, content)
// under a short name. The composition runs the content once; nothing is drawn.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class a5_2 {
    private a5_2() {
    }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, Object border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
