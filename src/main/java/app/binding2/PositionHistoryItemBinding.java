/*
 * Stores one position history list row's views in final fields, so the adapter binds a row by
 * writing to named views rather than searching the row on each bind. Besides plain TextViews and
 * ImageViews, the row uses TipsTextView, DashedUnderlineTextView and AsterTag views, and the
 * fields keep those exact types so their own methods can be called. The binding does no work
 * beyond holding the views and returning the ConstraintLayout root.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.widget.DashedUnderlineTextView;
import com.landaza.widget.TipsTextView;
import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

/**
 * One row of the position history list (futures_item_position_history_list): the views the adapter
 * fills. The adapter looks them up itself and hands them in, in the constructor's order.
 */
public final class PositionHistoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvAvgClosePrice;

    @NonNull
    public final TextView tvClosedSize;

    /**
     * The two size titles are TipsTextView and the realized PnL is a DashedUnderlineTextView.
     * Passing a plain TextView there does not compile.
     */
    @NonNull
    public final TipsTextView tvClosedSizeTitle;

    @NonNull
    public final AsterTag tvDirection;

    @NonNull
    public final TextView tvEntryPrice;

    /**
     * Leverage, margin mode, direction and status are AsterTag views.
     */
    @NonNull
    public final AsterTag tvLeverage;

    @NonNull
    public final AsterTag tvMarginMode;

    @NonNull
    public final TextView tvMaxHeldSize;

    @NonNull
    public final TipsTextView tvMaxHeldSizeTitle;

    @NonNull
    public final DashedUnderlineTextView tvRealizedPnl;

    @NonNull
    public final TextView tvRoe;

    @NonNull
    public final AsterTag tvStatus;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTimeClosed;

    @NonNull
    public final TextView tvTimeOpened;

    /**
     * Eighteen views in a fixed order, each stored unchanged. Several adjacent parameters share a
     * type, so the call site's order is the only thing that keeps, for example, tvTimeClosed and
     * tvTimeOpened apart.
     */
    public PositionHistoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCoin,
            @NonNull ImageView ivShare,
            @NonNull TextView tvAvgClosePrice,
            @NonNull TextView tvClosedSize,
            @NonNull TipsTextView tvClosedSizeTitle,
            @NonNull AsterTag tvDirection,
            @NonNull TextView tvEntryPrice,
            @NonNull AsterTag tvLeverage,
            @NonNull AsterTag tvMarginMode,
            @NonNull TextView tvMaxHeldSize,
            @NonNull TipsTextView tvMaxHeldSizeTitle,
            @NonNull DashedUnderlineTextView tvRealizedPnl,
            @NonNull TextView tvRoe,
            @NonNull AsterTag tvStatus,
            @NonNull TextView tvSymbol,
            @NonNull TextView tvTimeClosed,
            @NonNull TextView tvTimeOpened) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.ivShare = ivShare;
        this.tvAvgClosePrice = tvAvgClosePrice;
        this.tvClosedSize = tvClosedSize;
        this.tvClosedSizeTitle = tvClosedSizeTitle;
        this.tvDirection = tvDirection;
        this.tvEntryPrice = tvEntryPrice;
        this.tvLeverage = tvLeverage;
        this.tvMarginMode = tvMarginMode;
        this.tvMaxHeldSize = tvMaxHeldSize;
        this.tvMaxHeldSizeTitle = tvMaxHeldSizeTitle;
        this.tvRealizedPnl = tvRealizedPnl;
        this.tvRoe = tvRoe;
        this.tvStatus = tvStatus;
        this.tvSymbol = tvSymbol;
        this.tvTimeClosed = tvTimeClosed;
        this.tvTimeOpened = tvTimeOpened;
    }

    /**
     * Narrows the return to ConstraintLayout, the row's top view, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
