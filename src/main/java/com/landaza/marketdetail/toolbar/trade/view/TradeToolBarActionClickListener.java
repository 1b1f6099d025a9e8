/*
 * Click handler for two trade toolbar buttons, chosen by actionType. Type 0 asks the hosting
 * activity to refresh through RefreshableIconOwner and tracks a header share click. Any other type
 * logs a price-alert entry event and, when the login check lets it through, opens either the
 * price-alert list or the create-alert page for the current symbol. The fragment's view model and
 * its favoriteSymbols set are only read, never changed.
 */
package com.landaza.marketdetail.toolbar.trade.view;

import android.view.View;

import com.landaza.finance.viewmodel.PriceAlertTrackParams;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import favorite.FavoriteViewModel;
import router.RouteBuilder;
import app.ui.icon.RefreshableIconOwner;

import com.landaza.base.manager.LoginManager;
import com.landaza.base.track.AppEventTracker;
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin;

import kotlin.Pair;

public final class TradeToolBarActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final TradeToolBarFragment fragment;
    public TradeToolBarActionClickListener(TradeToolBarFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        LiveData symbolLiveData;
        int actionType = this.actionType;
        String str = null;
        RefreshableIconOwner refreshableIconOwner = null;
        TradeToolBarFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                int i = TradeToolBarFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                // An activity that does not implement RefreshableIconOwner gets no refresh, but
                // the click is still tracked.
                if (activity instanceof RefreshableIconOwner) {
                    refreshableIconOwner = (RefreshableIconOwner) activity;
                }
                if (refreshableIconOwner != null) {
                    refreshableIconOwner.onRefresh2();
                }
                MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick("header", "share", fragment.getActivitySymbol());
                break;
            default:
                int i2 = TradeToolBarFragment.DEFAULT_INDEX;
                FavoriteViewModel viewModel2 = fragment.getViewModel();
                if (viewModel2 == null) {
                    symbolLiveData = null;
                } else {
                    // The symbol comes from the toggle delegate's input and stays null when the
                    // view model is absent or the LiveData has no value yet.
                    symbolLiveData = viewModel2.getToggleDelegate().get_symbolPairInput();
                }
                if (symbolLiveData != null) {
                    str = (String) symbolLiveData.getValue();
                }
                // The event is logged before the login check, so it is recorded even when no
                // navigation follows.
                AppEventTracker.logEvent("price_alert", "price_alert_entry_clicked", new PriceAlertTrackParams(str, 1));
                Pair<Long, String> pair = LoginManager.userIdAndToken;
                if (LoginManager.navigateToLoginIfNeeded(fragment.requireContext())) {
                    // A null symbol, or one whose "|SPOT" key is in favoriteSymbols, goes to the
                    // alert list; for example "BTCUSDT" is looked up as "BTCUSDT|SPOT". Any other
                    // symbol opens the create page.
                    if (str != null && fragment.favoriteSymbols.contains(str.concat("|SPOT")) || str == null) {
                        RouteBuilder routeBuilder = androidx.appcompat.widget.c.l("/notification/price-alerts");
                        if (str != null) {
                            routeBuilder.withString("symbol", str);
                            routeBuilder.withString("marketType", "SPOT");
                        }
                        routeBuilder.navigate(fragment.requireContext());
                    } else {
                        // Only a non-null symbol reaches this branch, so symbol and marketType are
                        // always set here.
                        RouteBuilder routeBuilder = new RouteBuilder();
                        routeBuilder.setPath("/notification/price-alert-create");
                        routeBuilder.withString("symbol", str);
                        routeBuilder.withString("marketType", "SPOT");
                        routeBuilder.navigate(fragment.requireContext());
                    }
                }
                break;
        }
    }
}
