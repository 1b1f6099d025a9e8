// Stand-in for Compose foundation-layout: the window-insets padding modifiers (a navigationBarsPadding,
// b imePadding, c statusBarsPadding, d systemBarsPadding). Each records the insets it pads by.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class WindowInsetsPadding_androidKt {
    private WindowInsetsPadding_androidKt() {
    }

    public static j_2 a(Modifier modifier) {
        return modifier.T0(new LayoutElement("WindowInsetsPadding", "navigationBars"));
    }

    public static j_2 b(Modifier modifier) {
        return modifier.T0(new LayoutElement("WindowInsetsPadding", "ime"));
    }

    public static j_2 c(Modifier modifier) {
        return modifier.T0(new LayoutElement("WindowInsetsPadding", "statusBars"));
    }

    public static j_2 d(Modifier modifier) {
        return modifier.T0(new LayoutElement("WindowInsetsPadding", "systemBars"));
    }
}
