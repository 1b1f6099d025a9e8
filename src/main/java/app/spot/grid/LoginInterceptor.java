/*
 * A trade-chain interceptor that gates order placement on the login check. The chain proceeds only
 * when a context exists and LoginManager.navigateToLoginIfNeeded returns true. Any other case
 * records a NOT_LOGIN cancellation and stops the chain.
 */
package app.spot.grid;

import android.content.Context;

import com.landaza.base.manager.LoginManager;
import com.landaza.spot.grid.GridEventProcessor;
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType;

import futures.trade.tracking.TradeEventTracker;

import tradechain.OrderRequestSpec;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import org.jetbrains.annotations.NotNull;

public final class LoginInterceptor implements TradeInterceptor {

    @Override
    @NotNull
    public final String getTag() {
        return LoginInterceptor.class.getSimpleName();
    }

    @Override
    public final void intercept(@NotNull TradeChain chain) {
        TradeInterceptor.DefaultImpls.attach(this);
        OrderRequestSpec request = chain.request;
        Context context = chain.context();
        // With a null context the login check is never called, because of short-circuit
        // evaluation.
        if (context != null && LoginManager.navigateToLoginIfNeeded(context)) {
            chain.proceed(request);
            return;
        }
        // Reached with a null context or a false result, and the request is dropped.
        WeldaNiaPlaceOrderInterceptedType type = WeldaNiaPlaceOrderInterceptedType.NOT_LOGIN;
        TradeEventTracker.cancelWithReason$default(GridEventProcessor.SPOT, type, null, 6);
    }
}
