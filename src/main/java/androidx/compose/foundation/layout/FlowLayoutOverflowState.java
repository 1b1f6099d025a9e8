/*
 * Holds an overflow type plus the last sizes and measurables for an expand and a collapse
 * measurable. measureLines fills those fields from up to two intrinsic measurables, and
 * getSizeInfo later returns one stored size, chosen by the type and a flag. equals and hashCode
 * use only type, so two states with different stored sizes compare equal.
 */
package androidx.compose.foundation.layout;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowLayoutOverflowState {
    @Nullable
    public androidx.collection.h_2 collapseSizeInfo;
    @Nullable
    public androidx.compose.ui.layout.m0_2 collapseMeasurable;
    @Nullable
    public androidx.compose.ui.layout.k1_2 collapsePlaceable;

    @Nullable
    public androidx.collection.h_2 expandSizeInfo;
    @Nullable
    public androidx.compose.ui.layout.m0_2 lastMeasurable;
    @Nullable
    public androidx.compose.ui.layout.k1_2 lastPlaceable;

    @NotNull
    public final FlowLayoutOverflow.OverflowType type;

    public FlowLayoutOverflowState(@NotNull FlowLayoutOverflow.OverflowType overflowType) {
        this.type = overflowType;
    }

    @Nullable
    public final androidx.collection.h_2 getSizeInfo(int i, int i2, boolean z) {
        switch (this.type) {
            case Visible:
            case Clip:
                return null;
            case ExpandOrCollapseIndicator:
                if (z) {
                    return this.expandSizeInfo;
                }
                // collapseSizeInfo is returned only when i + 1 and i2 are both non-negative. For
                // example, i = -1 with i2 = 0 passes, while i = -2 returns null; i =
                // Integer.MAX_VALUE overflows i + 1 to a negative value and also returns null.
                if (i + 1 < 0 || i2 < 0) {
                    return null;
                }
                return this.collapseSizeInfo;
            case ExpandIndicator:
                if (z) {
                    return this.expandSizeInfo;
                }
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void measureLines(@Nullable androidx.compose.ui.layout.p_2 intrinsicMeasurable, @Nullable androidx.compose.ui.layout.p_2 intrinsicMeasurable2, long j) {
        // Both measurements start from j1.b_2.g of the converted jA, so they share the same bound.
        long jA = z1_2.a(j, LayoutOrientation.Horizontal);
        if (intrinsicMeasurable != null) {
            int maxSize = j1.b_2.g(jA);
            int defaultIndex = FlowLayoutKt.DefaultIndex;
            // The stored pair is I(maxSize) and C of that result; each new measurable resets its
            // matching placeable to null.
            int iI = intrinsicMeasurable.I(maxSize);
            long jA2 = androidx.collection.h_2.a(iI, intrinsicMeasurable.C(iI));
            this.expandSizeInfo = new androidx.collection.h_2(jA2);
            // A measurable that is not an m0_2 is stored as null, while its size is still kept.
            this.lastMeasurable = intrinsicMeasurable instanceof androidx.compose.ui.layout.m0_2 ? (androidx.compose.ui.layout.m0_2) intrinsicMeasurable : null;
            this.lastPlaceable = null;
        }
        if (intrinsicMeasurable2 != null) {
            int maxSize = j1.b_2.g(jA);
            int defaultIndex = FlowLayoutKt.DefaultIndex;
            int iI2 = intrinsicMeasurable2.I(maxSize);
            long jA3 = androidx.collection.h_2.a(iI2, intrinsicMeasurable2.C(iI2));
            this.collapseSizeInfo = new androidx.collection.h_2(jA3);
            this.collapseMeasurable = intrinsicMeasurable2 instanceof androidx.compose.ui.layout.m0_2 ? (androidx.compose.ui.layout.m0_2) intrinsicMeasurable2 : null;
            this.collapsePlaceable = null;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FlowLayoutOverflowState) && this.type == ((FlowLayoutOverflowState) obj).type;
    }

    @Override
    public final int hashCode() {
        // Combines type's hash with two zero constants through u0_2.b; it agrees with equals
        // because both depend only on type.
        return Integer.hashCode(0) + androidx.compose.animation.core.u0_2.b(0, this.type.hashCode() * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // The two counts printed here are literal zeros, not fields.
        return "FlowLayoutOverflowState(type=" + this.type + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
