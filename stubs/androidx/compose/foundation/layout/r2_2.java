// Stand-in for Compose foundation-layout: RowMeasurePolicy under its short name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

public class r2_2 extends RowMeasurePolicy {
    public r2_2(f_2 horizontalArrangement, Alignment.Vertical verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
