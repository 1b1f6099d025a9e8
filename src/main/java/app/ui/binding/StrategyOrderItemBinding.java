/*
 * Keeps the seven views of a strategy order row as final fields. The constructor stores each
 * argument into the field of the same name, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of a strategy order row (futures_layout_strategy_order1), in the order its
 * adapter finds them.
 */
public final class StrategyOrderItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountValue;
    @NonNull
    public final TextView tvPriceValue;
    @NonNull
    public final TextView tvSideValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;

    /**
     * Six of the seven parameters are TextViews, so the compiler cannot catch two of them passed
     * in swapped positions; the call must follow the field order.
     */
    public StrategyOrderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAmount,
            @NonNull TextView tvAmountValue,
            @NonNull TextView tvPriceValue,
            @NonNull TextView tvSideValue,
            @NonNull TextView tvStatus,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvPriceValue = tvPriceValue;
        this.tvSideValue = tvSideValue;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    /**
     * Returns ConstraintLayout rather than View, a covariant override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
