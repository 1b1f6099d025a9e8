// Stand-in for Compose foundation-layout: Spacer(modifier) under its short name. Nothing is drawn.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class x2_2 {
    private x2_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
    }
}
