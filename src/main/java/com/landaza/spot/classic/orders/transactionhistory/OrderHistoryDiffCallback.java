/*
 * Tells DiffUtil how to compare TransactionHistory rows: contents by equals and identity by
 * reference. Both arguments must be TransactionHistory, or the casts throw ClassCastException.
 */
package com.landaza.spot.classic.orders.transactionhistory;

import androidx.recyclerview.widget.DiffUtil;

public final class OrderHistoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((TransactionHistory) oldItem).equals((TransactionHistory) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Two equal but separate instances count as different items, so a list rebuilt from new
        // objects is diffed as removals and insertions.
        return (TransactionHistory) oldItem == (TransactionHistory) newItem;
    }
}
