// Stand-in for Compose foundation-layout: RowMeasurePolicy under its short name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

public class r2_2 extends RowMeasurePolicy {
    /** The vertical alignment under its short name, as the row's placement lambda (PlaceChildrenLambda) reads it. */
    public final androidx.compose.ui.d_2.c b;

    public r2_2(f_2 horizontalArrangement, Alignment.Vertical verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
        this.b = (size, space) -> verticalAlignment.align(size, space);
    }
}
