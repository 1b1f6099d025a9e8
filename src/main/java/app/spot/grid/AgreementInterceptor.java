/*
 * A trade-chain interceptor that stops order placement while the chain's WeldaNiaTradeState is not
 * initialized. In that case it records a NOT_SIGNED_AGREEMENT cancellation and, when a context is
 * available, opens WeldaNiaAgreementActivity. Otherwise it passes the request on to the next step
 * of the chain unchanged.
 */
package app.spot.grid;

import android.content.Context;
import android.content.Intent;

import com.landaza.spot.grid.GridEventProcessor;
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType;
import com.landaza.spot.grid.agreement.activity.WeldaNiaAgreementActivity;
import com.landaza.spot.grid.trade.WeldaNiaTradeState;

import futures.trade.tracking.TradeEventTracker;

import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import org.jetbrains.annotations.NotNull;

public final class AgreementInterceptor implements TradeInterceptor {

    @Override
    @NotNull
    public final String getTag() {
        return AgreementInterceptor.class.getSimpleName();
    }

    @Override
    public final void intercept(@NotNull TradeChain chain) {
        TradeInterceptor.DefaultImpls.attach(this);
        // The cast assumes tradeState is a WeldaNiaTradeState. While it is not initialized, the
        // order is cancelled as NOT_SIGNED_AGREEMENT and the chain stops here.
        if (!((WeldaNiaTradeState) chain.tradeState).initialized) {
            WeldaNiaPlaceOrderInterceptedType type = WeldaNiaPlaceOrderInterceptedType.NOT_SIGNED_AGREEMENT;
            // The cancellation is recorded before the context check, so it is tracked even when no
            // activity can be started.
            TradeEventTracker.cancelWithReason$default(GridEventProcessor.SPOT, type, null, 6);
            Context context = chain.context();
            if (context != null) {
                context.startActivity(new Intent(context, WeldaNiaAgreementActivity.class));
                return;
            }
            // Without a context nothing is shown, and the chain still does not proceed.
            return;
        }
        // Only the initialized path continues the chain.
        chain.proceed(chain.request);
    }
}
