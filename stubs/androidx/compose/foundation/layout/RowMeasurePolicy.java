// Stand-in for Compose foundation-layout: the measure policy of a Row. It keeps the arrangement and the
// alignment it was made with; nothing is measured.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.n0_2;
import java.util.Objects;

public class RowMeasurePolicy implements n0_2 {
    public final f_2 horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;

    public RowMeasurePolicy(f_2 horizontalArrangement, Alignment.Vertical verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy
                && Objects.equals(horizontalArrangement, ((RowMeasurePolicy) other).horizontalArrangement)
                && Objects.equals(verticalAlignment, ((RowMeasurePolicy) other).verticalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(horizontalArrangement, verticalAlignment);
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(" + horizontalArrangement + ", " + verticalAlignment + ")";
    }
}
