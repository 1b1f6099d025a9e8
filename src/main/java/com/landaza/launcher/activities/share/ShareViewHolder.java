/*
 * Holder for a share cell that keeps its label and icon views; ShareAdapter fills both in after
 * inflation, and both stay null until then.
 */
package com.landaza.launcher.activities.share;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import viewholder.BaseViewHolder;

public final class ShareViewHolder extends BaseViewHolder {

    @Nullable
    public TextView textView;

    @Nullable
    public ImageView imageView;

    public ShareViewHolder(ViewGroup viewGroup, int i10) {
        super(viewGroup, i10);
    }
}
