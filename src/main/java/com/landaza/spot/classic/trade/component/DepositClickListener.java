/*
 * Handles a deposit tap on the spot order form, and needs the component's context to be an
 * AppCompatActivity. If it is not, it returns with no navigation and no tracking. A logged-in user
 * whose wallet connection type reports isLanviraWallet is routed to the USDT transfer page. Any
 * other logged-in user gets a deposit selection dialog seeded with the pair's assets and trade
 * side, and a logged-out user is sent to login. One analytics event is then sent in all three
 * cases.
 */
package com.landaza.spot.classic.trade.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.manager.LoginManager;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.finance.widgets.dialogs.DexDepositSelectionDialog;

import analytics.TrackingProvider;
import analytics2.AnalyticsBuilder;

import dispatch.ConnectionService;

import locator.ServiceLocator;

import kotlin.Lazy;

import router.RouteBuilder;

public final class DepositClickListener implements View.OnClickListener {
    /**
     * Trade side that the dialog opens with, passed as bundle_trade_side.
     */
    public final boolean $isBuy;
    /**
     * Kotlin Lazy holding the login state as a Boolean. getValue computes it on first use and
     * returns the same value afterwards.
     */
    public final Lazy $loginState$delegate;
    public final SpotPlaceOrderComponent owner;

    public DepositClickListener(SpotPlaceOrderComponent owner, boolean isBuy, Lazy loginState) {
        this.owner = owner;
        this.$isBuy = isBuy;
        this.$loginState$delegate = loginState;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.getContext();
        AppCompatActivity activity = null;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }

        if (activity == null) {
            return;
        } else {
            // The cast unboxes the lazy value, so it must hold a non-null Boolean.
            if ((Boolean) this.$loginState$delegate.getValue()) {
                LiveData connection = ServiceLocator.get(ConnectionService.class);
                CurrentConnectPo connectPo;
                DexConnectType connectType;
                // Only a connection whose type reports isLanviraWallet opens the USDT MAIN_FUTURE
                // transfer. Any null along the chain falls through to the dialog.
                if (connection != null && (connectPo = (CurrentConnectPo) connection.getValue()) != null
                        && (connectType = connectPo.getDexConnectType()) != null && connectType.isLanviraWallet()) {
                    RouteBuilder route = new RouteBuilder();
                    route.setPath("/dex/transfer");
                    route.addParam("bundle_direction", "MAIN_FUTURE");
                    route.addParam("transferAsset", "USDT");
                    route.navigate(owner.getContext());
                } else {
                    // The assets are read from the view model's trade events at the moment of the
                    // tap.
                    String baseAsset = owner.getSpotViewModel().tradeEvents.baseAsset;
                    String quoteAsset = owner.getSpotViewModel().tradeEvents.quoteAsset;
                    DexDepositSelectionDialog dialog = new DexDepositSelectionDialog();
                    Bundle args = new Bundle();
                    args.putBoolean("bundle_trade_side", $isBuy);
                    args.putString("bundle_base_asset", baseAsset);
                    args.putString("bundle_quote_asset", quoteAsset);
                    // This listener always sets bundle_is_futures to false.
                    args.putBoolean("bundle_is_futures", false);
                    dialog.setArguments(args);
                    // The tag DexSpotDepositSelectionDialog identifies the dialog within the
                    // activity's fragment manager.
                    dialog.show(activity.getSupportFragmentManager(), "DexSpotDepositSelectionDialog");
                }
            } else {
                // Login is requested, yet the tracking below still runs for this tap.
                LoginManager.navigateToLoginIfNeeded(activity);
            }

            // Tracking runs after whichever branch was taken. The event records the tapped view,
            // the order_form module, the view model's stringProvider result, and the spot source
            // and page names.
            String url = owner.getSpotViewModel().stringProvider.invoke();
            String dfSource = com.landaza.finance.constants.FinanceTrackConstants.DfSource.Spot.getDfSource();
            String pageName = com.landaza.finance.constants.FinanceTrackConstants.PageName.SpotTrading.getPageName();
            AnalyticsBuilder builder = TrackingProvider.create(AppContextHolder.getApplication()).getCache();
            builder.setViewId(view);
            builder.addProperty("order_form", "module");
            builder.addProperty(url, "$url");
            builder.addProperty(dfSource, "df_source");
            builder.addProperty(pageName, "pageName");
            builder.send();
        }
    }
}
