// Stand-in for Compose foundation: ScrollKt under its short name. a is rememberScrollState(0), b is
// verticalScroll(state, enabled). The element records the state; nothing scrolls by itself.
package androidx.compose.foundation;

import androidx.compose.foundation.layout.LayoutElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class c2_2 {
    private c2_2() {
    }

    public static j2_2 a(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof j2_2) {
            return (j2_2) remembered;
        }
        j2_2 state = new j2_2(0);
        composer.updateRememberedValue(state);
        return state;
    }

    public static j_2 b(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.T0(new LayoutElement("VerticalScroll", state, enabled, false));
    }
}
