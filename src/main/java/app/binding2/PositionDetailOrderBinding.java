/*
 * Bundles an order row's views into final fields once, so the adapter's bind code fills an
 * ImageView, seven TextViews and two AsterTag views by name. The binding only stores them and
 * hands the root back; text, tags and click handling live in the adapter.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

/**
 * One order row of the position detail (futures_item_position_detail_order): the views the adapter
 * fills. The adapter looks them up itself and hands them in, in the constructor's order.
 */
public final class PositionDetailOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final TextView tvAvgFillPrice;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFeeLabel;

    @NonNull
    public final TextView tvFilled;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvRealizedPnl;

    /**
     * tvSide and tvType are AsterTag views, not TextViews, so callers use the tag view's own API
     * on them.
     */
    @NonNull
    public final AsterTag tvSide;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AsterTag tvType;

    /**
     * Assigns each parameter to the field of the same name. Seven of the parameters are TextViews,
     * so a mix-up in the caller's argument order still compiles but puts values in the wrong
     * views.
     */
    public PositionDetailOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCopy,
            @NonNull TextView tvAvgFillPrice,
            @NonNull TextView tvFee,
            @NonNull TextView tvFeeLabel,
            @NonNull TextView tvFilled,
            @NonNull TextView tvOrderId,
            @NonNull TextView tvRealizedPnl,
            @NonNull AsterTag tvSide,
            @NonNull TextView tvTime,
            @NonNull AsterTag tvType) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.tvAvgFillPrice = tvAvgFillPrice;
        this.tvFee = tvFee;
        this.tvFeeLabel = tvFeeLabel;
        this.tvFilled = tvFilled;
        this.tvOrderId = tvOrderId;
        this.tvRealizedPnl = tvRealizedPnl;
        this.tvSide = tvSide;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
