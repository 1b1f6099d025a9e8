/*
 * Binds an unrealized profit-and-loss section whose root is a ConstraintLayout. It holds an inner
 * PnL layout, empty-state text, a position list, a tips text view and the PnL value text. bind
 * checks five IDs in a fixed order, casting the root partway through, and returns a binding
 * holding the root and all five views. The first ID whose result is null is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;
import com.landaza.widget.UnicodeWrapTextView;
import com.landaza.widget.WalletTipsTextView;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

public final class UnrealizedPnlBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout pnlLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final AdaptiveScrollingRecycleView positionList;

    @NonNull
    public final WalletTipsTextView tipsText;

    @NonNull
    public final UnicodeWrapTextView pnlText;

    /**
     * Parameter order is root, pnl layout, empty text, position list, tips text, pnl text,
     * matching the order in which bind checks them.
     */
    public UnrealizedPnlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout pnlLayout,
            @NonNull TextView emptyText, @NonNull AdaptiveScrollingRecycleView positionList,
            @NonNull WalletTipsTextView tipsText,
            @NonNull UnicodeWrapTextView pnlText) {
        this.rootView = rootView;
        this.pnlLayout = pnlLayout;
        this.emptyText = emptyText;
        this.positionList = positionList;
        this.tipsText = tipsText;
        this.pnlText = pnlText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UnrealizedPnlBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.dexFuturePnlLayout;
            ConstraintLayout pnlLayout = (ConstraintLayout) t1_2.u(id, rootView);
            if (pnlLayout == null) {
                break missingId;
            }

            // The root cast sits after the first check. A root that is not a ConstraintLayout
            // therefore throws ClassCastException only when dexFuturePnlLayout was found, and
            // before the remaining four IDs are checked.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            // ivEmpty is cast to TextView here. The type must match what this layout places under
            // that ID, or the cast fails even though the view is present.
            id = R.id.ivEmpty;
            TextView textView = (TextView) t1_2.u(id, rootView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.rv_position_list;
            AdaptiveScrollingRecycleView positionList = (AdaptiveScrollingRecycleView) t1_2.u(id, rootView);
            if (positionList == null) {
                break missingId;
            }

            id = R.id.tipsTextViewUnrealizedPNLTitle;
            WalletTipsTextView tips = (WalletTipsTextView) t1_2.u(id, rootView);
            if (tips == null) {
                break missingId;
            }

            id = R.id.unrealized_pnl_tv;
            UnicodeWrapTextView pnlText = (UnicodeWrapTextView) t1_2.u(id, rootView);
            if (pnlText == null) {
                break missingId;
            }

            return new UnrealizedPnlBinding(layoutRoot, pnlLayout, textView, positionList,
                    tips, pnlText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
