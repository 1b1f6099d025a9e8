// Stand-in for Compose Material: Divider(modifier, color, thickness, startIndent). Nothing is drawn.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DividerKt {
    private DividerKt() {
    }

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
    }
}
