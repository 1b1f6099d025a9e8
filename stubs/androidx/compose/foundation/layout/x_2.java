// Stand-in for Compose foundation-layout: ColumnKt under its short name. a(...) is
// columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class x_2 {
    private x_2() {
    }

    public static z_2 a(f_2 verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new z_2(verticalArrangement, horizontalAlignment);
    }
}
