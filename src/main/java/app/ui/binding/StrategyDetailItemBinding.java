/*
 * Holds final references to the views of one sub-order row, set once by the constructor and never
 * reassigned. Nothing is inflated or looked up here: whoever builds it must pass views already
 * found, in the parameter order, and getRoot hands back the root ConstraintLayout.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of a strategy order's sub-order row (futures_layout_strategy_order2), in the order its
 * adapter finds them.
 */
public final class StrategyDetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivTriggerPriceTypeArrow;
    /**
     * Typed LinearLayout, not TextView, though it is named like the text fields around it.
     */
    @NonNull
    public final LinearLayout tvTriggerPriceValueLayout;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountValue;
    @NonNull
    public final TextView tvOrderPriceValue;
    @NonNull
    public final TextView tvSideValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTriggerPrice;
    @NonNull
    public final TextView tvTriggerPriceType;
    /**
     * This is the only field typed EditText, a TextView subclass that accepts input, while
     * tvTriggerPriceValueNotEdit below is a plain TextView.
     */
    @NonNull
    public final EditText tvTriggerPriceValueEdit;
    @NonNull
    public final TextView tvTriggerPriceValueNotEdit;
    @NonNull
    public final TextView tvType;

    public StrategyDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTriggerPriceTypeArrow,
            @NonNull LinearLayout tvTriggerPriceValueLayout,
            @NonNull TextView tvAmount,
            @NonNull TextView tvAmountValue,
            @NonNull TextView tvOrderPriceValue,
            @NonNull TextView tvSideValue,
            @NonNull TextView tvStatus,
            @NonNull TextView tvTriggerPrice,
            @NonNull TextView tvTriggerPriceType,
            @NonNull EditText tvTriggerPriceValueEdit,
            @NonNull TextView tvTriggerPriceValueNotEdit,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivTriggerPriceTypeArrow = ivTriggerPriceTypeArrow;
        this.tvTriggerPriceValueLayout = tvTriggerPriceValueLayout;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvOrderPriceValue = tvOrderPriceValue;
        this.tvSideValue = tvSideValue;
        this.tvStatus = tvStatus;
        this.tvTriggerPrice = tvTriggerPrice;
        this.tvTriggerPriceType = tvTriggerPriceType;
        this.tvTriggerPriceValueEdit = tvTriggerPriceValueEdit;
        this.tvTriggerPriceValueNotEdit = tvTriggerPriceValueNotEdit;
        this.tvType = tvType;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's layout
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
