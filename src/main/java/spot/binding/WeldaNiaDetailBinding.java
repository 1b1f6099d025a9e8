/*
 * Binds the grid detail panel, whose root is a ConstraintLayout. bind walks twenty ids in a fixed
 * order: nine labels, a detail line, the hide layout, then nine value views. It builds the binding
 * only when all twenty are present and otherwise throws an error naming the first id that is
 * absent. Only two labels, the hide layout and the value views are kept, and the constructor then
 * fills in the rate and revenue views itself.
 */
package spot.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBinding;

public final class WeldaNiaDetailBinding implements ViewBinding {
    /**
     * Of the nine labels that bind checks, only the create-time and last-price labels are stored.
     */
    @NonNull
    public final TextView labelCreateTime;
    @NonNull
    public final TextView labelLastPrice;
    /**
     * The panel's own root, that is, the view that bind received. It is separate from hideLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Found by bind under spot_grid_hide_layout and cast to ConstraintLayout. It is a child of the
     * root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout hideLayout;
    /**
     * The nine tv fields are the value views, each paired by name with a label that bind requires.
     */
    @NonNull
    public final TextView tvAnnualizedYield;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvGridProfit;
    @NonNull
    public final TextView tvLastPrice;
    @NonNull
    public final TextView tvPriceRange;
    @NonNull
    public final TextView tvTotalInvestment;
    @NonNull
    public final TextView tvTotalProfit;
    @NonNull
    public final TextView tvUnrealizedProfit;

    /** The pair's change rate and the revenue in BTC and USDT (null in a header without them). */
    public final TextView weldaNiaRate;

    public final TextView weldaNiaRevenueBtc;

    public final TextView weldaNiaRevenueUsdt;

    /**
     * Thirteen views come from the caller, and the argument order must match bind's call. All but
     * two share the TextView type, so a swap compiles silently.
     */
    public WeldaNiaDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11) {
        this.root = constraintLayout;
        this.labelCreateTime = textView;
        this.labelLastPrice = textView2;
        this.hideLayout = constraintLayout2;
        this.tvAnnualizedYield = textView3;
        this.tvCreateTime = textView4;
        this.tvDuration = textView5;
        this.tvGridProfit = textView6;
        this.tvLastPrice = textView7;
        this.tvPriceRange = textView8;
        this.tvTotalInvestment = textView9;
        this.tvTotalProfit = textView10;
        this.tvUnrealizedProfit = textView11;
        // These three are taken from the root and stored without a null check, unlike the views
        // bind requires.
        this.weldaNiaRate = (TextView) t1_2.u(com.landaza.spot.R.id.welda_nia_rate, constraintLayout);
        this.weldaNiaRevenueBtc = (TextView) t1_2.u(com.landaza.spot.R.id.welda_nia_revenue_btc, constraintLayout);
        this.weldaNiaRevenueUsdt = (TextView) t1_2.u(com.landaza.spot.R.id.welda_nia_revenue_usdt, constraintLayout);
    }

    @NonNull
    public static WeldaNiaDetailBinding bind(@NonNull View view) {
        // id is reassigned before each check, so on failure it holds the id that was not found,
        // and the final message names it.
        int id = com.landaza.spot.R.id.label_spot_grid_annualized_yield;
        // The annualized-yield label must exist for binding to continue, but its reference is
        // dropped.
        if (((TextView) t1_2.u(id, view)) != null) {
            id = com.landaza.spot.R.id.label_spot_grid_create_time;
            // Kept as labelCreateTime, one of the two labels stored.
            TextView textView = (TextView) t1_2.u(id, view);
            if (textView != null) {
                id = com.landaza.spot.R.id.label_spot_grid_duration;
                // The duration label, like the annualized-yield one, is required but not kept.
                if (((TextView) t1_2.u(id, view)) != null) {
                    id = com.landaza.spot.R.id.label_spot_grid_grid_profit;
                    // The grid-profit label is also required but not kept.
                    if (((TextView) t1_2.u(id, view)) != null) {
                        id = com.landaza.spot.R.id.label_spot_grid_last_price;
                        // Kept as labelLastPrice.
                        TextView textView2 = (TextView) t1_2.u(id, view);
                        if (textView2 != null) {
                            id = com.landaza.spot.R.id.label_spot_grid_price_range;
                            // The price-range, total-investment, total-profit and
                            // unrealized-profit labels are checked in turn but not kept.
                            if (((TextView) t1_2.u(id, view)) != null) {
                                id = com.landaza.spot.R.id.label_spot_grid_total_investment;
                                if (((TextView) t1_2.u(id, view)) != null) {
                                    id = com.landaza.spot.R.id.label_spot_grid_total_profit;
                                    if (((TextView) t1_2.u(id, view)) != null) {
                                        id = com.landaza.spot.R.id.label_spot_grid_unrealized_profit;
                                        if (((TextView) t1_2.u(id, view)) != null) {
                                            id = com.landaza.spot.R.id.spot_grid_detail_line;
                                            // The detail line is neither cast nor stored, so any
                                            // view with that id passes the check.
                                            if (t1_2.u(id, view) != null) {
                                                id = com.landaza.spot.R.id.spot_grid_hide_layout;
                                                // Kept as hideLayout.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) t1_2.u(id, view);
                                                if (constraintLayout != null) {
                                                    // The passed view is cast to ConstraintLayout as the
                                                    // root only after the first eleven checks pass. A
                                                    // view of another type throws ClassCastException
                                                    // here.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                    // The nine value views follow in the same order as
                                                    // the labels, from annualized yield to unrealized
                                                    // profit.
                                                    id = com.landaza.spot.R.id.tv_spot_grid_annualized_yield;
                                                    TextView textView3 = (TextView) t1_2.u(id, view);
                                                    if (textView3 != null) {
                                                        id = com.landaza.spot.R.id.tv_spot_grid_create_time;
                                                        TextView textView4 = (TextView) t1_2.u(id, view);
                                                        if (textView4 != null) {
                                                            id = com.landaza.spot.R.id.tv_spot_grid_duration;
                                                            TextView textView5 = (TextView) t1_2.u(id, view);
                                                            if (textView5 != null) {
                                                                id = com.landaza.spot.R.id.tv_spot_grid_grid_profit;
                                                                TextView textView6 = (TextView) t1_2.u(id, view);
                                                                if (textView6 != null) {
                                                                    id = com.landaza.spot.R.id.tv_spot_grid_last_price;
                                                                    TextView textView7 = (TextView) t1_2.u(id, view);
                                                                    if (textView7 != null) {
                                                                        id = com.landaza.spot.R.id.tv_spot_grid_price_range;
                                                                        TextView textView8 = (TextView) t1_2.u(id, view);
                                                                        if (textView8 != null) {
                                                                            id = com.landaza.spot.R.id.tv_spot_grid_total_investment;
                                                                            TextView textView9 = (TextView) t1_2.u(id, view);
                                                                            if (textView9 != null) {
                                                                                id = com.landaza.spot.R.id.tv_spot_grid_total_profit;
                                                                                TextView textView10 = (TextView) t1_2.u(id, view);
                                                                                if (textView10 != null) {
                                                                                    id = com.landaza.spot.R.id.tv_spot_grid_unrealized_profit;
                                                                                    TextView textView11 = (TextView) t1_2.u(id, view);
                                                                                    if (textView11 != null) {
                                                                                        // Arguments run root, the two kept labels,
                                                                                        // hideLayout, then the value views in the order they
                                                                                        // were checked.
                                                                                        return new WeldaNiaDetailBinding(constraintLayout2, textView, textView2, constraintLayout, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tv_spot_grid_duration gets a message ending in
        // "id/tv_spot_grid_duration", and the ids after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns root, not hideLayout.
        return this.root;
    }
}
