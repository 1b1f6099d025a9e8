/*
 * Recycler view holder that inflates the futures position row layout and keeps its binding in a
 * lazy value built on first access; TwapDetailAdapter casts that value to PositionDetailBinding.
 */
package com.landaza.futures.features.twap;

import android.view.ViewGroup;

import androidx.compose.animation.core.s1_2;


import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import viewholders.BaseLayoutViewHolder;

public final class PositionItemHolder extends BaseLayoutViewHolder {
    @NotNull
    public final Lazy viewLazy = LazyKt.lazy(new s1_2(this, 21));

    public PositionItemHolder(@NotNull ViewGroup parent) {
        super(parent, com.landaza.futures.common.R.layout.futures_position_item_v2);
    }
}
