/*
 * Plain ViewHolder for one PairChooserAdapter row, holding no state beyond its view.
 */
package com.landaza.spot.classic.orders.pairchooser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PairChooserViewHolder extends RecyclerView.ViewHolder {
    public PairChooserViewHolder(View view) {
        super(view);
    }
}
