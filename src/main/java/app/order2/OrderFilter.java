/*
 * A link in a trade chain that passes a place-order request on only when the OrderInput checker
 * accepts it.
 */
package app.order2;

import app.trade.intercept.TaggedViewModel;

import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;

import futures.order.ui.OrderInput;

import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderFilter extends TaggedViewModel {

    @Nullable
    public OrderInput checker;

    @Override
    public final void handle(@NotNull TradeChain chain) {
        // The default onHandle runs first, on every call, before any check.
        TradeInterceptor.ViewModelObserverDefaults.onHandle(this);
        // chain.request must be a UmPlaceOrderRequestBean, or this cast throws.
        UmPlaceOrderRequestBean request = (UmPlaceOrderRequestBean) chain.request;
        OrderInput input = this.checker;
        // If the checker is null or rejects the request, proceed is not called and the chain stops
        // here.
        if (input != null && input.isRequestValid(request)) {
            chain.proceed(request);
        }
    }
}
