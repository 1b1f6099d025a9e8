/*
 * Holds the child views of one open-order row so a RecyclerView adapter can bind data without
 * looking views up again on each bind. The constructor only passes the row view to
 * RecyclerView.ViewHolder and assigns none of the fields, so every field starts as null until
 * other code fills it in.
 */
package com.landaza.spot.classic.trade.openorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.progress.AsterCircleProgress;
import com.velnenor.android.uikit.tag.AsterTag;

import org.jetbrains.annotations.Nullable;

public final class OpenOrderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Every view field below is nullable and starts as null, so each use must check for null; a
     * row layout that lacks a given view can simply leave that field unset.
     */
    @Nullable
    public ImageView logoView;

    @Nullable
    public AsterTag statusTag;

    @Nullable
    public TextView symbolText;

    @Nullable
    public TextView sideText;

    @Nullable
    public TextView priceText;

    @Nullable
    public TextView amountText;

    @Nullable
    public TextView filledText;

    @Nullable
    public TextView timeText;

    @Nullable
    public AsterButton cancelButton;

    @Nullable
    public AsterButton detailButton;

    @Nullable
    public View divider;

    /**
     * These fields follow the same rule as those above: each is null until assigned, and the
     * constructor leaves them all unset.
     */
    @Nullable public TextView typeText;
    @Nullable public AsterTag typeTag;
    @Nullable public AsterCircleProgress progress;
    @Nullable public TextView labelOneText;
    @Nullable public TextView labelTwoText;
    @Nullable public TextView labelThreeText;
    @Nullable public View rowOneView;
    @Nullable public View rowTwoView;
    @Nullable public TextView remarkText;
    /** The trigger condition of a stop or take-profit order, e.g. "Last price ≥ 100". */
    @Nullable public TextView conditionValueText;

    public OpenOrderViewHolder(View view) {
        super(view);
    }
}
