/*
 * Callback that collapses the kline section by calling setKlineExpanded(false) on the view model,
 * returning Unit as Function0 requires.
 */
package com.landaza.grid.perp.trade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClosePanelAction implements Function0 {
    public final PerpGridTradeViewModel viewModel;

    public ClosePanelAction(PerpGridTradeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.setKlineExpanded(false);
        return Unit.INSTANCE;
    }
}
