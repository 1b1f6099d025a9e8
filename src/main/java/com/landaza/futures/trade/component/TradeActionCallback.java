/*
 * Function0 callbacks bound to a UmTradePlaceOrderComponent and chosen by the constructor's
 * selector. Selector 0 shows a toast with the future_bbo_unavailable_when_tpsl string, resolved
 * through the component's context. Selector 1 refreshes the component's panels. Any other value
 * returns the component's keyboard listener instead of Unit.
 */
package com.landaza.futures.trade.component;

import com.velnenor.android.uikit.toast.KitToast;
import app.lifecycle.BaseComponent;
import app.keyboard.KeyboardVisibilityDetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TradeActionCallback implements Function0 {
    public final int $r8$classId;
    public final UmTradePlaceOrderComponent f$0;

    public TradeActionCallback(UmTradePlaceOrderComponent umTradePlaceOrderComponent, int i) {
        this.$r8$classId = i;
        this.f$0 = umTradePlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                BaseComponent baseComponent = this.f$0;
                // Both the toast and the string lookup use the component's context, so this branch
                // needs the component to have a context when it is invoked.
                KitToast.Companion.show(baseComponent.getContext(), baseComponent.getContext().getString(com.landaza.futures.R.string.future_bbo_unavailable_when_tpsl));
                return Unit.INSTANCE;
            }
            case 1:
                this.f$0.refreshPanels();
                return Unit.INSTANCE;
            default: {
                UmTradePlaceOrderComponent umTradePlaceOrderComponent = this.f$0;
                // This branch returns the listener object itself, so a caller built with this
                // selector receives a value instead of Unit.
                return umTradePlaceOrderComponent.getKeyboardListener();
            }
        }
    }
}
