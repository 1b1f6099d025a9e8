package com.landaza.spot.classic.orders.transactionhistory;

import androidx.recyclerview.widget.l_2;

public final class OrderHistoryDiffCallback extends l_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Items with equal field values count as the same content.
        return ((TransactionHistory) oldItem).equals((TransactionHistory) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Reference comparison: only the same instance matches.
        return (TransactionHistory) oldItem == (TransactionHistory) newItem;
    }
}
