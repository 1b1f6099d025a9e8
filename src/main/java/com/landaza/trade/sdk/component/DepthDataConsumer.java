/*
 * Handles depth-related callbacks for an OffShelvesPanel, where variant picks the behaviour.
 * Variant 0 feeds each ConcurrentDepthData snapshot into the panel's order book layout, then posts
 * a TaskRunnable carrying the panel and the snapshot to that view's message queue. Any other
 * variant asks the order book service to fetch depth again.
 */
package com.landaza.trade.sdk.component;

import android.view.View;

import com.landaza.data.beans.ConcurrentDepthData;
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.futures.common.utils.TaskRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DepthDataConsumer implements Function1 {
    public final int variant;
    public final OffShelvesPanel target;

    public DepthDataConsumer(OffShelvesPanel offShelvesPanel, int variant) {
        this.variant = variant;
        this.target = offShelvesPanel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OffShelvesPanel offShelvesPanel = this.target;
        switch (this.variant) {
            case 0:
                ConcurrentDepthData concurrentDepthData = (ConcurrentDepthData) obj;
                // Updates are dropped until the panel has a market pair, and also while the
                // snapshot is null.
                if (offShelvesPanel.marketPair == null) {
                    return unit;
                }
                if (concurrentDepthData == null) {
                    return unit;
                }
                BaseOrderBookLayout baseOrderBookLayout = offShelvesPanel.orderBookLayout;
                if (baseOrderBookLayout != null) {
                    baseOrderBookLayout.updateDepthView(concurrentDepthData);
                }
                // The runnable is posted after the synchronous depth update, so it runs on a later
                // pass of the view's queue.
                View view = offShelvesPanel.orderBookLayout;
                if (view != null) {
                    view.post(new TaskRunnable(1, offShelvesPanel, concurrentDepthData));
                }
                return unit;
            default:
                offShelvesPanel.getOrderBookProvider().getOrderBookService().fetchDepth();
                return unit;
        }
    }
}
