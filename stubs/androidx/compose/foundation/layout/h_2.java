// Stand-in for Compose foundation-layout: windowInsetsPadding and aspectRatio under their short names.
// Each adds an element that records the request; nothing is measured.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class h_2 {
    private h_2() {
    }

    /** aspectRatio(ratio) */
    public static j_2 a(Modifier modifier, float ratio) {
        return modifier.T0(new LayoutElement("AspectRatio", ratio));
    }

    /** windowInsetsPadding(insets) */
    public static j_2 d(Modifier modifier, Object insets) {
        return modifier.T0(new LayoutElement("WindowInsetsPadding", insets));
    }
}
