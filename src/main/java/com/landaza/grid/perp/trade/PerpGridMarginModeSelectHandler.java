package com.landaza.grid.perp.trade;

import com.landaza.grid.model.MarginMode;
import com.landaza.grid.perp.trade.panel.PerpGridFormState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Select handler for the margin-mode sheet: stores and applies the chosen mode
 * only when it differs from the current one, then runs the completion callback.
 */
public final class PerpGridMarginModeSelectHandler implements Function1 {
    public final PerpGridTradeViewModel viewModel;
    public final Function0 onComplete;

    public PerpGridMarginModeSelectHandler(PerpGridTradeViewModel perpGridTradeViewModel, Function0 function0) {
        this.viewModel = perpGridTradeViewModel;
        this.onComplete = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object marginMode) {
        MarginMode p0 = (MarginMode) marginMode;
        PerpGridTradeViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.formState;
        // Picking the mode that is already current skips both the state write and the launched
        // update. onComplete still runs.
        if (((PerpGridFormState2) mutableStateFlow.getValue()).marginMode != p0) {
            Object value;
            // Retry until compareAndSet succeeds, so the copy is always built from the latest
            // state and fields written meanwhile by others are kept.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, PerpGridFormState2.copy((PerpGridFormState2) value, null, p0, 0, null, null, null, null, null, 0, false, false, null, null, false, null, null, null, false, 262141)));
            PerpGridTradeViewModel perpGridTradeViewModel = viewModel;
            // Launched only after formState already holds the new mode.
            perpGridTradeViewModel.launch(new PerpGridTradeViewModel$setMarginMode$2(perpGridTradeViewModel, p0, null));
        }
        // Runs on every selection, whether or not the mode changed.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
