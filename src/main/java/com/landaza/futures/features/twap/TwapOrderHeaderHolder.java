/*
 * Recycler view holder for the TWAP order detail header; it inflates the header layout, and
 * getHeader returns its TwapOrderItemBinding, built lazily on first access and reused for later
 * binds, which TwapDetailAdapter fills from the order detail.
 */
package com.landaza.futures.features.twap;

import android.view.ViewGroup;

import app.ui.binding.TwapOrderItemBinding;


import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import viewholders.BaseLayoutViewHolder;

public final class TwapOrderHeaderHolder extends BaseLayoutViewHolder {
    @NotNull
    public final Lazy headerLazy = LazyKt.lazy(new androidx.compose.foundation.text.contextmenu.internal.e_2(this, 20));

    public TwapOrderHeaderHolder(@NotNull ViewGroup parent) {
        super(parent, com.landaza.futures.common.R.layout.future_twap_activity_detail_order_header);
    }

    public final TwapOrderItemBinding getHeader() {
        return (TwapOrderItemBinding) this.headerLazy.getValue();
    }
}
