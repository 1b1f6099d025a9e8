/*
 * A plain holder for one transaction history row view that adds nothing to BaseViewHolder.
 */
package com.landaza.spot.classic.orders.transactionhistory;

import android.view.View;

import app.ui.adapter.BaseViewHolder;

public final class TransactionHistoryViewHolder extends BaseViewHolder {
    public TransactionHistoryViewHolder(View view) {
        super(view);
    }
}
