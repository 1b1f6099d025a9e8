/*
 * Button listener for an OkDialog shown by UmTradePlaceOrderComponent. OK opens the
 * adjust-leverage dialog for the component's current symbol, and cancel just closes the dialog;
 * both buttons end by dismissing it.
 */
package com.landaza.futures.trade.component;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.OkDialog;
import app.utils.AdjustLeverageDialogLauncher;
import com.landaza.data.beans.FutureMarketPair;

public final class LeverageConfirmListener implements OkDialog.ButtonListener {
    public final OkDialog dialog;
    public final UmTradePlaceOrderComponent component;

    public LeverageConfirmListener(OkDialog okDialog, UmTradePlaceOrderComponent umTradePlaceOrderComponent) {
        this.dialog = okDialog;
        this.component = umTradePlaceOrderComponent;
    }

    @Override // app.ui.dialog.OkDialog.ButtonListener
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override // app.ui.dialog.OkDialog.ButtonListener
    public final void onOk() {
        UmTradePlaceOrderComponent umTradePlaceOrderComponent = this.component;
        FragmentManager fragmentManager = umTradePlaceOrderComponent.fragmentManager();
        // Without a fragment manager the leverage dialog cannot be shown, so OK only dismisses the
        // dialog.
        if (fragmentManager != null) {
            String symbol = umTradePlaceOrderComponent.getSymbol();
            FutureMarketPair futureMarketPair = umTradePlaceOrderComponent.getOrderViewModel().marketPair;
            String marginAsset;
            // A missing market pair or a null margin asset both fall back to an empty margin
            // asset, so null never reaches the launcher.
            if (futureMarketPair == null || (marginAsset = futureMarketPair.getMarginAsset()) == null) {
                marginAsset = "";
            }
            // The isolated flag is read from the account view model for the same symbol, and that
            // view model is also handed to the dialog.
            AdjustLeverageDialogLauncher.showAdjustLeverageDialogWithDefaults(fragmentManager, symbol, marginAsset, umTradePlaceOrderComponent.getAccountViewModel().isIsolated(umTradePlaceOrderComponent.getSymbol()), umTradePlaceOrderComponent.getAccountViewModel(), false, 96);
        }
        // Dismissal runs on every path, whether or not the leverage dialog was launched.
        this.dialog.dismiss();
    }
}
