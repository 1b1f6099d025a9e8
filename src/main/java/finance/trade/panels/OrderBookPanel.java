/*
 * Base order book panel that registers itself as both listener and decimal adapter of the layout
 * its subclass supplies. It turns order book events into analytics click events and refresh
 * requests. The symbol, mode and depth handlers first cast the host fragment to
 * FuturesTradeFragment and do nothing when the cast fails; the symbol and mode handlers also stop
 * when the page URL is null. A refresh goes to the host fragment when it implements
 * OnRefreshListener.
 */
package finance.trade.panels;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.text.selection.w_2;
import androidx.fragment.app.Fragment;

import app.common.callback.OnRefreshListener;
import app.dispatch.FuturesTradeFragment;
import app.lifecycle.BaseAsyncInflateComponent;
import app.orderbook4.DecimalSelectorCallback;
import app.orderbook4.OrderBookListener;
import app.tracking2.AnalyticsTracker;

import com.landaza.finance.bean.DecimalValue;
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.finance.widgets.orderbook.OrderBookMode;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OrderBookPanel extends BaseAsyncInflateComponent implements OrderBookListener, DecimalSelectorCallback {
    @Nullable
    public abstract BaseOrderBookLayout getOrderBookLayout();

    @Override // app.lifecycle.BaseAsyncInflateComponent, app.lifecycle.BaseComponent
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // getOrderBookLayout is called once per registration and each result is null-checked on
        // its own, so a null layout leaves the panel unregistered.
        BaseOrderBookLayout orderBookLayout = getOrderBookLayout();
        if (orderBookLayout != null) {
            orderBookLayout.setOrderBookListener(this);
        }
        BaseOrderBookLayout orderBookLayout2 = getOrderBookLayout();
        if (orderBookLayout2 != null) {
            orderBookLayout2.setDecimalAdapter(this);
        }
    }

    @Override // app.orderbook4.OrderBookListener
    public final void onSymbolChanged(@NotNull String symbol) {
        Fragment fragment = this.fragment;
        FuturesTradeFragment futuresTradeFragment = fragment instanceof FuturesTradeFragment ? (FuturesTradeFragment) fragment : null;
        if (futuresTradeFragment != null) {
            String pageUrl = futuresTradeFragment.getPageUrl();
            if (pageUrl != null) {
                // 1-based position of the last matching decimal option, 0 when none matches
                int selectedPosition = 0;
                int index = 0;
                // Keys are compared case-sensitively, and a later match overwrites an earlier one.
                // For example, keys 0.1, 0.01 and 0.1 with symbol 0.1 give 3.
                for (Object item : getDecimalValues()) {
                    int nextIndex = index + 1;
                    // The counter goes negative only after int overflow. CollectionsKt.throwIndexOverflow() is followed by
                    // throw null, so the loop never continues past it.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (StringsKt.equals(((DecimalValue) item).getKey(), symbol, false)) {
                        selectedPosition = nextIndex;
                    }
                    index = nextIndex;
                }
                // The position goes out as a string, so when nothing matches the event carries
                // "0".
                AnalyticsTracker.EventBuilder event = w_2.m("$AppClick", "module", "orderbook_agg_prompt", "$element_id", String.valueOf(selectedPosition));
                // addProperty takes the value first and the key second.
                event.addProperty(pageUrl, "$url");
                // pending is set before send on every event built in this class.
                event.pending = true;
                event.send();
            }
        }
    }

    @Override // app.orderbook4.OrderBookListener
    public void onRefresh() {
        Fragment fragment = this.fragment;
        OnRefreshListener onRefreshListener = fragment instanceof OnRefreshListener ? (OnRefreshListener) fragment : null;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @Override // app.orderbook4.OrderBookListener
    public final void onModeChanged(@NotNull OrderBookMode mode) {
        Fragment fragment = this.fragment;
        FuturesTradeFragment futuresTradeFragment = fragment instanceof FuturesTradeFragment ? (FuturesTradeFragment) fragment : null;
        if (futuresTradeFragment != null) {
            String pageUrl = futuresTradeFragment.getPageUrl();
            if (pageUrl != null) {
                // Under orderbook_type_prompt, BOTH maps to default, ASKS_ONLY to sell and
                // BIDS_ONLY to buy; break and return end the method alike. Any other constant
                // throws NoWhenBranchMatchedException.
                switch (mode) {
                    case BOTH: {
                        AnalyticsTracker.EventBuilder event = w_2.m("$AppClick", "module", "orderbook_type_prompt", "$element_id", "default");
                        event.addProperty(pageUrl, "$url");
                        event.pending = true;
                        event.send();
                        break;
                    }
                    case ASKS_ONLY: {
                        AnalyticsTracker.EventBuilder event = w_2.m("$AppClick", "module", "orderbook_type_prompt", "$element_id", "sell");
                        event.addProperty(pageUrl, "$url");
                        event.pending = true;
                        event.send();
                        return;
                    }
                    case BIDS_ONLY: {
                        AnalyticsTracker.EventBuilder event = w_2.m("$AppClick", "module", "orderbook_type_prompt", "$element_id", "buy");
                        event.addProperty(pageUrl, "$url");
                        event.pending = true;
                        event.send();
                        return;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override // app.orderbook4.DecimalSelectorCallback
    public final void onDecimalClick() {
    }

    @Override // app.orderbook4.DecimalSelectorCallback
    public void onDepthItemClick(boolean z, @NotNull DepthItem depthItem) {
        Fragment fragment = this.fragment;
        FuturesTradeFragment futuresTradeFragment = fragment instanceof FuturesTradeFragment ? (FuturesTradeFragment) fragment : null;
        if (futuresTradeFragment != null) {
            String pageUrl = futuresTradeFragment.getPageUrl();
            AnalyticsTracker.EventBuilder event = w_2.m("$AppClick", "module", "order_form", "$element_id", "orderbook_level");
            event.addProperty(pageUrl, "$url");
            event.pending = true;
            event.send();
        }
    }
}
