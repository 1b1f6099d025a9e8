/*
 * Runnable that pushes one row height from an order book layout into its ask and bid views,
 * logging the old and new heights first.
 */
package app.orderbook4;

import app.log.LoganLogger;

import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.finance.widgets.orderbook.OrderBookView;

public final class ItemHeightUpdater implements Runnable {
    public final BaseOrderBookLayout layout;
    public final int height;

    public ItemHeightUpdater(BaseOrderBookLayout baseOrderBookLayout, int height) {
        this.layout = baseOrderBookLayout;
        this.height = height;
    }

    @Override
    public final void run() {
        BaseOrderBookLayout layout = this.layout;
        int height = this.height;
        LoganLogger.logDebug(layout.getViewTag(), "itemHeight changed: old=" + layout.getItemHeight() + ", new=" + height);
        OrderBookView askView = layout.getOrderBookViewAsk();
        // Each side is skipped when its view is absent or already has this height, so
        // requestLayout runs only on a real change; the int height is compared as a float.
        if (askView != null && askView.itemHeight != ((float) height)) {
            askView.itemHeight = (float) height;
            askView.requestLayout();
        }
        OrderBookView bidView = layout.getOrderBookViewBid();
        if (bidView != null && bidView.itemHeight != ((float) height)) {
            bidView.itemHeight = (float) height;
            bidView.requestLayout();
        }
    }
}
