/*
 * Holds the already-found views of one futures order detail row, so a view holder reaches each one
 * through a field instead of a lookup on every bind. The class finds no views itself.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of a futures order detail row (um_item_future_order_details), as its view holder finds them. */
public final class ItemFutureOrderDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDateValue;
    @NonNull
    public final TextView tvFeeValue;
    @NonNull
    public final TextView tvPriceValue;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvQuantityValue;
    @NonNull
    public final TextView tvRealizedPnlValue;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvRoleValue;

    /**
     * Stores each argument unchanged. Callers must pass the views in this parameter order: eight
     * of the nine share the TextView type, so swapping two of them still compiles but fills the
     * wrong view.
     */
    public ItemFutureOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateValue,
            @NonNull TextView tvFeeValue, @NonNull TextView tvPriceValue, @NonNull TextView tvQuantity,
            @NonNull TextView tvQuantityValue, @NonNull TextView tvRealizedPnlValue, @NonNull TextView tvRole,
            @NonNull TextView tvRoleValue) {
        this.rootView = rootView;
        this.tvDateValue = tvDateValue;
        this.tvFeeValue = tvFeeValue;
        this.tvPriceValue = tvPriceValue;
        this.tvQuantity = tvQuantity;
        this.tvQuantityValue = tvQuantityValue;
        this.tvRealizedPnlValue = tvRealizedPnlValue;
        this.tvRole = tvRole;
        this.tvRoleValue = tvRoleValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The row's top ConstraintLayout, the view a list adapter attaches for this row.
        return rootView;
    }
}
