/*
 * Holds a root view and two AppCompatTextView children, cash and change, for a layout whose root
 * is a ConstraintLayout. Callers pass that layout to bind, which checks three ids in order and
 * builds the binding only if every one resolves. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class CashChangeBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView cashText;

    @NonNull
    public final AppCompatTextView changeText;

    public CashChangeBinding(
            @NonNull View root,
            @NonNull AppCompatTextView cashText,
            @NonNull AppCompatTextView changeText
    ) {
        this.root = root;

        this.cashText = cashText;
        this.changeText = changeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CashChangeBinding bind(@NonNull ConstraintLayout rootView) {
        int id;
        // Only a null result leads to the break; a view found under an id but of another class
        // throws ClassCastException at its cast instead.
        missingId: {
            id = R.id.flow_currency_and_change_percentage;
            LinearLayoutCompat flowFlipper = (LinearLayoutCompat) t1_2.u(id, rootView);
            if (flowFlipper == null) {
                break missingId;
            }

            id = R.id.tvCash;
            AppCompatTextView tvCash = (AppCompatTextView) t1_2.u(id, rootView);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tvChp;
            AppCompatTextView tvChp = (AppCompatTextView) t1_2.u(id, rootView);
            if (tvChp == null) {
                break missingId;
            }

            // The ConstraintLayout parameter is stored as a plain View root, so bind needs no cast
            // of its own and getRoot returns that same layout.
            return new CashChangeBinding(rootView, tvCash, tvChp);
        }
        // Worked case: if tvCash is absent, id still equals R.id.tvCash here, so the message is
        // "Missing required view with ID: " followed by that id's full resource name, and tvChp is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
