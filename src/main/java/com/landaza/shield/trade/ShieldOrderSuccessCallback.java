/*
 * Two fragment callbacks chosen by type. Type 0 applies the fragment's price precision to the
 * margin, stop-loss and take-profit input watchers. Any other type reacts to a non-null order
 * result by resetting the order form and showing the create-order success toast.
 */
package com.landaza.shield.trade;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.common.R;

import input.PrecisionFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One class for several place-order callbacks; type selects which one runs.
public final class ShieldOrderSuccessCallback implements Function1 {
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public ShieldOrderSuccessCallback(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                // Precision is read for each watcher, so all three follow the fragment's current
                // price precision.
                fragment.getMarginWatcher().setDecimalPlaces(fragment.getPricePrecision());
                fragment.getStopLossWatcher().setDecimalPlaces(fragment.getPricePrecision());
                fragment.getTakeProfitWatcher().setDecimalPlaces(fragment.getPricePrecision());
                return Unit.INSTANCE;
            }
            default: {
                // A null value does nothing, leaving the form untouched and showing no toast.
                if (o == null) {
                    return Unit.INSTANCE;
                }

                fragment.getViewModel().getLiqPriceInfo().setValue(null);
                fragment.getBinding().marginInput.setTextInternal("", false);
                fragment.getViewModel().getMarginAmount().setValue("");
                // Stop-loss and take-profit are cleared only in isolated mode, the mode in which
                // the margin switch shows those fields.
                if (fragment.getViewModel().isIsolatedMode().getValue()) {
                    fragment.getViewModel().getStopLossPrice().setValue("");
                    fragment.getViewModel().getTakeProfitPrice().setValue("");
                    fragment.getBinding().stopLossInput.setTextInternal("", false);
                    fragment.getBinding().takeProfitInput.setTextInternal("", false);
                }

                KitToast.Companion.show(fragment.requireContext(), fragment.getString(R.string.future_create_order_success), null,
                        null, 52);
                return Unit.INSTANCE;
            }
        }
    }
}
