// Stand-in for Compose foundation-layout: WindowInsetsPaddingKt, windowInsetsPadding(insets) as in h_2.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {
    }

    public static j_2 d(Modifier modifier, Object insets) {
        return h_2.d(modifier, insets);
    }
}
