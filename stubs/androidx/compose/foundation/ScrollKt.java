// Stand-in for Compose foundation: ScrollKt under its own name, the same functions as c2_2.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static j2_2 a(Composer composer) {
        return c2_2.a(composer);
    }

    public static j_2 b(Modifier modifier, ScrollState state, boolean enabled) {
        return c2_2.b(modifier, state, enabled);
    }
}
