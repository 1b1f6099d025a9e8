/*
 * Callbacks for UmTradeSymbolComponent, with kind choosing the input. Kind 0 takes a
 * ConstraintLayout, sends an analytics event for it, refreshes empty futures market data and asks
 * the session navigator's callback to show a fragment. Kind 1 writes a Boolean into slot 3 of the
 * component's load trigger, and any other kind hides the emergency-warning view. Each path skips
 * the steps whose objects are missing and returns Unit.
 */
package com.landaza.futures.trade.component;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import analytics.TrackingProvider;
import analytics2.AnalyticsBuilder;
import app.ui.binding.EmergencyWarningBinding;
import app.currency.FutureMarketDataBlock;
import app.dispatch.FuturesTradeFragment;
import app.kline.AlnoNorNavigator;
import com.data.datacentral.DataCentral;
import com.landaza.base.ext.AppContextHolder;
import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lifecycle.binding.TriggerSlots;
import ui.callback.FragmentCallback;

public final class UmTradeLayoutHandler implements Function1 {
    public final int kind;
    public final UmTradeSymbolComponent component;

    public UmTradeLayoutHandler(UmTradeSymbolComponent umTradeSymbolComponent, int kind) {
        this.kind = kind;
        this.component = umTradeSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConstraintLayout constraintLayout = (ConstraintLayout) obj;
                UmTradeSymbolComponent umTradeSymbolComponent = this.component;
                // Analytics is sent only when the host fragment is a FuturesTradeFragment, since
                // the page url is read from it.
                FuturesTradeFragment futuresTradeFragment = umTradeSymbolComponent.fragment instanceof FuturesTradeFragment ? (FuturesTradeFragment) umTradeSymbolComponent.fragment : null;
                if (futuresTradeFragment != null) {
                    String pageUrl = futuresTradeFragment.getPageUrl();
                    AnalyticsBuilder builder = TrackingProvider.create(AppContextHolder.getApplication()).getCache();
                    // The event carries the layout as its view id, the strings "header" and
                    // "module", and the page url paired with "$url".
                    builder.setViewId(constraintLayout);
                    builder.addProperty("header", "module");
                    builder.addProperty(pageUrl, "$url");
                    builder.send();
                }
                FutureMarketDataBlock futureMarketDataBlock = DataCentral.get(FutureMarketDataBlock.class, true);
                // Market data is refreshed only when the block exists and is empty, so data that
                // is already loaded is not reloaded here.
                if (futureMarketDataBlock != null && futureMarketDataBlock.isEmpty()) {
                    futureMarketDataBlock.refresh();
                }
                FragmentManager fragmentManager = this.component.getHostFragmentManager();
                // Showing the fragment needs both a fragment manager and a callback from the
                // navigator; if either is missing this step is skipped.
                if (fragmentManager != null) {
                    FragmentCallback fragmentCallback = null;
                    FutureTradeNavigator futureTradeNavigator = SessionProvider.getInstance();
                    if (futureTradeNavigator != null) {
                        AlnoNorNavigator.getLastAlnoNor();
                        fragmentCallback = futureTradeNavigator.getFragmentCallback();
                    }
                    if (fragmentCallback != null) {
                        fragmentCallback.showFragment(fragmentManager);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // A null value leaves slot 3 untouched; UmTradeSubscriptionHandler fills slot 2
                // the same way.
                if (bool != null) {
                    TriggerSlots triggerSlots = this.component.loadTrigger;
                    if (triggerSlots != null) {
                        triggerSlots.setSlot(3, bool);
                    }
                }
                return Unit.INSTANCE;
            default:
                EmergencyWarningBinding emergencyWarningBinding = this.component.serviceStatusBinding;
                if (emergencyWarningBinding != null) {
                    View rootView = emergencyWarningBinding.rootView;
                    if (rootView != null) {
                        // GONE also removes the warning's space from the layout, not just its
                        // drawing.
                        rootView.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
