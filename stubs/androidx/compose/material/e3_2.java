// Stand-in for Compose Material: ProgressIndicatorKt under its short name; a is the indeterminate
// CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap). Nothing is drawn.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e3_2 {
    private e3_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed, int defaults) {
    }
}
