/*
 * Immutable value pairing a non-null PerpGridPendingPlace with a returnToConfirm flag. equals,
 * hashCode and toString all use both fields, so two notices with equal pending values and the same
 * flag behave as the same map key.
 */
package com.landaza.grid.perp.trade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridBotAccountNotice {
    public final boolean returnToConfirm;

    @NotNull
    public final PerpGridPendingPlace pending;

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerpGridBotAccountNotice)) {
            return false;
        }
        PerpGridBotAccountNotice perpGridBotAccountNotice = (PerpGridBotAccountNotice) other;
        return this.pending.equals(perpGridBotAccountNotice.pending) && this.returnToConfirm == perpGridBotAccountNotice.returnToConfirm;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and this is added to 31 times
        // pending's hash. For example, a pending hash of 10 with true gives 1231 + 310 = 1541, and
        // large hashes wrap in int arithmetic.
        return Boolean.hashCode(this.returnToConfirm) + (this.pending.hashCode() * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "PerpGridBotAccountNotice(pending=" + this.pending + ", returnToConfirm=" + this.returnToConfirm + ")";
    }

    public PerpGridBotAccountNotice(@NotNull PerpGridPendingPlace pendingPlace, boolean returnToConfirm) {
        this.pending = pendingPlace;
        this.returnToConfirm = returnToConfirm;
    }
}
