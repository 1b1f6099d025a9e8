/*
 * Click handler that passes PerpGridFormSheet.MARGIN_MODE to the wrapped SetFormSheetAction each
 * time it runs, then returns Unit.
 */
package com.landaza.grid.perp.trade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerpGridMarginModeClick implements Function0 {

    public final SetFormSheetAction onSelect;

    public PerpGridMarginModeClick(SetFormSheetAction setFormSheetAction) {
        this.onSelect = setFormSheetAction;
    }

    @Override 
    public final Object invoke() {
        this.onSelect.invoke(PerpGridFormSheet.MARGIN_MODE);
        return Unit.INSTANCE;
    }
}
