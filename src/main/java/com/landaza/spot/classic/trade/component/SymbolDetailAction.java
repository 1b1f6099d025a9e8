/*
 * Handles two kinds of events, chosen by actionId. Id 0 is a tap on an ImageView. It logs a
 * market-detail-viewed event whose parameters ChartToggleAction fills, and opens the market detail
 * route. It then sends a header click event with the page url, the data-flow source and the page
 * name. Any other id passes a MarketPair to the component's slide message helper.
 */
package com.landaza.spot.classic.trade.component;

import android.widget.ImageView;

import analytics.TrackingProvider;
import analytics2.AnalyticsBuilder;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.track.AppEventTracker;
import com.landaza.data.beans.MarketPair;
import com.landaza.finance.constants.FinanceTrackConstants;
import com.landaza.finance.widgets.slide.SlideMessageViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import router.RouteBuilder;

public final class SymbolDetailAction implements Function1 {
    public final int actionId;
    public final SpotSymbolComponent component;

    public SymbolDetailAction(SpotSymbolComponent spotSymbolComponent, int actionId) {
        this.actionId = actionId;
        this.component = spotSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                final ImageView trackSafeClick = (ImageView) obj;
                final SpotSymbolComponent spotSymbolComponent = this.component;
                // The selected pair is read once, so the route choice below uses a single snapshot
                // even if the view model changes during the call.
                final MarketPair selectedPair = spotSymbolComponent.getTradeFragment().selectedPair;
                // ChartToggleAction with id 0 is the parameter filler; it adds the view model's
                // searchText as "symbol".
                AppEventTracker.logEvent("spot_trade", "spot_market_detail_viewed", new ChartToggleAction(spotSymbolComponent, 0));
                // Without a loaded pair the detail page is opened by symbol only
                if (selectedPair == null) {
                    // Both branches open the same path. This one passes only the symbol string,
                    // while the other passes the whole pair under "bundle_data".
                    RouteBuilder builder = androidx.appcompat.widget.c.l("/marketsDetail/marketsDetail");
                    builder.putString("symbol", spotSymbolComponent.getTradeFragment().searchText);
                    builder.navigate(spotSymbolComponent.getContext());
                } else {
                    RouteBuilder build = new RouteBuilder();
                    build.setPath("/marketsDetail/marketsDetail");
                    build.putExtra("bundle_data", selectedPair);
                    build.navigate(spotSymbolComponent.getContext());
                }
                Function0<String> function0 = spotSymbolComponent.getTradeFragment().stringProvider;
                String invoke = function0.invoke();
                String dfSource = FinanceTrackConstants.DfSource.Spot.getDfSource();
                String pageName = FinanceTrackConstants.PageName.SpotTrading.getPageName();
                // The analytics event is sent after navigation has started, so it is sent even
                // when the detail page opens by symbol only.
                AnalyticsBuilder cache = TrackingProvider.create(AppContextHolder.getContext()).getCache();
                // The tapped image serves as the event's view, and the values come first with the
                // keys second, as in FundsAction.
                cache.setViewId(trackSafeClick);
                cache.addProperty("header", "module");
                cache.addProperty(invoke, "$url");
                cache.addProperty(dfSource, "df_source");
                cache.addProperty(pageName, "pageName");
                cache.send();
                return Unit.INSTANCE;
            default:
                MarketPair info = (MarketPair) obj;
                // Every id other than 0 lands here, and the pair is passed through without a null
                // check.
                this.component.slideMessageHelper.getValue().updateMarket(info);
                return Unit.INSTANCE;
        }
    }
}
