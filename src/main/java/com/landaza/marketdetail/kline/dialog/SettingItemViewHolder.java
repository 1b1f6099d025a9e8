/*
 * Plain RecyclerView holder for a settings item row; it keeps no view references of its own.
 */
package com.landaza.marketdetail.kline.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingItemViewHolder extends RecyclerView.ViewHolder {
    public SettingItemViewHolder(View containerView) {
        super(containerView);
    }
}
