/*
 * Builds a TradeHistoryBinding for one trade-history row and keeps a supplier of
 * HistoryItemFormatter next to it. The constructor stores the supplier first, then checks the
 * required child ids one by one, each passed with itemView to t1_2.u and null-checked; success
 * builds the binding and returns, and the first null result ends in a NullPointerException naming
 * that id.
 */
package app.futures.history;

import app.ui.binding.TradeHistoryBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.futures.common.R;
import com.landaza.futures.common.history.HistoryItemFormatter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import recycler.BaseViewHolder;

public final class TradeHistoryViewHolder extends BaseViewHolder {

    @NotNull
    public final TradeHistoryBinding binding;

    @NotNull
    public final Function0<HistoryItemFormatter> formatterProvider;

    public TradeHistoryViewHolder(@NotNull ViewGroup viewGroup, @NotNull Function0<? extends HistoryItemFormatter> formatterProvider) {
        super(viewGroup, R.layout.futures_item_history_trade_list);
        // The cast only fixes the generic type; invoking the function still yields a
        // HistoryItemFormatter or a subtype, since the parameter was declared with that upper
        // bound.
        this.formatterProvider = (Function0<HistoryItemFormatter>) formatterProvider;
        // id tracks the id being checked so the exception below can name the first missing view.
        int id = R.id.tv_amount_title;
        View view = this.itemView;
        TextView amountTitleView = (TextView) t1_2.u(id, view);
        if (amountTitleView != null) {
            id = R.id.tv_base_asset;
            TextView baseAssetView = (TextView) t1_2.u(id, view);
            if (baseAssetView != null) {
                id = R.id.tv_fee_title;
                TextView feeTitleView = (TextView) t1_2.u(id, view);
                if (feeTitleView != null) {
                    id = R.id.tv_operate_tag;
                    // The operate tag must be an AsterTag in the layout or the cast throws
                    // ClassCastException instead of the missing-view error.
                    AsterTag operateTag = (AsterTag) t1_2.u(id, view);
                    if (operateTag != null) {
                        id = R.id.tv_pnl_title;
                        TextView pnlTitleView = (TextView) t1_2.u(id, view);
                        if (pnlTitleView != null) {
                            id = R.id.tv_price_title;
                            // The price and role titles are checked for presence only and are not
                            // handed to the binding.
                            if (((TextView) t1_2.u(id, view)) != null) {
                                id = R.id.tv_realized_pnl_value;
                                TextView realizedPnlView = (TextView) t1_2.u(id, view);
                                if (realizedPnlView != null) {
                                    id = R.id.tv_role;
                                    TextView roleView = (TextView) t1_2.u(id, view);
                                    if (roleView != null) {
                                        id = R.id.tv_role_title;
                                        if (((TextView) t1_2.u(id, view)) != null) {
                                            id = R.id.tv_time;
                                            TextView timeView = (TextView) t1_2.u(id, view);
                                            if (timeView != null) {
                                                id = R.id.tv_trade_count;
                                                TextView tradeCountView = (TextView) t1_2.u(id, view);
                                                if (tradeCountView != null) {
                                                    id = R.id.tv_trade_fee;
                                                    TextView tradeFeeView = (TextView) t1_2.u(id, view);
                                                    if (tradeFeeView != null) {
                                                        id = R.id.tv_trade_price;
                                                        TextView tradePriceView = (TextView) t1_2.u(id, view);
                                                        if (tradePriceView != null) {
                                                            // The root is cast to ConstraintLayout only after
                                                            // all ids pass; the eleven kept child views go in
                                                            // the argument order of the TradeHistoryBinding
                                                            // constructor.
                                                            this.binding = new TradeHistoryBinding((ConstraintLayout) view, amountTitleView, baseAssetView, feeTitleView, operateTag, pnlTitleView, realizedPnlView, roleView, timeView, tradeCountView, tradeFeeView, tradePriceView);
                                                            return;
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
        // Example: with tv_trade_fee absent, id was last set to R.id.tv_trade_fee, so
        // getResourceName puts that name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
