// Stand-in for Compose foundation-layout: RowKt under its short name. a(...) is
// rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class p2_2 {
    private p2_2() {
    }

    public static r2_2 a(f_2 horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new r2_2(horizontalArrangement, verticalAlignment);
    }
}
