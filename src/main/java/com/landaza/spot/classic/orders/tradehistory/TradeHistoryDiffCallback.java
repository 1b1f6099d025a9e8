package com.landaza.spot.classic.orders.tradehistory;

import androidx.recyclerview.widget.DiffUtil;

/**
 * a compares rows with equals and b by reference. Both throw ClassCastException for items that are
 * not TradeHistoryItem.
 */
public final class TradeHistoryDiffCallback extends androidx.recyclerview.widget.l_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        TradeHistoryItem o1 = (TradeHistoryItem)oldItem;
        return o1.equals((TradeHistoryItem)newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        TradeHistoryItem o1 = (TradeHistoryItem)oldItem;
        return o1 == (TradeHistoryItem)newItem;
    }
}
