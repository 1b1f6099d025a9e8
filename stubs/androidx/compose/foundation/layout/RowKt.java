// Stand-in for Compose foundation-layout: RowKt, the same rowMeasurePolicy as p2_2.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {
    }

    public static r2_2 a(f_2 horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return p2_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
