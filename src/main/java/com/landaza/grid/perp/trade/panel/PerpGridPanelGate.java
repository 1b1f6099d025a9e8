/*
 * Holds the values that gate a grid order panel: an account call-to-action, an optional limit
 * notice, and whether placing is under way or a deposit is needed. Equality, hashing and text form
 * are written out over all four fields.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.animation.y0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridPanelGate {
    @NotNull
    public final PerpGridAccountCta accountCta;
    @Nullable
    public final PerpGridLimitNotice limitNotice;
    public final boolean placing;
    public final boolean depositNeeded;

    public PerpGridPanelGate(@NotNull PerpGridAccountCta accountCta, @Nullable PerpGridLimitNotice limitNotice,
            boolean placing, boolean depositNeeded) {
        this.accountCta = accountCta;
        this.limitNotice = limitNotice;
        this.placing = placing;
        this.depositNeeded = depositNeeded;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerpGridPanelGate)) {
            return false;
        }
        PerpGridPanelGate perpGridPanelGate = (PerpGridPanelGate) obj;
        // accountCta and limitNotice are compared with ==, so two gates are equal only when they
        // hold the same objects. A null limitNotice matches only null.
        return this.accountCta == perpGridPanelGate.accountCta && this.limitNotice == perpGridPanelGate.limitNotice
                && this.placing == perpGridPanelGate.placing && this.depositNeeded == perpGridPanelGate.depositNeeded;
    }

    @Override
    public final int hashCode() {
        // accountCta.hashCode() relies on the @NotNull contract, while a null limitNotice adds 0.
        // With a null notice and an accountCta hash of h, y0_2.a receives 961h before placing and
        // depositNeeded are mixed in.
        int iHashCode = this.accountCta.hashCode() * 31;
        PerpGridLimitNotice perpGridLimitNotice = this.limitNotice;
        return Boolean.hashCode(this.depositNeeded) + y0_2.a(
                (iHashCode + (perpGridLimitNotice == null ? 0 : perpGridLimitNotice.hashCode())) * 31, 31,
                this.placing);
    }

    @Override
    @NotNull
    public final String toString() {
        return "PerpGridPanelGate(accountCta=" + this.accountCta + ", limitNotice=" + this.limitNotice + ", placing="
                + this.placing + ", depositNeeded=" + this.depositNeeded + ")";
    }
}
