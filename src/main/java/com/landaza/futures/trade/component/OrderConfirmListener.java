/*
 * Confirmation listener that, on OK, prepares the order, sends the request from a background
 * scheduler and handles the result on the main thread through LeverageAdjustCallback. That
 * callback is given the same leverage, component, symbol and dialog. Cancel only dismisses.
 */
package com.landaza.futures.trade.component;

import app.futures.api3.FuturesApiHolder;
import app.futures.api3.FuturesTradeApi;
import app.ui.dialog.OkDialog;
import kotlin.Unit;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

/**
 * OK sends a leverage change for one symbol (the leverage is held in marginType). The leverage,
 * symbol and dialog are fixed at construction.
 */
public final class OrderConfirmListener implements OkDialog.ButtonListener {
    public final OkDialog dialog;
    public final UmTradePlaceOrderComponent component;
    public final String symbol;
    public final int marginType;

    public OrderConfirmListener(int marginType, UmTradePlaceOrderComponent umTradePlaceOrderComponent, String symbol, OkDialog okDialog) {
        this.dialog = okDialog;
        this.component = umTradePlaceOrderComponent;
        this.symbol = symbol;
        this.marginType = marginType;
    }

    @Override // app.ui.dialog.OkDialog.ButtonListener
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override // app.ui.dialog.OkDialog.ButtonListener
    public final void onOk() {
        UmTradePlaceOrderComponent umTradePlaceOrderComponent = this.component;
        // The order is prepared before the request is built, so this runs even if the request
        // later cannot be subscribed.
        umTradePlaceOrderComponent.prepareOrder();
        kotlin.Lazy lazy = FuturesApiHolder.lazyApi;
        FuturesTradeApi api = FuturesApiHolder.getApi();
        int i = this.marginType;
        String str = this.symbol;
        io.reactivex.Observable changeMarginType = api.changeLeverage(i, str);
        OkDialog okDialog = this.dialog;
        io.reactivex.Observable subscribeOn;
        io.reactivex.Observable observeOn;
        LeverageAdjustCallback leverageAdjustCallback;
        // Subscribing happens only if every step in the chain returns non-null; otherwise no
        // callback is created and nothing is tracked.
        if (changeMarginType != null && (subscribeOn = changeMarginType.subscribeOn(IoScheduler.get())) != null && (observeOn = subscribeOn.observeOn(MainScheduler.get())) != null) {
            leverageAdjustCallback = (LeverageAdjustCallback) observeOn.subscribeWith(new LeverageAdjustCallback(i, umTradePlaceOrderComponent, str, okDialog));
        } else {
            leverageAdjustCallback = null;
        }
        if (leverageAdjustCallback != null) {
            // Adding the subscriber to the component's disposables lets it be disposed together
            // with the component's other subscriptions.
            umTradePlaceOrderComponent.getDisposables().add(leverageAdjustCallback);
        }
        Unit unit = Unit.INSTANCE;
        // The dialog closes right after the request is sent, without waiting for its result.
        okDialog.dismiss();
    }
}
