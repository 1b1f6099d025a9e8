/*
 * Recycler view holder for one TWAP sub-order trade row; it inflates the trade item layout, and
 * getBinding returns its TradeItemBinding, built lazily on first access and reused for every later
 * bind of this holder.
 */
package com.landaza.futures.features.twap;

import android.view.ViewGroup;

import bindings.TradeItemBinding;


import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import viewholders.BaseLayoutViewHolder;

public final class TradeItemHolder extends BaseLayoutViewHolder {
    @NotNull
    public final Lazy viewLazy = LazyKt.lazy(new androidx.compose.foundation.text.p_2(this, 14));

    public TradeItemHolder(@NotNull ViewGroup parent) {
        super(parent, com.landaza.futures.common.R.layout.future_twap_detail_trade_item);
    }

    public final TradeItemBinding getBinding() {
        return (TradeItemBinding) this.viewLazy.getValue();
    }
}
