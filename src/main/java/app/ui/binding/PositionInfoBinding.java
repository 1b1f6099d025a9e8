/*
 * Binds the close-position dialog's position info block to typed fields, either from views passed
 * to the constructor or from an inflated tree through bind. bind passes five required ids in turn,
 * with the view, to t1_2.u, casts each result to TextView and breaks out at the first null. It
 * then throws a NullPointerException naming that id's resource. Only when all five are non-null
 * does it build the binding, with the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the position info block of the close-position dialog
 * (layout_future_position_dialog_info): the pair, the entry price and the mark price with their
 * labels.
 */
public final class PositionInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView entryPrice;

    @NonNull
    public final TextView entryPriceLabel;

    @NonNull
    public final TextView markPrice;

    @NonNull
    public final TextView markPriceLabel;

    @NonNull
    public final TextView symbol;

    public PositionInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView entryPrice,
            @NonNull TextView entryPriceLabel,
            @NonNull TextView markPrice,
            @NonNull TextView markPriceLabel,
            @NonNull TextView symbol
    ) {
        this.rootView = rootView;
        this.entryPrice = entryPrice;
        this.entryPriceLabel = entryPriceLabel;
        this.markPrice = markPrice;
        this.markPriceLabel = markPriceLabel;
        this.symbol = symbol;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PositionInfoBinding bind(@NonNull View view) {
        // id is set before the labeled block and updated before each check, so the throw after the
        // block reports exactly the id that failed.
        int id = R.id.tv_entry_price;
        missingId: {
            TextView entryPrice = (TextView) t1_2.u(id, view);
            if (entryPrice == null) break missingId;

            id = R.id.tv_entry_price_label;
            TextView entryPriceLabel = (TextView) t1_2.u(id, view);
            if (entryPriceLabel == null) break missingId;

            id = R.id.tv_mark_price;
            TextView markPrice = (TextView) t1_2.u(id, view);
            if (markPrice == null) break missingId;

            id = R.id.tv_mark_price_label;
            TextView markPriceLabel = (TextView) t1_2.u(id, view);
            if (markPriceLabel == null) break missingId;

            id = R.id.tv_symbol;
            TextView symbol = (TextView) t1_2.u(id, view);
            if (symbol == null) break missingId;

            // A root that is not a ConstraintLayout fails here with ClassCastException, after
            // every child was found.
            return new PositionInfoBinding((ConstraintLayout) view, entryPrice, entryPriceLabel, markPrice, markPriceLabel, symbol);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
