/*
 * One of two Function1 callbacks, chosen by $leverageInput. A value of 0 writes an int into an
 * l1_2; any other value opens PerpGridAdjustMarginViewModel for a PerpGridAdjustMarginTarget.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.l1_2;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarginInputCallback implements Function1 {
    public final int $leverageInput;
    public final Object $intValue$delegate;

    public MarginInputCallback(Object obj, int i) {
        this.$leverageInput = i;
        this.$intValue$delegate = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$leverageInput) {
            case 0:
                ((l1_2) this.$intValue$delegate).setIntValue((int) (((j1.n_2) obj).a & 4294967295L));
                return Unit.INSTANCE;
            default:
                PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel = (PerpGridAdjustMarginViewModel) this.$intValue$delegate;
                PerpGridAdjustMarginTarget perpGridAdjustMarginTarget = (PerpGridAdjustMarginTarget) obj;
                // open() receives the target's strategyId, symbol, marginMode and settleAsset, in
                // that order.
                perpGridAdjustMarginViewModel.open(perpGridAdjustMarginTarget.strategyId, perpGridAdjustMarginTarget.getSymbol(), perpGridAdjustMarginTarget.marginMode, perpGridAdjustMarginTarget.settleAsset);
                return Unit.INSTANCE;
        }
    }
}
