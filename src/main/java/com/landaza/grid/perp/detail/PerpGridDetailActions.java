/*
 * Immutable set of five flags saying which actions apply to a grid order, with value-based equals,
 * hashCode and toString over all five. In the tab content, closePosition decides whether
 * PositionCard gets a close callback, and edit decides whether the details section gets an edit
 * callback.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.animation.y0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridDetailActions {
    public final boolean adjustMargin;
    public final boolean end;
    public final boolean copy;
    public final boolean edit;
    public final boolean closePosition;

    public PerpGridDetailActions(boolean adjustMargin, boolean end, boolean copy, boolean edit, boolean closePosition) {
        this.adjustMargin = adjustMargin;
        this.end = end;
        this.copy = copy;
        this.edit = edit;
        this.closePosition = closePosition;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Compares the flags in declaration order and returns at the first difference. Two
        // instances with equal flags are equal whatever their identity.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PerpGridDetailActions)) {
            return false;
        }
        PerpGridDetailActions other = (PerpGridDetailActions) o;
        if (adjustMargin != other.adjustMargin) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (copy != other.copy) {
            return false;
        }
        if (edit != other.edit) {
            return false;
        }
        return closePosition == other.closePosition;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(adjustMargin) * 31 and folds in end, copy and edit through
        // nested y0_2.a calls, each given 31. closePosition's hash is added last.
        int result = y0_2.a(y0_2.a(y0_2.a(Boolean.hashCode(adjustMargin) * 31, 31, end), 31, copy), 31, edit);
        return Boolean.hashCode(closePosition) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // The first two flags are appended directly. The remaining labels and values, plus the
        // closing ")", are handed to the g0_2.o and e_2.o helper calls, and the e_2.o result is
        // returned.
        StringBuilder builder = new StringBuilder("PerpGridDetailActions(adjustMargin=");
        builder.append(adjustMargin);
        builder.append(", end=");
        builder.append(end);
        builder.append(", copy=");
        androidx.compose.animation.g0_2.o(builder, copy, ", edit=", edit, ", closePosition=");
        return androidx.core.view.e_2.o(builder, closePosition, ")");
    }
}
