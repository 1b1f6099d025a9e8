/*
 * Holds two callbacks for WeldaNiaPlaceOrderComponent, chosen by the type fixed at construction.
 * Type 0 forwards a Throwable to the host model's showError and does nothing when there is no host
 * model. Any other type toggles the form's expanded state, reading the current state from the
 * Boolean tag on the binding's expandView.
 */
package com.landaza.spot.grid.trade.component;

import android.view.View;
import android.widget.TextView;

import com.landaza.util.model.MvpView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spot.binding.OrderFormBinding;

public final class WeldaNiaErrorHandler implements Function1 {
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaErrorHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View tag;
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                MvpView hostModel = this.component.getHostModel();
                if (hostModel != null) {
                    hostModel.showError(th);
                }
                return Unit.INSTANCE;
            default:
                TextView textView = (TextView) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
                OrderFormBinding orderFormBinding = weldaNiaPlaceOrderComponent.binding;
                // A missing binding, a missing view or a tag that is not a Boolean all count as
                // collapsed, so the click expands: the tag reads as null, the value as false, and
                // setExpanded receives true.
                Object tag2 = (orderFormBinding == null || (tag = orderFormBinding.expandView) == null) ? null : tag.getTag();
                if (!(tag2 instanceof Boolean)) {
                    tag2 = null;
                }
                Boolean bool = (Boolean) tag2;
                weldaNiaPlaceOrderComponent.setExpanded(!(bool != null ? bool.booleanValue() : false));
                return Unit.INSTANCE;
        }
    }
}
