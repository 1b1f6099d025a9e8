/*
 * Holds the six views of an order amendment row so list code can set the amount, price and time
 * without looking them up again. The constructor stores each argument as given, and getRoot
 * returns the row's outermost view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of an order amendment row (futures_item_order_amend): the root is also kept as the layout.
 */
public final class AmendmentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView amendAmount;

    @NonNull
    public final TextView amendPrice;

    @NonNull
    public final TextView amendTime;

    @NonNull
    public final View line;

    public AmendmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView amendAmount, @NonNull TextView amendPrice, @NonNull TextView amendTime, @NonNull View line) {
        this.rootView = rootView;
        this.layout = layout;
        this.amendAmount = amendAmount;
        this.amendPrice = amendPrice;
        this.amendTime = amendTime;
        this.line = line;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
