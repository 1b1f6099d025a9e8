// Stand-in for Compose foundation-layout: ColumnKt, the same columnMeasurePolicy as x_2.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static z_2 a(f_2 verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return x_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
