/*
 * Binds a layout rooted at a ConstraintLayout with a cancel text, a sort icon, a divider, a
 * checkbox and another text. bind runs six id lookups in a fixed order and throws a
 * NullPointerException naming the first one that returns null. Otherwise it casts the root and
 * constructs the binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.finance.R;

public final class HidePairsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView cancelAllText;

    @NonNull
    public final ImageView sortIcon;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AsterCheckbox hidePairsCheckbox;

    @NonNull
    public final TextView hideOtherText;

    /**
     * cancelAllText and hideOtherText are both TextView, placed first and last; bind passes them
     * in that order.
     */
    public HidePairsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView cancelAllText,
            @NonNull ImageView sortIcon,
            @NonNull View dividerView,
            @NonNull AsterCheckbox hidePairsCheckbox,
            @NonNull TextView hideOtherText
    ) {
        this.rootLayout = rootLayout;
        this.cancelAllText = cancelAllText;
        this.sortIcon = sortIcon;
        this.dividerView = dividerView;
        this.hidePairsCheckbox = hidePairsCheckbox;
        this.hideOtherText = hideOtherText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The view must be the ConstraintLayout root of the layout, since every lookup searches from
     * it and it is cast at the end.
     */
    @NonNull
    public static HidePairsBinding bind(@NonNull View view) {
        int id = R.id.cancelAll;
        missingId: {
            TextView cancelAllText = ((TextView) t1_2.u(id, view));
            if (cancelAllText == null) break missingId;

            id = R.id.groupHidePairs;
            // A missing groupHidePairs, or one that is not a Group, stops bind here before the
            // sort icon is checked.
            Group buyCoinContainer = ((Group) t1_2.u(id, view));
            if (buyCoinContainer == null) break missingId;

            id = R.id.ivPositionSort;
            ImageView sortIcon = ((ImageView) t1_2.u(id, view));
            if (sortIcon == null) break missingId;

            id = R.id.line;
            // No cast is applied to the line view, so any view type is accepted as the divider.
            View dividerView = t1_2.u(id, view);
            if (dividerView == null) break missingId;

            id = R.id.switchHidePairs;
            AsterCheckbox hidePairsCheckbox = ((AsterCheckbox) t1_2.u(id, view));
            if (hidePairsCheckbox == null) break missingId;

            id = R.id.tvHideOtherPair;
            TextView hideOtherText = ((TextView) t1_2.u(id, view));
            if (hideOtherText == null) break missingId;

            // Reached only when all six lookups gave non-null; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new HidePairsBinding(
                    (ConstraintLayout) view,
                    cancelAllText,
                    sortIcon,
                    dividerView,
                    hidePairsCheckbox,
                    hideOtherText
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
