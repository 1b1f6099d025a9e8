/*
 * Trade-chain step that lets a spot order continue only when the login check passes. It registers
 * itself and takes the chain's request and context. It forwards the request when a context exists
 * and LoginManager.navigateToLoginIfNeeded returns true. Otherwise it logs a login_clicked event
 * and cancels the order as NotLoggedIn.
 */
package app.spot.intercept;

import android.content.Context;

import scene.TradeScene;
import ordercancel.OrderCancelReporter;
import tradechain.OrderRequestSpec;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.ext.ViewExt;
import com.landaza.base.manager.LoginManager;
import com.landaza.base.track.AppEventTracker;
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType;

import org.jetbrains.annotations.NotNull;

public final class LoginInterceptor implements TradeInterceptor {

    @NotNull
    public final String tag = LoginInterceptor.class.getSimpleName();

    @Override // tradechain.TradeInterceptor
    @NotNull
    public String getTag() {
        return this.tag;
    }

    @Override // tradechain.TradeInterceptor
    public void handle(@NotNull TradeChain tradeChain) {
        TradeInterceptor.ViewModelObserverDefaults.register(this);
        OrderRequestSpec request = tradeChain.request;
        Context context = tradeChain.getContext();
        // A null context counts as failure and falls through to cancellation. On success, an
        // order-placing toast appears before the request moves on to the next step.
        if (context != null && LoginManager.navigateToLoginIfNeeded(context)) {
            KitToast.Companion.show(context, ViewExt.getStringOrEmpty(com.landaza.common.R.string.order_placing));
            tradeChain.proceed(request);
            return;
        }
        AppEventTracker.logEvent("app_screen_spot_trade", "login_clicked", null);
        // The cancellation is reported under the SPOT scene, and nothing is passed down the chain
        // on this path.
        TradePlaceOrderInterceptedType type = TradePlaceOrderInterceptedType.NotLoggedIn;
        OrderCancelReporter.cancelWithReason(TradeScene.SPOT, type, null, 6);
    }
}
