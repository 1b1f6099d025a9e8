/*
 * Bundles the views of the adjust-margin content so dialog code can read the entered amount, fill
 * the margin and liquidation-price texts and react to the confirm button through one object. Every
 * field is final and set once in the constructor. Nothing here inflates or searches a view tree,
 * so correctness rests entirely on the caller passing the right view in each position. getRoot
 * returns the LinearLayout that holds the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landaza.finance.widgets.TextInputField;
import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

/**
 * The adjust-margin sheet's content: the amount field, the add/remove switch, the margin rows and
 * the confirm button. The dialog looks the views up itself and hands them in, in the constructor's
 * order.
 */
public final class AmountInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputField amountField;

    @NonNull
    public final LinearLayout switchLayout;

    @NonNull
    public final TextView liqPriceAfterView;

    /**
     * The margin rows are kept as LinearLayouts next to their TextViews, so callers can act on a
     * whole row or on its text alone.
     */
    @NonNull
    public final LinearLayout availableMarginLayout;

    @NonNull
    public final LinearLayout removableMarginLayout;

    @NonNull
    public final TextView priceTypeText;

    /**
     * confirmButton is an AsterButton rather than a plain Button, so its listeners and enabled
     * state are set through that type.
     */
    @NonNull
    public final AsterButton confirmButton;

    @NonNull
    public final TextView assignedMarginText;

    @NonNull
    public final TextView availableMarginText;

    @NonNull
    public final TextView liqPriceAfterText;

    @NonNull
    public final TextView removableMarginText;

    /**
     * Six parameters are TextViews, so swapped arguments are not caught by the compiler. For
     * example, liqPriceAfterView and liqPriceAfterText are both TextViews, and exchanging them
     * would compile but put text in the wrong place.
     */
    public AmountInputBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputField amountField,
            @NonNull LinearLayout switchLayout,
            @NonNull TextView liqPriceAfterView,
            @NonNull LinearLayout availableMarginLayout,
            @NonNull LinearLayout removableMarginLayout,
            @NonNull TextView priceTypeText,
            @NonNull AsterButton confirmButton,
            @NonNull TextView assignedMarginText,
            @NonNull TextView availableMarginText,
            @NonNull TextView liqPriceAfterText,
            @NonNull TextView removableMarginText) {
        this.rootView = rootView;
        this.amountField = amountField;
        this.switchLayout = switchLayout;
        this.liqPriceAfterView = liqPriceAfterView;
        this.availableMarginLayout = availableMarginLayout;
        this.removableMarginLayout = removableMarginLayout;
        this.priceTypeText = priceTypeText;
        this.confirmButton = confirmButton;
        this.assignedMarginText = assignedMarginText;
        this.availableMarginText = availableMarginText;
        this.liqPriceAfterText = liqPriceAfterText;
        this.removableMarginText = removableMarginText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
