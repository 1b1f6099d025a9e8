/*
 * A trade-chain interceptor that validates the parameters of a WeldaNiaOrderRequest before
 * placement. It runs the request's checks in a fixed order and takes the first failing result. It
 * then either proceeds with the request, or records a cancellation with that result type and shows
 * a generic invalid-parameters toast through the chain's view. Requests of any other type are
 * neither passed on nor cancelled.
 */
package app.spot.grid;

import android.content.Context;

import com.landaza.spot.R;
import com.landaza.spot.grid.GridEventProcessor;
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType;
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest;
import com.landaza.util.model.MvpView;

import futures.trade.tracking.TradeEventTracker;

import tradechain.OrderRequestSpec;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import org.jetbrains.annotations.NotNull;

public final class OrderParamsInterceptor implements TradeInterceptor {

    @Override
    @NotNull
    public final String getTag() {
        return OrderParamsInterceptor.class.getSimpleName();
    }

    @Override
    public final void intercept(@NotNull TradeChain chain) {
        TradeInterceptor.DefaultImpls.attach(this);
        OrderRequestSpec orderRequest = chain.request;
        if (orderRequest instanceof WeldaNiaOrderRequest) {
            WeldaNiaOrderRequest request = (WeldaNiaOrderRequest) orderRequest;
            // The first failed check decides the result; Passed only when every check succeeds.
            WeldaNiaPlaceOrderInterceptedType type = request.isLowerPriceValid().isFailed() ? request.isLowerPriceValid()
                    : request.isUpperPriceValid().isFailed() ? request.isUpperPriceValid()
                    : request.isGridCountValid().isFailed() ? request.isGridCountValid()
                    : request.isQuoteQtyValid().isFailed() ? request.isQuoteQtyValid()
                    : request.isBaseQtyValid().isFailed() ? request.isBaseQtyValid()
                    : request.isTriggerPriceValid().isFailed() ? request.isTriggerPriceValid()
                    : request.isStopLossValid().isFailed() ? request.isStopLossValid()
                    : request.isTakeProfitValid().isFailed() ? request.isTakeProfitValid()
                    : WeldaNiaPlaceOrderInterceptedType.Passed;
            // Example: lower and upper prices pass but the grid count fails, so type is the grid
            // count result and the later checks are not run. A failing check is called a second
            // time to produce the value.
            if (type.isPassed()) {
                chain.proceed(request);
            } else {
                GridEventProcessor grid = GridEventProcessor.SPOT;
                // The specific failed type goes only to the tracker, and the user sees the same
                // message for every failure.
                TradeEventTracker.cancelWithReason$default(grid, type, null, 6);
                Context context = chain.context();
                // Without a context the toast text is empty, but showToast is still called when a
                // view exists.
                String errorMsg = context != null ? context.getString(R.string.spot_grid_place_order_params_invalid) : "";
                MvpView view = chain.view;
                if (view != null) {
                    view.showToast(errorMsg);
                }
            }
        }
    }
}
