// Stand-in for Compose foundation-layout: ColumnMeasurePolicy under its short name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

public class z_2 extends ColumnMeasurePolicy {
    public z_2(f_2 verticalArrangement, Alignment.Horizontal horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }
}
