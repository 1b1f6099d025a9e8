/*
 * Plain RecyclerView holder for a settings group row; it keeps no view references of its own.
 */
package com.landaza.marketdetail.kline.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingGroupViewHolder extends RecyclerView.ViewHolder {
    public SettingGroupViewHolder(View containerView) {
        super(containerView);
    }
}
