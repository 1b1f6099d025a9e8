/*
 * Plain BaseViewHolder for one trade-history row; TradeHistoryAdapter creates it and casts to it.
 */
package com.landaza.spot.classic.orders.tradehistory;

import app.ui.adapter.BaseViewHolder;

import android.view.View;

public final class TradeHistoryViewHolder extends BaseViewHolder {
    public TradeHistoryViewHolder(View view) {
        super(view);
    }
}
