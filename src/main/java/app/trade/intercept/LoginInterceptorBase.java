/*
 * Gives trade interceptors a login gate. intercept passes the chain's request on only when the
 * chain has a context and LoginManager.navigateToLoginIfNeeded returns true for it. Otherwise it
 * logs a login_clicked event, records the attempt as cancelled with the NotLoggedIn reason, and
 * does not call proceed. Each subclass reports its runtime simple class name as its tag.
 */
package app.trade.intercept;

import android.content.Context;

import com.landaza.base.manager.LoginManager;
import com.landaza.base.track.AppEventTracker;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;

import app.kline.FuturesPlaceOrderInterceptor;
import tradechain.OrderRequestSpec;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import futures.trade.tracking.TradeEventTracker;

import org.jetbrains.annotations.NotNull;

public abstract class LoginInterceptorBase implements TradeInterceptor {
    @NotNull
    public final String simpleName;

    public LoginInterceptorBase() {
        // getClass() here returns the concrete subclass, so each subclass gets its own tag,
        // computed once per instance.
        this.simpleName = getClass().getSimpleName();
    }

    @Override
    @NotNull
    public final String getTag() {
        return this.simpleName;
    }

    @Override
    public final void intercept(@NotNull TradeChain chain) {
        // beforeIntercept runs first on every call, whichever branch follows.
        TradeInterceptor.DefaultImpls.beforeIntercept(this);
        OrderRequestSpec data = chain.request;
        Context context = chain.getContext();
        if (context == null || !LoginManager.navigateToLoginIfNeeded(context)) {
            AppEventTracker.logEvent("app_screen_future_trade", "login_clicked", null);
            FuturesPlaceOrderInterceptedType type = FuturesPlaceOrderInterceptedType.NotLoggedIn;
            TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, type, null, 6);
        } else {
            chain.proceed(data);
        }
    }
}
