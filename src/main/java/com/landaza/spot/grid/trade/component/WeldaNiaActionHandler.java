/*
 * Routes callbacks from the grid place-order form to a WeldaNiaPlaceOrderComponent, and the int
 * type given at construction picks the branch on every invoke. Type 0 switches the form to buying,
 * type 1 shows the price range explanation dialog, and any other type applies an investment mode.
 * Each branch casts its argument to a different type, so a handler must only be given the value
 * its type expects, or the cast throws ClassCastException.
 */
package com.landaza.spot.grid.trade.component;

import android.widget.TextView;

import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lorvero.WeldaNiaUtils;

public final class WeldaNiaActionHandler implements Function1 {
    /**
     * Fixed per instance; it selects the branch and never changes.
     */
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaActionHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                TextView textView = (TextView) obj;
                this.component.setTradeDirection(com.landaza.spot.classic.trade.transfer.SpotTransferHelper.TradeDirection.Buy);
                return Unit.INSTANCE;
            case 1:
                TextView textView2 = (TextView) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
                // Title and body are both resolved through the component's context before the
                // dialog is shown with them.
                String string = weldaNiaPlaceOrderComponent.getContext().getString(com.landaza.spot.R.string.spot_grid_price_range_title);
                String string2 = weldaNiaPlaceOrderComponent.getContext().getString(com.landaza.spot.R.string.spot_grid_price_range_tips_content);
                WeldaNiaUtils.showConfirmDialog(weldaNiaPlaceOrderComponent.getContext(), string, string2);
                return Unit.INSTANCE;
            // Any other type expects a WeldaNiaInvestmentMode. The mode dialog installs it with
            // type 2.
            default:
                this.component.applyInvestmentMode((WeldaNiaInvestmentMode) obj);
                return Unit.INSTANCE;
        }
    }
}
