/*
 * Handles two kinds of events, chosen by actionId. Id 0 is a click on a header view. It sends a
 * click event carrying the current page url, the spot data-flow source and the spot trading page
 * name. It then opens TradePreferencesActivity when the login check returns true. Any other id
 * takes a Boolean and enables or disables the component's cover image.
 */
package com.landaza.spot.classic.trade.component;

import android.content.Intent;
import android.view.View;

import analytics.TrackingProvider;
import analytics2.AnalyticsBuilder;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.manager.LoginManager;
import com.landaza.finance.constants.FinanceTrackConstants;
import com.landaza.trade.sdk.preferences.TradePreferencesActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import spot.binding.MarketItemBinding;

public final class FundsAction implements Function1 {
    public final int actionId;
    public final SpotSymbolComponent component;

    public FundsAction(SpotSymbolComponent spotSymbolComponent, int actionId) {
        this.actionId = actionId;
        this.component = spotSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        // The component supplies the trade view model, the context and the binding for both
        // branches.
        SpotSymbolComponent spotSymbolComponent = this.component;
        switch (i) {
            case 0:
                View trackSafeClick = (View) obj;
                // The url provider is called on each click, so the event carries the page url
                // current at that moment.
                Function0<String> function0 = spotSymbolComponent.getTradeFragment().stringProvider;
                String invoke = function0.invoke();
                String dfSource = FinanceTrackConstants.DfSource.Spot.getDfSource();
                String pageName = FinanceTrackConstants.PageName.SpotTrading.getPageName();
                AnalyticsBuilder cache = TrackingProvider.create(AppContextHolder.getContext()).getCache();
                // addProperty takes the value first and the key second; for example, the
                // provider's result is stored under "$url" and the literal "header" under
                // "module".
                cache.setViewId(trackSafeClick);
                cache.addProperty("header", "module");
                cache.addProperty(invoke, "$url");
                cache.addProperty(dfSource, "df_source");
                cache.addProperty(pageName, "pageName");
                // The event is sent before the login check, so the click is recorded even when the
                // user is sent to log in instead.
                cache.send();
                Pair<Long, String> loginInfo = LoginManager.userIdAndToken;
                // Trade preferences open only for a logged-in user
                if (LoginManager.navigateToLoginIfNeeded(spotSymbolComponent.getContext())) {
                    spotSymbolComponent.getContext().startActivity(new Intent(spotSymbolComponent.getContext(), TradePreferencesActivity.class));
                }
                return Unit.INSTANCE;
            default:
                // true enables the cover image and false disables it. A null binding or cover
                // image leaves it unchanged, while a null argument fails on unboxing.
                Boolean it = (Boolean) obj;
                MarketItemBinding marketItemBinding = spotSymbolComponent.binding;
                if (marketItemBinding != null) {
                    View view = marketItemBinding.coverImage;
                    if (view != null) {
                        view.setEnabled(it.booleanValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
