/*
 * Click handler that passes PerpGridFormSheet.LEVERAGE to the wrapped SetFormSheetAction each time
 * it runs, then returns Unit.
 */
package com.landaza.grid.perp.trade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerpGridLeverageClick implements Function0 {

    public final SetFormSheetAction onSelect;

    public PerpGridLeverageClick(SetFormSheetAction setFormSheetAction) {
        this.onSelect = setFormSheetAction;
    }

    @Override 
    public final Object invoke() {
        this.onSelect.invoke(PerpGridFormSheet.LEVERAGE);
        return Unit.INSTANCE;
    }
}
