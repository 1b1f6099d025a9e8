// Stand-in for Compose foundation-layout: SpacerKt.a(composer, modifier), the same Spacer as x2_2.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void a(Composer composer, Modifier modifier) {
        x2_2.a(composer, modifier);
    }
}
