// Stand-in for Compose foundation-layout: the measure policy of a Box. It keeps the content alignment and
// whether minimum constraints pass to the children; nothing is measured.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.n0_2;
import java.util.Objects;

public final class BoxMeasurePolicy implements n0_2 {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && Objects.equals(alignment, ((BoxMeasurePolicy) other).alignment)
                && propagateMinConstraints == ((BoxMeasurePolicy) other).propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment) * 31 + (propagateMinConstraints ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(" + alignment + ", " + propagateMinConstraints + ")";
    }
}
