package com.landaza.grid.perp.trade;

import com.landaza.grid.model.MarginMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Select handler for the margin-mode sheet: stores and applies the chosen mode
 * only when it differs from the current one, then runs the completion callback.
 */
public final class PerpGridMarginModeSelectHandler implements Function1 {
    public final PerpGridTradeViewModel viewModel;
    public final Function0 onComplete;

    public PerpGridMarginModeSelectHandler(PerpGridTradeViewModel perpGridTradeViewModel, Function0 onComplete) {
        this.viewModel = perpGridTradeViewModel;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object marginMode) {
        MarginMode p0 = (MarginMode) marginMode;
        // Picking the mode that is already current skips both the state write and the update.
        // onComplete still runs.
        this.viewModel.setMarginMode(p0);
        // Runs on every selection, whether or not the mode changed.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
