// Stand-in for Compose foundation-layout: BoxKt under its short name. d(alignment, propagate) is
// maybeCachedBoxMeasurePolicy; a(modifier, composer, changed) is the empty Box(modifier), which draws nothing.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;

public final class m_2 {
    private m_2() {
    }

    public static n0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
    }
}
