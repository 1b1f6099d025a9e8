/*
 * Builds an AmendmentItemBinding for one order-amendment row by checking each required child id of
 * the root ConstraintLayout in turn, and sets up two date formats for the row's timestamps.
 * Construction either completes with every final field assigned or throws, so no half-built holder
 * is returned.
 */
package app.futures.history;

import app.ui.binding.AmendmentItemBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import recycler.BaseViewHolder;

public final class OrderAmendViewHolder extends BaseViewHolder {

    public static final int STABLE = 0;

    @NotNull
    public final SimpleDateFormat dateFormat;

    /**
     * Same 24-hour clock as dateFormat but without the year, for shorter timestamps.
     */
    @NotNull
    public final SimpleDateFormat shortDateFormat;

    @NotNull
    public final AmendmentItemBinding binding;

    public OrderAmendViewHolder(@NotNull ViewGroup viewGroup) {
        super(viewGroup, R.layout.futures_item_order_amend);
        View view = this.itemView;
        // This cast runs before any id check, so a layout whose root is not a ConstraintLayout
        // fails with ClassCastException first.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.tv_amend_amount;
        TextView amendAmountView = (TextView) t1_2.u(id, view);
        if (amendAmountView != null) {
            id = R.id.tv_amend_amount_default;
            // The default-text ids are only checked for presence; none of them is passed to the
            // binding.
            if (((TextView) t1_2.u(id, view)) != null) {
                id = R.id.tv_amend_item_default;
                if (((TextView) t1_2.u(id, view)) != null) {
                    id = R.id.tv_amend_price;
                    TextView amendPriceView = (TextView) t1_2.u(id, view);
                    if (amendPriceView != null) {
                        id = R.id.tv_amend_price_default;
                        if (((TextView) t1_2.u(id, view)) != null) {
                            id = R.id.tv_amend_time;
                            TextView amendTimeView = (TextView) t1_2.u(id, view);
                            if (amendTimeView != null) {
                                id = R.id.view_item_order_amend_line;
                                View lineView = t1_2.u(id, view);
                                if (lineView != null) {
                                    // The root layout fills two binding parameters.
                                    this.binding = new AmendmentItemBinding(constraintLayout, constraintLayout, amendAmountView, amendPriceView, amendTimeView, lineView);
                                    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    this.shortDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one found missing; if
        // tv_amend_price is absent the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
