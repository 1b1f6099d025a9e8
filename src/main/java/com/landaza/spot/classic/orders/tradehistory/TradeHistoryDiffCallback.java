/*
 * Tells DiffUtil how to compare TradeHistoryItem rows: the same item only when both are one
 * instance, and unchanged content when equals holds.
 */
package com.landaza.spot.classic.orders.tradehistory;

import androidx.recyclerview.widget.DiffUtil;

public final class TradeHistoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TradeHistoryItem o1 = (TradeHistoryItem)oldItem;
        return o1.equals((TradeHistoryItem)newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity check, so a rebuilt but equal item is treated as a removal plus an insertion.
        TradeHistoryItem o1 = (TradeHistoryItem)oldItem;
        return o1 == (TradeHistoryItem)newItem;
    }
}
