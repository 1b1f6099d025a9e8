/*
 * Opens market detail screens from the markets list, logging a view event before routing.
 * openFuturesDetail sends coin-margined pairs to the delivery detail route and other pairs to the
 * futures detail route, which also carries a bundle_from of future. Both futures routes pass the
 * pair as bundle_data and ask for the depth view. openSpotDetail logs a spot event and routes to
 * the general detail screen with only the pair.
 */
package app.market.view;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import app.trade.ui3.DispatchLambda;

import com.landaza.base.track.AppEventTracker;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketPair;

import router.RouteBuilder;

import subscribers.ResultSubscriber;

public final class MarketNavigator {
    public static void openFuturesDetail(Context context, FutureMarketPair futureMarketPair) {
        AppEventTracker.logEvent("markets_list", "perpetual_market_detail_viewed", (Function1) new ResultSubscriber(futureMarketPair, 6));
        // The early return keeps coin futures from also opening the futures route below.
        if (futureMarketPair.isCoinFuture()) {
            RouteBuilder routeBuilder = new RouteBuilder();
            routeBuilder.setPath("/marketsDetail/deliveryDetail");
            routeBuilder.putObject("bundle_data", futureMarketPair);
            routeBuilder.putBoolean("bundle_show_depth", true);
            routeBuilder.navigate(context);
            return;
        }
        RouteBuilder routeBuilder2 = new RouteBuilder();
        routeBuilder2.setPath("/marketsDetail/futuresDetail");
        routeBuilder2.putObject("bundle_data", futureMarketPair);
        routeBuilder2.putString("bundle_from", "future");
        routeBuilder2.putBoolean("bundle_show_depth", true);
        routeBuilder2.navigate(context);
    }

    public static void openSpotDetail(Context context, MarketPair marketPair) {
        AppEventTracker.logEvent("markets_list", "spot_market_detail_viewed", (Function1) new DispatchLambda(marketPair, 7));
        RouteBuilder routeBuilder = new RouteBuilder();
        routeBuilder.setPath("/marketsDetail/marketsDetail");
        routeBuilder.putObject("bundle_data", marketPair);
        routeBuilder.navigate(context);
    }
}
