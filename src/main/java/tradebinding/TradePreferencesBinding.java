package tradebinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the trade preferences screen; TradePreferencesActivity looks its views up and builds
 * it: the order-confirmation row.
 */
public final class TradePreferencesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout rlOrderConfirmation;

    public TradePreferencesBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout rlOrderConfirmation) {
        this.rootView = rootView;
        this.rlOrderConfirmation = rlOrderConfirmation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
