// Stand-in for Compose Material: DividerKt under a short name, the same Divider as DividerKt.a.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class r0_2 {
    private r0_2() {
    }

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        DividerKt.a(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
