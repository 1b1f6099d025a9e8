/*
 * Runs one of two deferred actions chosen by variant, reading the four captured objects
 * differently in each branch. Variant 0 logs a wallet-connect pending-threshold event whose
 * parameters come from a ModeSwitchTrack in mode 0, which adds a fixed threshold. Any other
 * variant treats the objects as a context, an order-confirm interceptor, a spot order request and
 * a trade chain. It shows the placing toast, logs a debug line and passes the request on to the
 * chain.
 */
package com.landaza.dexcore.track;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.ext.ViewExt;
import com.landaza.base.track.AppEventTracker;
import com.landaza.finance.bean.SpotOrderRequest;
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderCategory;
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationState;

import app.spot.intercept.OrderConfirmInterceptor;
import app.log.LoganLogger;
import tradechain.TradeChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectOrOrderAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Each slot must hold the type its branch casts to. A mismatch fails with ClassCastException
     * only when invoke runs, not here.
     */
    public ConnectOrOrderAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only 0 selects the event branch. Every other value, negative ones included, selects the
        // order branch.
        switch (variant) {
            case 0: {
                String symbol = (String) first;
                String market = (String) second;
                String side = (String) third;
                String errorCode = (String) fourth;
                AppEventTracker.logEvent("connect_wallet", "core_wallet_connect_pending_threshold",
                        new ModeSwitchTrack(symbol, 0, market, side, errorCode));
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) first;
                OrderConfirmInterceptor orderConfirmInterceptor = (OrderConfirmInterceptor) second;
                SpotOrderRequest request = (SpotOrderRequest) third;
                TradeChain tradeChain = (TradeChain) fourth;
                // The placing toast is shown before the chain proceeds, whatever the next steps then
                // do.
                KitToast.Companion.show(context, ViewExt.getStringOrEmpty(com.landaza.common.R.string.order_placing));
                LoganLogger.logDebug(orderConfirmInterceptor.tag, "placeLimitOrderConfirmWithOutOverPrice");
                MutableLiveData<Boolean> confirmationEnabled = OrderConfirmationState.enabled;
                OrderCategory category = OrderCategory.Limit;
                // Any result of proceed is discarded, and invoke returns Unit in both branches.
                tradeChain.proceed(request);
                return Unit.INSTANCE;
            }
        }
    }
}
