/*
 * Handles the confirm button of the order price and amount edit dialog. It normalizes both inputs
 * and reads the symbol, order id and original values from the dialog's own arguments and the
 * supplied bundle, and it stops with a toast when nothing changed. Without an enabled session it
 * submits the amendment directly; otherwise it opens a ConfirmEditOrderDialog carrying the new
 * values and units as a child of the edit dialog. Missing strings read from the inputs or bundles
 * are replaced by empty strings.
 */
package com.landaza.futures.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.compose.animation.core.s1_2;
import androidx.compose.foundation.gestures.d1_2;
import androidx.compose.foundation.text.k3_2;

import app.json.SwitchSupplier0;
import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import com.velnenor.android.uikit.toast.KitToast;

public final class ModifyOrderConfirmClickListener implements View.OnClickListener {

    public final ModifyOrderPriceDialog dialog;
    public final int priceFieldId;
    public final int amountFieldId;
    public final Bundle originalArgs;
    public final String priceUnit;
    public final String amountUnit;

    public ModifyOrderConfirmClickListener(
            ModifyOrderPriceDialog dialog,
            int priceFieldId,
            int amountFieldId,
            Bundle originalArgs,
            String priceUnit,
            String amountUnit
    ) {
        this.dialog = dialog;
        this.priceFieldId = priceFieldId;
        this.amountFieldId = amountFieldId;
        this.originalArgs = originalArgs;
        this.priceUnit = priceUnit;
        this.amountUnit = amountUnit;
    }

    @Override
    public final void onClick(View view) {
        // Formatting first means the text read below, and compared with the originals, is in the
        // same form the focus listeners produce.
        ModifyOrderPriceDialog.formatInputField(dialog.getBinding().secondaryInput, priceFieldId);
        ModifyOrderPriceDialog.formatInputField(dialog.getBinding().primaryInput, amountFieldId);

        String priceText = dialog.getBinding().secondaryInput.getText();
        if (priceText == null) {
            priceText = "";
        }
        String amountText = dialog.getBinding().primaryInput.getText();
        if (amountText == null) {
            amountText = "";
        }

        Bundle args = dialog.getArguments();
        String symbol = args != null ? args.getString("symbol") : null;
        if (symbol == null) {
            symbol = "";
        }
        String originalPrice = originalArgs.getString("originalPrice");
        if (originalPrice == null) {
            originalPrice = "";
        }
        String originalAmount = originalArgs.getString("originalAmount");
        if (originalAmount == null) {
            originalAmount = "";
        }

        // The no-change toast needs both fields to match their originals; for example, price "100"
        // against "100" but amount "3" against "2" goes on to submission.
        if (ModifyOrderPriceDialog.isSameValue(priceText, originalPrice) && ModifyOrderPriceDialog.isSameValue(amountText, originalAmount)) {
            KitToast.Companion.show(dialog.requireContext(), dialog.getString(com.landaza.futures.common.R.string.marketdetail_edit_order_no_change_tips));
            return;
        }

        FutureTradeNavigator futureTradeNavigator = SessionProvider.getSession();
        // A null or disabled session skips the confirmation dialog and amends immediately, with a
        // missing order id sent as an empty string.
        if (futureTradeNavigator == null || !futureTradeNavigator.isEnabled()) {
            Bundle dialogArgs = dialog.getArguments();
            String orderId = dialogArgs != null ? dialogArgs.getString("orderId") : null;
            ModifyOrderPriceDialog.submitPriceAmend(dialog, orderId != null ? orderId : "", symbol, priceText,  amountText, new s1_2(dialog,16));
            return;
        }

        Bundle dialogArgs = dialog.getArguments();
        String orderId = dialogArgs != null ? dialogArgs.getString("orderId") : null;
        if (orderId == null) {
            orderId = "";
        }
        // The side comes from the supplied original arguments, not from the dialog's own bundle.
        String side = originalArgs.getString("side");
        if (side == null) {
            side = "";
        }

        ConfirmEditOrderDialog confirmEditOrderDialog = new ConfirmEditOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("side", side);
        bundle.putString("symbol", symbol);
        bundle.putString("price", priceText);
        bundle.putString("priceUnit", priceUnit);
        bundle.putString("amount", amountText);
        bundle.putString("amountUnit", amountUnit);
        confirmEditOrderDialog.setArguments(bundle);
        // The gesture action receives the edit dialog and the new symbol, price and amount, while
        // setTag3 receives the symbol with the original and new amounts.
        confirmEditOrderDialog.setGestureAction(new d1_2(dialog, symbol, priceText , amountText,4));
        confirmEditOrderDialog.setSwitchSupplier(new SwitchSupplier0(11));
        confirmEditOrderDialog.setTag3(new k3_2(symbol,3,originalAmount,amountText));
        // Showing it through the edit dialog's child fragment manager attaches it to that dialog
        // rather than to the activity.
        confirmEditOrderDialog.showDialog(dialog.getChildFragmentManager(), "ConfirmEditOrderDialog");
    }
}
