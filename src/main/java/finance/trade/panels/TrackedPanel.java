/*
 * Base component whose attach hook subscribes to the shared TradeViewModelBase instance when its
 * panelState is a TradeViewModelBase. It also offers a static helper that logs header image clicks
 * with the host page URL.
 */
package finance.trade.panels;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.r3_2;
import androidx.fragment.app.Fragment;

import analytics.TrackingProvider;
import analytics2.AnalyticsBuilder;
import app.dispatch.FuturesTradeFragment;
import app.lifecycle.BaseComponent;
import app.trade.ui3.TradeViewModelBase;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.trade.sdk.component.CallbackDispatcher;

public abstract class TrackedPanel extends BaseComponent {
    public TrackedPanel() {
        // Passes 0 to BaseComponent, the same value TradePagerFragment passes.
        super(0);
    }

    @Override // app.lifecycle.BaseComponent
    public void onAttached() {
        TradeViewModelBase tradeViewModelBase;
        r3_2 panelState = this.panelState;
        if (panelState instanceof TradeViewModelBase) {
            tradeViewModelBase = (TradeViewModelBase) panelState;
        } else {
            tradeViewModelBase = null;
        }
        if (tradeViewModelBase != null) {
            observeLiveData(TradeViewModelBase.getInstance(), (kotlin.jvm.functions.Function1) new CallbackDispatcher(this, 12));
        }
    }

    public static void trackImageClick(TrackedPanel panel, AppCompatImageView appCompatImageView, String source, String pageName, String str3) {
        FuturesTradeFragment futuresTradeFragment;
        // No event is sent unless the panel's fragment is a FuturesTradeFragment.
        Fragment fragment = panel.fragment;
        if (fragment instanceof FuturesTradeFragment) {
            futuresTradeFragment = (FuturesTradeFragment) fragment;
        } else {
            futuresTradeFragment = null;
        }
        if (futuresTradeFragment != null) {
            String pageUrl = futuresTradeFragment.getPageUrl();
            // Properties are added value first, key second: module "header", "$url", "df_source"
            // from source and "pageName" from pageName.
            AnalyticsBuilder builderCreate = TrackingProvider.create(AppContextHolder.getApplication()).getCache();
            // The clicked view is attached to the event before any property is added.
            builderCreate.setViewId(appCompatImageView);
            builderCreate.addProperty("header", "module");
            builderCreate.addProperty(pageUrl, "$url");
            builderCreate.addProperty(source, "df_source");
            builderCreate.addProperty(pageName, "pageName");
            builderCreate.send();
        }
    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    public abstract void onBindData();
}
