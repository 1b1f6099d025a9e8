/*
 * Binds a filter bar whose root is a ConstraintLayout, with symbol and type filter rows, a type
 * title and two divider views. bind checks twelve IDs in a fixed order and, when all are present,
 * builds the binding from the root and five of them. The first ID that yields null is reported by
 * resource name in a NullPointerException. The fields symbolFilter and typeFilter hold the
 * LinearLayout rows, not the arrow ImageViews that bind first holds in locals of the same names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;

import androidx.viewbinding.ViewBinding;

public final class SymbolFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout symbolFilter;

    @NonNull
    public final LinearLayout typeFilter;

    @NonNull
    public final TextView typeTitle;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View separator;

    /**
     * Parameter order is root, symbol row, type row, type title, bottom divider, separator. The
     * two trailing parameters are typed only as View, so any view type fits.
     */
    public SymbolFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout symbolFilter,
            @NonNull LinearLayout typeFilter, @NonNull TextView typeTitle,
            @NonNull View bottomDivider, @NonNull View separator) {
        this.rootView = rootView;
        this.symbolFilter = symbolFilter;
        this.typeFilter = typeFilter;
        this.typeTitle = typeTitle;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SymbolFilterBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            // The checks run in ID-name order, so a layout missing both arrows reports
            // iv_symbol_arrow first.
            id = R.id.iv_symbol_arrow;
            ImageView symbolFilter = (ImageView) t1_2.u(id, rootView);
            if (symbolFilter == null) {
                break missingId;
            }

            id = R.id.iv_type_arrow;
            ImageView typeFilter = (ImageView) t1_2.u(id, rootView);
            if (typeFilter == null) {
                break missingId;
            }

            id = R.id.ll_symbol_filter;
            LinearLayout symbolFilter1 = (LinearLayout) t1_2.u(id, rootView);
            if (symbolFilter1 == null) {
                break missingId;
            }

            id = R.id.ll_type_filter;
            LinearLayout typeFilter1 = (LinearLayout) t1_2.u(id, rootView);
            if (typeFilter1 == null) {
                break missingId;
            }

            // tv_cancel_type through tv_symbol must all be present for bind to succeed. For
            // example, removing only tv_colon2 makes bind throw naming that ID after six passing
            // checks.
            id = R.id.tv_cancel_type;
            TextView cancel = (TextView) t1_2.u(id, rootView);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tv_colon1;
            TextView colon1 = (TextView) t1_2.u(id, rootView);
            if (colon1 == null) {
                break missingId;
            }

            id = R.id.tv_colon2;
            TextView colon2 = (TextView) t1_2.u(id, rootView);
            if (colon2 == null) {
                break missingId;
            }

            id = R.id.tv_filter_title1;
            TextView symbolTitle = (TextView) t1_2.u(id, rootView);
            if (symbolTitle == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView symbol = (TextView) t1_2.u(id, rootView);
            if (symbol == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView typeTitle = (TextView) t1_2.u(id, rootView);
            if (typeTitle == null) {
                break missingId;
            }

            // The divider and separator are checked only for presence, as plain Views, so their
            // concrete type in the layout may change without breaking a cast here.
            id = R.id.v_filter_bottom_divider;
            View bottomDivider = t1_2.u(id, rootView);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.v_filter_separator;
            View separator = t1_2.u(id, rootView);
            if (separator == null) {
                break missingId;
            }

            // The root cast comes after all twelve checks, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new SymbolFilterBinding((ConstraintLayout) rootView, symbolFilter1,
                    typeFilter1, typeTitle, bottomDivider, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
