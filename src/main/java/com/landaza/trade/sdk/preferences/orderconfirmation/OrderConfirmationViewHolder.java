/*
 * Row holder for OrderConfirmationAdapter. The constructor leaves its binding unset; the adapter
 * assigns it right after creation, before any bind reads it.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.OrderConfirmationBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderConfirmationViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public OrderConfirmationBinding binding;

    public OrderConfirmationViewHolder(View view) {
        super(view);
    }
}
