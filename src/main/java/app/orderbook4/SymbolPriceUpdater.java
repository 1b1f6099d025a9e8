/*
 * Update task whose type picks one of two jobs. Type 0 reads first as a depth snapshot and second
 * as an order book layout, then sets the indicator flag on each non-empty bid and ask item. Any
 * other type reads first as a SpotOrderBookLayout and second as a price string, and writes that
 * price into the layout's second price view. Callers must pass objects that match the type, or the
 * casts fail.
 */
package app.orderbook4;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import app.depth2.OrderBookSnapshot.DepthListDataPack;

import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;

import java.util.Locale;

import functions.UpdateTask;
import bidi.LocaleTranslator;

public final class SymbolPriceUpdater implements UpdateTask {
    public final int type;
    public final Object first;
    public final Object second;

    public SymbolPriceUpdater(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object second = this.second;
        switch (type) {
            case 0: {
                DepthListDataPack pack = (DepthListDataPack) this.first;
                BaseOrderBookLayout layout = (BaseOrderBookLayout) second;
                SparseArray<DepthItem> bids = pack.bids;
                int bidCount = bids.size();
                // Iterates by position rather than by key, so gaps between keys do not matter;
                // keys 3 and 7 are visited at positions 0 and 1.
                for (int i = 0; i < bidCount; i++) {
                    bids.keyAt(i);
                    DepthItem item = bids.valueAt(i);
                    // Empty placeholder rows keep their indicator flag unchanged; other rows get
                    // it from the layout's filter, with side BUY for bids.
                    if (!item.isEmptyLine()) {
                        item.setShowIndicator(layout.filterDepthItem("BUY", item));
                    }
                }
                SparseArray<DepthItem> asks = pack.asks;
                int askCount = asks.size();
                for (int i = 0; i < askCount; i++) {
                    asks.keyAt(i);
                    DepthItem item = asks.valueAt(i);
                    // Asks use the same rule with side SELL.
                    if (!item.isEmptyLine()) {
                        item.setShowIndicator(layout.filterDepthItem("SELL", item));
                    }
                }
                return;
            }
            default: {
                SpotOrderBookLayout layout = (SpotOrderBookLayout) this.first;
                String price = (String) second;
                TextView tvPrice2 = layout.getTvPrice2();
                // When the layout has no second price view, nothing is written.
                if (tvPrice2 != null) {
                    // Right-to-left locales get the price passed through the translator
                    tvPrice2.setText(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
                            ? LocaleTranslator.getInstance().translate(price) : price);
                }
                return;
            }
        }
    }
}
