/*
 * Inflates the BBO order-entry layout, attaches it to a ConstraintLayout parent and stores its
 * seven child views in final fields. inflate looks the ids up in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. When every view is found, the
 * constructor stores them all and getRoot returns the inflated root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.finance.R;
import com.landaza.finance.widgets.BBOInputField;

public final class FutureUmOrderBboBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BBOInputField bboInput;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final TextView entry;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final TextView typeTitle;

    @NonNull
    public final TextView typeValue;

    @NonNull
    public final TextView price;

    public FutureUmOrderBboBinding(@NonNull ConstraintLayout rootView, @NonNull BBOInputField bboInput, @NonNull AppCompatImageView arrow, @NonNull TextView entry, @NonNull ConstraintLayout inputLayout, @NonNull TextView typeTitle, @NonNull TextView typeValue, @NonNull TextView price) {
        this.rootView = rootView;
        this.bboInput = bboInput;
        this.arrow = arrow;
        this.entry = entry;
        this.inputLayout = inputLayout;
        this.typeTitle = typeTitle;
        this.typeValue = typeValue;
        this.price = price;
    }

    @NonNull
    public static FutureUmOrderBboBinding inflate(@NonNull LayoutInflater inflater, ConstraintLayout parent) {
        // Inflating with attachToRoot false and adding the view afterwards gives root the parent's
        // layout params. It also returns root itself rather than parent.
        View root = inflater.inflate(R.layout.future_um_order_bbo_layout, parent, false);
        parent.addView(root);
        // missingId is set just before each lookup, so when a lookup returns null it names exactly
        // that view. For example, if futureUmBBOArrowIv is absent, missingId holds
        // R.id.futureUmBBOArrowIv when control reaches the throw.
        int missingId = R.id.bboInputField;
        BBOInputField bboInput = (BBOInputField) t1_2.u(R.id.bboInputField, root);
        if (bboInput != null) {
            missingId = R.id.futureUmBBOArrowIv;
            AppCompatImageView arrow = (AppCompatImageView) t1_2.u(R.id.futureUmBBOArrowIv, root);
            if (arrow != null) {
                missingId = R.id.futureUmBBOEntry;
                TextView entry = (TextView) t1_2.u(R.id.futureUmBBOEntry, root);
                if (entry != null) {
                    missingId = R.id.futureUmBBOInputLayout;
                    ConstraintLayout inputLayout = (ConstraintLayout) t1_2.u(R.id.futureUmBBOInputLayout, root);
                    if (inputLayout != null) {
                        missingId = R.id.futureUmBBOTypeTitle;
                        TextView typeTitle = (TextView) t1_2.u(R.id.futureUmBBOTypeTitle, root);
                        if (typeTitle != null) {
                            missingId = R.id.futureUmBBOTypeTv;
                            TextView typeValue = (TextView) t1_2.u(R.id.futureUmBBOTypeTv, root);
                            if (typeValue != null) {
                                missingId = R.id.tvBBOPrice;
                                TextView price = (TextView) t1_2.u(R.id.tvBBOPrice, root);
                                if (price != null) {
                                    return new FutureUmOrderBboBinding((ConstraintLayout) root, bboInput, arrow, entry, inputLayout, typeTitle, typeValue, price);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. By this point the root has already been added to
        // parent, and it stays attached when the exception propagates.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
