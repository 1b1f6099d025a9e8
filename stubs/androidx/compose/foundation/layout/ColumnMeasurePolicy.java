// Stand-in for Compose foundation-layout: the measure policy of a Column. It keeps the arrangement and the
// alignment it was made with; nothing is measured.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.n0_2;
import java.util.Objects;

public class ColumnMeasurePolicy implements n0_2 {
    public final f_2 verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;

    public ColumnMeasurePolicy(f_2 verticalArrangement, Alignment.Horizontal horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy
                && Objects.equals(verticalArrangement, ((ColumnMeasurePolicy) other).verticalArrangement)
                && Objects.equals(horizontalAlignment, ((ColumnMeasurePolicy) other).horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(verticalArrangement, horizontalAlignment);
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(" + verticalArrangement + ", " + horizontalAlignment + ")";
    }
}
