/*
 * A single Function1 class serving two callbacks of SpotPlaceOrderComponent, chosen by kind. Kind
 * 0 stores a commission bean on the vertical order view, and any other kind resets that view's
 * inputs using the trade events. Both return Unit and skip the view when getVerticalView returns
 * null.
 */
package com.landaza.spot.classic.trade.component;

import com.landaza.trade.api.bean.SpotUserCommissionBean;
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotCommissionCallback implements Function1 {
    public final int kind;
    public final SpotPlaceOrderComponent owner;

    public SpotCommissionCallback(SpotPlaceOrderComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                SpotUserCommissionBean bean = (SpotUserCommissionBean) arg;
                PlaceOrderView view = owner.getVerticalView();
                if (view != null) {
                    view.commissionRate = bean;
                }
                return Unit.INSTANCE;

            default:
                ((Boolean) arg).getClass();
                PlaceOrderView resetView = owner.getVerticalView();
                if (resetView != null) {
                    resetView.resetInputs(true, owner.getSpotViewModel().tradeEvents);
                }
                return Unit.INSTANCE;
        }
    }
}
