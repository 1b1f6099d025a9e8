/*
 * A Function0 that sets a shared sheet holder: action 0 stores PerpGridMarketplaceSheet.SORT, and
 * any other action stores null.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.runtime.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerpGridMarketplaceSortSetter implements Function0 {
    /**
     * Only 0 is special. Every other value, not just 1, clears the holder.
     */
    public final int action;
    public final n1_2 state;

    public PerpGridMarketplaceSortSetter(n1_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call overwrites the holder, so the last setter run decides its value.
        switch (this.action) {
            case 0:
                this.state.setValue(PerpGridMarketplaceSheet.SORT);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
