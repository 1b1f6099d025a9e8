/*
 * Gives typed access to the fee-type sheet. inflate creates the layout's views and passes them to
 * bind, which looks up each required child by id and either builds the binding or throws, naming
 * the first missing one. The field names are generic, so the ids map as follows: cbFlatFee to
 * leftIcon, cbProfitFee to rightIcon, flatFeeLayout to leftContainer, ivClose to middleIcon,
 * profitFeeLayout to rightContainer and tvFlatFeeDesc to titleView.
 */
package app.position;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landaza.shield.R;

import androidx.viewbinding.ViewBinding;

public final class ConstraintHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView titleView;

    public ConstraintHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayout leftContainer,
            @NonNull ImageView middleIcon,
            @NonNull LinearLayout rightContainer,
            @NonNull TextView titleView
    ) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.middleIcon = middleIcon;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates the Shield trading-fee type sheet (shield_dialog_select_trading_fee_type) and binds it. */
    @NonNull
    public static ConstraintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the sheet's own root
        // unattached, and the root's layout_ attributes are not applied because no parent exists
        // to read them.
        return bind(inflater.inflate(R.layout.shield_dialog_select_trading_fee_type, null, false));
    }

    /** The binding of an inflated sheet; throws when one of its views is missing. */
    @NonNull
    public static ConstraintHeaderBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this block on null, which skips the return and reaches the
        // throw below. Checks run in a fixed order and stop at the first gap: if both ivClose and
        // tvFlatFeeDesc were absent, only ivClose would be reported.
        missingId: {
            id = R.id.cbFlatFee;
            ImageView cbFlatFee = ViewBindings.findChildViewById(rootView, id);
            if (cbFlatFee == null) {
                break missingId;
            }
            id = R.id.cbProfitFee;
            ImageView cbProfitFee = ViewBindings.findChildViewById(rootView, id);
            if (cbProfitFee == null) {
                break missingId;
            }
            id = R.id.flatFeeLayout;
            LinearLayout flatFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (flatFeeLayout == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.profitFeeLayout;
            LinearLayout profitFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (profitFeeLayout == null) {
                break missingId;
            }
            id = R.id.tvFlatFeeDesc;
            TextView tvFlatFeeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFlatFeeDesc == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException even when every child was found.
            return new ConstraintHeaderBinding((ConstraintLayout) rootView, cbFlatFee, cbProfitFee, flatFeeLayout, ivClose, profitFeeLayout, tvFlatFeeDesc);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
