/*
 * Tells DiffUtil how to compare OrderHistory rows: two rows are the same item only when they are
 * the same instance, and their content is unchanged when equals holds.
 */
package com.landaza.spot.classic.orders.orderhisotry;

import androidx.recyclerview.widget.DiffUtil;

public final class OrderHistoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        OrderHistory o1 = (OrderHistory)oldItem;
        return o1.equals((OrderHistory)newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        OrderHistory o1 = (OrderHistory)oldItem;
        return o1 == (OrderHistory)newItem;
    }
}
