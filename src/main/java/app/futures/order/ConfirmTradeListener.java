/*
 * Connects the two outcomes of the futures confirm-trade dialog to one PlaceOrderStrategy and one
 * order request. On cancel, the order is recorded as finished and a user-cancel event is logged
 * with the cancel's text. On confirm, placement is recorded, the order goes to the strategy's
 * delegate, the state is reported, and the setting for the order's type is updated.
 */
package app.futures.order;

import com.landaza.finance.trade.trace.UserCancel;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment;
import com.landaza.futures.trade.FutureOrderDelegate;

import app.futures.trade.FuturesOrderConfirmViewModel;
import app.kline.FuturesPlaceOrderInterceptor;

import futures.trade.tracking.TradeEventTracker;

public final class ConfirmTradeListener implements FutureConfirmTradeDialogFragment.CancelListener {
    public final PlaceOrderStrategy presenter;
    public final UmPlaceOrderRequestBean order;

    public ConfirmTradeListener(PlaceOrderStrategy placeOrderStrategy, UmPlaceOrderRequestBean umPlaceOrderRequestBean) {
        this.presenter = placeOrderStrategy;
        this.order = umPlaceOrderRequestBean;
    }

    @Override
    public final void onUserCancel(UserCancel cancel) {
        this.presenter.trackOrderFinished(this.order);
        TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.UserCanceled, cancel.getText(), 2);
    }

    @Override
    public final void onConfirmChanged(boolean noLongerAsk) {
        PlaceOrderStrategy.Companion.trackOrderPlaced(this.order);
        FutureOrderDelegate orderDelegate = this.presenter.orderDelegate;
        if (orderDelegate != null) {
            // If the strategy has no delegate, the order is not sent, but placement is still
            // tracked and the state is still reported below.
            orderDelegate.placeOrder(this.order);
        }
        PlaceOrderStrategy placeOrderStrategy = this.presenter;
        placeOrderStrategy.reportPlaceOrderState();
        // The third argument is the negation of noLongerAsk: a true tick passes false for this
        // order type.
        FuturesOrderConfirmViewModel.applyOrderTypeChange(placeOrderStrategy.settings, this.order.getOrderType(), !noLongerAsk);
    }
}
