/*
 * View holder whose constructor hands the context, layout resource and parent container to its
 * base class, and which exposes four nullable text views for callers to assign and bind.
 */
package com.landaza.marketdetail.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.holder.LayoutViewHolder;

import org.jetbrains.annotations.Nullable;

public final class CompareItemHolder extends LayoutViewHolder {
    @Nullable
    public TextView firstText;
    @Nullable
    public TextView secondText;
    @Nullable
    public TextView thirdText;
    @Nullable
    public TextView fourthText;

    public CompareItemHolder(Context ctx, int layoutRes, ViewGroup container) {
        super(ctx, layoutRes, container);
    }
}
