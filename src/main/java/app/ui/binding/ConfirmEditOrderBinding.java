/*
 * Ties the confirm-edit-order dialog's views to typed fields, either by inflating the layout or by
 * binding an existing view tree. inflate builds the layout detached and passes it to bind. bind
 * passes each required id with the root to t1_2.u in a fixed order, casts the result and stops at
 * the first null. On success the root and all six children go to the constructor; on failure the
 * first missing id's resource name is thrown in a NullPointerException, so a layout change fails
 * at bind time instead of as a later null dereference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.landaza.futures.common.R;
import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_confirm_edit_order: the edited order's symbol, side, price and amount,
 * the confirm button and the close icon.
 */
public final class ConfirmEditOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View closeButton;

    @NonNull
    public final TextView symbolText;

    @NonNull
    public final TextView sideText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final AsterButton confirmButton;

    public ConfirmEditOrderBinding(@NonNull LinearLayout rootView, @NonNull View closeButton,
            @NonNull TextView symbolText, @NonNull TextView sideText, @NonNull TextView priceText,
            @NonNull TextView amountText, @NonNull AsterButton confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.symbolText = symbolText;
        this.sideText = sideText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false means the root's layout_ attributes are
        // not resolved against a parent, and the caller must add the view to a dialog or container
        // itself.
        return bind(inflater.inflate(R.layout.dialog_confirm_edit_order, null, false));
    }

    @NonNull
    public static ConfirmEditOrderBinding bind(@NonNull View rootView) {
        // id always holds the last id attempted, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            // closeButton is kept as a plain View, so it needs no cast and the layout may use any
            // view type for the close icon.
            View closeButton = t1_2.u(id, rootView);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.tv_symbol;
            TextView symbolText = (TextView) t1_2.u(id, rootView);
            if (symbolText == null) {
                break missingId;
            }
            id = R.id.tv_side;
            TextView sideText = (TextView) t1_2.u(id, rootView);
            if (sideText == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView priceText = (TextView) t1_2.u(id, rootView);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView amountText = (TextView) t1_2.u(id, rootView);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            AsterButton confirmButton = (AsterButton) t1_2.u(id, rootView);
            if (confirmButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a tree whose root is another type
            // throws ClassCastException even after every child was found.
            return new ConfirmEditOrderBinding((LinearLayout) rootView, closeButton, symbolText,
                    sideText, priceText, amountText, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
