/*
 * Keeps every view of the position history detail screen in a final field: two header ImageViews,
 * a LinearLayout and a RecyclerView for the order list, and TextView and AsterTag views for the
 * position's values. The activity fills the fields once in the constructor. Later code reads the
 * fields, and getRoot supplies the view to show. The binding neither sets texts nor attaches an
 * adapter to the RecyclerView.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

/**
 * The position history detail screen: header actions, the position's values and its order list.
 * The activity looks the views up itself and hands them in, in the constructor's order.
 */
public final class PositionHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    /**
     * Held next to rvOrderHistory. The binding itself never switches the visibility of either
     * view.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvOrderHistory;

    @NonNull
    public final TextView tvAvgClosePrice;

    @NonNull
    public final TextView tvClosedSize;

    @NonNull
    public final TextView tvClosedSizeTitle;

    /**
     * tvDirection and tvStatus are AsterTag views, unlike the plain TextViews around them.
     */
    @NonNull
    public final AsterTag tvDirection;

    @NonNull
    public final TextView tvEntryPrice;

    @NonNull
    public final TextView tvRealizedPnl;

    @NonNull
    public final AsterTag tvStatus;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTimeClosed;

    @NonNull
    public final TextView tvTimeOpened;

    /**
     * Stores the fifteen views as given. Most are TextViews, so a caller that passes them in the
     * wrong order still compiles and writes values into the wrong places.
     */
    public PositionHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivShare,
            @NonNull LinearLayout llEmpty,
            @NonNull RecyclerView rvOrderHistory,
            @NonNull TextView tvAvgClosePrice,
            @NonNull TextView tvClosedSize,
            @NonNull TextView tvClosedSizeTitle,
            @NonNull AsterTag tvDirection,
            @NonNull TextView tvEntryPrice,
            @NonNull TextView tvRealizedPnl,
            @NonNull AsterTag tvStatus,
            @NonNull TextView tvSymbol,
            @NonNull TextView tvTimeClosed,
            @NonNull TextView tvTimeOpened) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llEmpty = llEmpty;
        this.rvOrderHistory = rvOrderHistory;
        this.tvAvgClosePrice = tvAvgClosePrice;
        this.tvClosedSize = tvClosedSize;
        this.tvClosedSizeTitle = tvClosedSizeTitle;
        this.tvDirection = tvDirection;
        this.tvEntryPrice = tvEntryPrice;
        this.tvRealizedPnl = tvRealizedPnl;
        this.tvStatus = tvStatus;
        this.tvSymbol = tvSymbol;
        this.tvTimeClosed = tvTimeClosed;
        this.tvTimeOpened = tvTimeOpened;
    }

    /**
     * Returns the LinearLayout root typed as View. This is the only binding of the four that keeps
     * ViewBinding's wider return type.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
