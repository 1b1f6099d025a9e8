// Stand-in for Compose foundation-layout: BoxKt, the same functions as m_2.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;

public final class BoxKt {
    private BoxKt() {
    }

    public static n0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return m_2.d(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        m_2.a(modifier, composer, changed);
    }
}
