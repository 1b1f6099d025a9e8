/*
 * Holds the views of one open order row for a RecyclerView adapter. Every field is public,
 * nullable and mutable, and no field is assigned here, so the code that binds rows sets and reads
 * the fields directly.
 */
package com.landaza.spot.classic.orders.openorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.BaseViewHolder;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.progress.AsterCircleProgress;
import com.velnenor.android.uikit.tag.AsterTag;

import org.jetbrains.annotations.Nullable;

public final class OpenOrderViewHolder extends BaseViewHolder {

    @Nullable
    public TextView amountText;

    @Nullable
    public AsterButton cancelButton;

    @Nullable
    public AsterCircleProgress progressView;

    @Nullable
    public View topRow;

    @Nullable
    public View bottomRow;

    @Nullable
    public TextView remarkText;

    @Nullable
    public AsterTag statusTag;

    @Nullable
    public ImageView statusIcon;

    @Nullable
    public TextView filledText;

    @Nullable
    public TextView leftText;

    @Nullable
    public TextView rightText;

    @Nullable
    public TextView extraText;

    @Nullable
    public TextView sideText;

    @Nullable
    public View divider;

    @Nullable
    public TextView timeText;

    @Nullable
    public AsterButton detailButton;

    @Nullable
    public TextView totalText;

    @Nullable
    public TextView symbolText;

    @Nullable
    public AsterTag typeTag;

    @Nullable
    public TextView priceText;

    /**
     * Only passes the row view to BaseViewHolder; every field stays null until set from outside,
     * so readers must null-check it.
     */
    public OpenOrderViewHolder(View view) {
        super(view);
    }
}
