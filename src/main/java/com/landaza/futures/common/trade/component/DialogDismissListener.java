/*
 * Button listener for an OkDialog in the trade footer. Cancel only dismisses the dialog, while OK
 * asks the position view model to close positions and then dismisses.
 */
package com.landaza.futures.common.trade.component;

import com.landaza.futures.trade.component.FutureBalanceComponent;

import app.ui.dialog.OkDialog;

import java.util.Set;

import app.futures.trade.FuturesPositionViewModel;

public final class DialogDismissListener implements OkDialog.ButtonListener {
    public final OkDialog $dialog;
    public final TradeFooterComponent component;

    public DialogDismissListener(OkDialog okDialog, TradeFooterComponent tradeFooterComponent) {
        this.$dialog = okDialog;
        this.component = tradeFooterComponent;
    }

    @Override
    public final void onCancel() {
        this.$dialog.dismiss();
    }

    @Override
    public final void onOk() {
        // The component must be a FutureBalanceComponent, whose account view model reports the close result.
        FuturesPositionViewModel viewModel = ((FutureBalanceComponent) this.component).getKlineViewModel();
        Set<String> symbols = FuturesPositionViewModel.updateReasons;
        // The close request is issued before the dismiss, so if the component is not a
        // FutureBalanceComponent the cast throws and the dialog stays open.
        viewModel.closePositions(null);
        this.$dialog.dismiss();
    }
}
