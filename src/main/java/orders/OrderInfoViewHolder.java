/*
 * Builds the order-information holder for R.layout.futures_item_order_details_order_info,
 * confirming that each required view is present and of the expected class before wrapping them in
 * an ItemOrderInfoBinding. The constructor stores the formatter supplier, then calls t1_2.u
 * against itemView for 44 IDs in a fixed, nested order. The first null ends the chain in a
 * NullPointerException that names that ID. On success it creates the binding and a per-holder
 * SimpleDateFormat, and only then hands a DispatchFunction built from this holder to ClickBinder
 * for the order-ID container. The mutable item field is never set here and starts null.
 */
package orders;

import adapter.BaseViewHolder;

import app.ui.binding.ItemOrderInfoBinding;
import app.callbacks2.DispatchFunction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.s1_2;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.futures.common.R;
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean;
import com.landaza.futures.common.history.HistoryItemFormatter;
import com.landaza.widget.TipsTextView;
import com.landaza.widget.UnicodeWrapTextView;

import click.ClickBinder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderInfoViewHolder extends BaseViewHolder {
    /**
     * The only non-final field and the only one marked Nullable; the constructor never assigns it,
     * so code that reads it after construction has to cope with null until something stores a
     * bean.
     */
    @Nullable
    public FutureHistoryOrderHistoryItemBean item;
    /**
     * Holds the root cast to ConstraintLayout and the checked widgets in the positional order of
     * the constructor call; its three Group entries come from ConstraintLayout, where a Group
     * applies visibility changes to every view it references.
     */
    @NotNull
    public final ItemOrderInfoBinding binding;
    /**
     * Typed as Function0<HistoryItemFormatter>; the constructor stores it without invoking it, so
     * no formatter is produced during construction.
     */
    @NotNull
    public final Function0<HistoryItemFormatter> historyProvider;
    /**
     * Uses the pattern yyyy-MM-dd HH:mm:ss with the Locale current at construction; a later change
     * of the default Locale does not affect this instance.
     */
    @NotNull
    public final SimpleDateFormat dateFormat;

    /**
     * The parameter is narrower than the field it fills: callers must supply an s1_2, and the
     * assignment below compiles only because s1_2 is a Function0 returning HistoryItemFormatter.
     */
    public OrderInfoViewHolder(@NotNull ViewGroup parent, @NotNull final s1_2 historyProvider) {
        // The layout resource goes to BaseViewHolder; every check below reads itemView as it is
        // after this call, so a replacement layout must contain all 44 required IDs with matching
        // classes.
        super(parent, R.layout.futures_item_order_details_order_info);
        // Assigned first because it does not depend on the layout; a failed view check afterwards
        // still throws out of the constructor, so no half-built holder is returned.
        this.historyProvider = historyProvider;
        // Local alias read by every lookup and by the error message.
        View itemView = this.itemView;
        // id is set just before each lookup so the final throw names the view that came back null;
        // when adding a required view, give it its own id assignment or the message will blame the
        // previous check.
        int id = R.id.clContent;
        // Every step casts before testing for null, so a non-null result of the wrong class throws
        // ClassCastException here instead of the missing-view NullPointerException.
        ConstraintLayout clContent = (ConstraintLayout) t1_2.u(R.id.clContent, itemView);
        if (clContent != null) {
            id = R.id.cl_fee_container;
            // Each lookup is nested inside the success branch of the previous one, so no later ID
            // is examined once one fails; reordering the steps changes which absence is reported
            // first.
            ConstraintLayout clFeeContainer = (ConstraintLayout) t1_2.u(R.id.cl_fee_container, itemView);
            if (clFeeContainer != null) {
                id = R.id.divider;
                // Taken as plain View with no cast, so any view class passes; only a null result
                // fails this step.
                View divider = t1_2.u(R.id.divider, itemView);
                if (divider != null) {
                    id = R.id.emptyGroup;
                    // Must be a ConstraintLayout Group; the post-only and reduce-only blocks below
                    // use the same class.
                    Group emptyGroup = (Group) t1_2.u(R.id.emptyGroup, itemView);
                    if (emptyGroup != null) {
                        id = R.id.ivStatus;
                        // ivStatus must be an ImageView; the status views are checked before the
                        // symbol and text cells.
                        ImageView ivStatus = (ImageView) t1_2.u(R.id.ivStatus, itemView);
                        if (ivStatus != null) {
                            id = R.id.layout_post_only;
                            // The post-only and reduce-only Groups are adjacent steps, while their
                            // title and value cells are checked much later in the chain.
                            Group layoutPostOnly = (Group) t1_2.u(R.id.layout_post_only, itemView);
                            if (layoutPostOnly != null) {
                                id = R.id.layout_reduce_only;
                                Group layoutReduceOnly = (Group) t1_2.u(R.id.layout_reduce_only, itemView);
                                if (layoutReduceOnly != null) {
                                    id = R.id.llOrderId;
                                    // Must be a FrameLayout; this same reference later goes into
                                    // the binding and receives the click handler, so the click
                                    // target is exactly the view checked here.
                                    FrameLayout llOrderId = (FrameLayout) t1_2.u(R.id.llOrderId, itemView);
                                    if (llOrderId != null) {
                                        id = R.id.ll_status;
                                        // Like divider, accepted as any View subclass without a
                                        // cast.
                                        View llStatus = t1_2.u(R.id.ll_status, itemView);
                                        if (llStatus != null) {
                                            id = R.id.llSymbol;
                                            // Must be a LinearLayout, while the order-ID container
                                            // above is a FrameLayout; swapping the two container
                                            // classes in the layout would fail one of the casts.
                                            LinearLayout llSymbol = (LinearLayout) t1_2.u(R.id.llSymbol, itemView);
                                            if (llSymbol != null) {
                                                id = R.id.tv_amount_value;
                                                TextView tvAmountValue = (TextView) t1_2.u(R.id.tv_amount_value, itemView);
                                                if (tvAmountValue != null) {
                                                    id = R.id.tv_asset;
                                                    // Any subclass of TextView also passes a TextView
                                                    // cast, so these plain-text steps accept custom text
                                                    // widgets; the reverse does not hold.
                                                    TextView tvAsset = (TextView) t1_2.u(R.id.tv_asset, itemView);
                                                    if (tvAsset != null) {
                                                        id = R.id.tv_avg_price_title;
                                                        // The average-price and liquidation-price titles
                                                        // must be TipsTextView, not plain TextView; the
                                                        // casts fix those classes for the layout.
                                                        TipsTextView tvAvgPriceTitle = (TipsTextView) t1_2.u(R.id.tv_avg_price_title, itemView);
                                                        if (tvAvgPriceTitle != null) {
                                                            id = R.id.tv_avg_price_value;
                                                            TextView tvAvgPriceValue = (TextView) t1_2.u(R.id.tv_avg_price_value, itemView);
                                                            if (tvAvgPriceValue != null) {
                                                                id = R.id.tv_bnb_fee_value;
                                                                // The three fee value cells are spread through the
                                                                // chain; tv_usdt_fee_value is the deepest check of
                                                                // all, so its absence is reported only when every
                                                                // other required view exists.
                                                                TextView tvBnbFeeValue = (TextView) t1_2.u(R.id.tv_bnb_fee_value, itemView);
                                                                if (tvBnbFeeValue != null) {
                                                                    id = R.id.tv_busd_fee_value;
                                                                    TextView tvBusdFeeValue = (TextView) t1_2.u(R.id.tv_busd_fee_value, itemView);
                                                                    if (tvBusdFeeValue != null) {
                                                                        id = R.id.tv_callback_rate_title;
                                                                        // The callback-rate and condition cells come in
                                                                        // title-then-value pairs, and each pair is checked
                                                                        // back to back.
                                                                        TextView tvCallbackRateTitle = (TextView) t1_2.u(R.id.tv_callback_rate_title, itemView);
                                                                        if (tvCallbackRateTitle != null) {
                                                                            id = R.id.tv_callback_rate_value;
                                                                            TextView tvCallbackRateValue = (TextView) t1_2.u(R.id.tv_callback_rate_value, itemView);
                                                                            if (tvCallbackRateValue != null) {
                                                                                id = R.id.tv_conditions_title;
                                                                                TextView tvConditionsTitle = (TextView) t1_2.u(R.id.tv_conditions_title, itemView);
                                                                                if (tvConditionsTitle != null) {
                                                                                    id = R.id.tv_conditions_value;
                                                                                    TextView tvConditionsValue = (TextView) t1_2.u(R.id.tv_conditions_value, itemView);
                                                                                    if (tvConditionsValue != null) {
                                                                                        id = R.id.tv_create_time_title;
                                                                                        TextView tvCreateTimeTitle = (TextView) t1_2.u(R.id.tv_create_time_title, itemView);
                                                                                        if (tvCreateTimeTitle != null) {
                                                                                            id = R.id.tv_create_time_value;
                                                                                            // The create-time and update-time value cells must
                                                                                            // be UnicodeWrapTextView, while their titles are
                                                                                            // plain TextView.
                                                                                            UnicodeWrapTextView tvCreateTimeValue = (UnicodeWrapTextView) t1_2.u(R.id.tv_create_time_value, itemView);
                                                                                            if (tvCreateTimeValue != null) {
                                                                                                id = R.id.tv_empty;
                                                                                                // tv_empty sits between the time cells and the fee
                                                                                                // title in check order, apart from the emptyGroup
                                                                                                // checked near the start.
                                                                                                TextView tvEmpty = (TextView) t1_2.u(R.id.tv_empty, itemView);
                                                                                                if (tvEmpty != null) {
                                                                                                    id = R.id.tv_fee_title;
                                                                                                    TextView tvFeeTitle = (TextView) t1_2.u(R.id.tv_fee_title, itemView);
                                                                                                    if (tvFeeTitle != null) {
                                                                                                        id = R.id.tv_fill_amount;
                                                                                                        // Despite the tv prefix, tv_fill_amount and tvPair
                                                                                                        // must be AsterTag components; the cast follows the
                                                                                                        // declared class, not the ID's name.
                                                                                                        AsterTag tvFillAmount = (AsterTag) t1_2.u(R.id.tv_fill_amount, itemView);
                                                                                                        if (tvFillAmount != null) {
                                                                                                            id = R.id.tv_filled_amount_title;
                                                                                                            TextView tvFilledAmountTitle = (TextView) t1_2.u(R.id.tv_filled_amount_title, itemView);
                                                                                                            if (tvFilledAmountTitle != null) {
                                                                                                                id = R.id.tv_filled_value;
                                                                                                                // Worked case: if the layout has every view up to
                                                                                                                // tv_filled_amount_title but lacks tv_filled_value,
                                                                                                                // this lookup yields null with id already equal to
                                                                                                                // R.id.tv_filled_value, all deeper blocks are
                                                                                                                // skipped, and the message names tv_filled_value
                                                                                                                // even if later views are missing too.
                                                                                                                TextView tvFilledValue = (TextView) t1_2.u(R.id.tv_filled_value, itemView);
                                                                                                                if (tvFilledValue != null) {
                                                                                                                    id = R.id.tv_liquidation_price_title;
                                                                                                                    TipsTextView tvLiquidationPriceTitle = (TipsTextView) t1_2.u(R.id.tv_liquidation_price_title, itemView);
                                                                                                                    if (tvLiquidationPriceTitle != null) {
                                                                                                                        id = R.id.tv_liquidation_price_value;
                                                                                                                        TextView tvLiquidationPriceValue = (TextView) t1_2.u(R.id.tv_liquidation_price_value, itemView);
                                                                                                                        if (tvLiquidationPriceValue != null) {
                                                                                                                            id = R.id.tvOrderId;
                                                                                                                            TextView tvOrderId = (TextView) t1_2.u(R.id.tvOrderId, itemView);
                                                                                                                            if (tvOrderId != null) {
                                                                                                                                id = R.id.tvPair;
                                                                                                                                AsterTag tvPair = (AsterTag) t1_2.u(R.id.tvPair, itemView);
                                                                                                                                if (tvPair != null) {
                                                                                                                                    id = R.id.tv_post_only_title;
                                                                                                                                    TextView tvPostOnlyTitle = (TextView) t1_2.u(R.id.tv_post_only_title, itemView);
                                                                                                                                    if (tvPostOnlyTitle != null) {
                                                                                                                                        id = R.id.tv_post_only_value;
                                                                                                                                        TextView tvPostOnlyValue = (TextView) t1_2.u(R.id.tv_post_only_value, itemView);
                                                                                                                                        if (tvPostOnlyValue != null) {
                                                                                                                                            id = R.id.tv_price_value;
                                                                                                                                            TextView tvPriceValue = (TextView) t1_2.u(R.id.tv_price_value, itemView);
                                                                                                                                            if (tvPriceValue != null) {
                                                                                                                                                id = R.id.tv_realized_pnl_title;
                                                                                                                                                TextView tvRealizedPnlTitle = (TextView) t1_2.u(R.id.tv_realized_pnl_title, itemView);
                                                                                                                                                if (tvRealizedPnlTitle != null) {
                                                                                                                                                    id = R.id.tv_realized_pnl_value;
                                                                                                                                                    TextView tvRealizedPnlValue = (TextView) t1_2.u(R.id.tv_realized_pnl_value, itemView);
                                                                                                                                                    if (tvRealizedPnlValue != null) {
                                                                                                                                                        id = R.id.tv_reduce_only_title;
                                                                                                                                                        TextView tvReduceOnlyTitle = (TextView) t1_2.u(R.id.tv_reduce_only_title, itemView);
                                                                                                                                                        if (tvReduceOnlyTitle != null) {
                                                                                                                                                            id = R.id.tv_reduce_only_value;
                                                                                                                                                            TextView tvReduceOnlyValue = (TextView) t1_2.u(R.id.tv_reduce_only_value, itemView);
                                                                                                                                                            if (tvReduceOnlyValue != null) {
                                                                                                                                                                id = R.id.tv_trade_detail;
                                                                                                                                                                TextView tvTradeDetail = (TextView) t1_2.u(R.id.tv_trade_detail, itemView);
                                                                                                                                                                if (tvTradeDetail != null) {
                                                                                                                                                                    id = R.id.tv_type_title;
                                                                                                                                                                    TextView tvTypeTitle = (TextView) t1_2.u(R.id.tv_type_title, itemView);
                                                                                                                                                                    if (tvTypeTitle != null) {
                                                                                                                                                                        id = R.id.tv_type_value;
                                                                                                                                                                        TextView tvTypeValue = (TextView) t1_2.u(R.id.tv_type_value, itemView);
                                                                                                                                                                        if (tvTypeValue != null) {
                                                                                                                                                                            id = R.id.tv_update_time_title;
                                                                                                                                                                            TextView tvUpdateTimeTitle = (TextView) t1_2.u(R.id.tv_update_time_title, itemView);
                                                                                                                                                                            if (tvUpdateTimeTitle != null) {
                                                                                                                                                                                id = R.id.tv_update_time_value;
                                                                                                                                                                                // Update time follows its title and comes before the
                                                                                                                                                                                // final fee cell, so it is the second-to-last check.
                                                                                                                                                                                UnicodeWrapTextView tvUpdateTimeValue = (UnicodeWrapTextView) t1_2.u(R.id.tv_update_time_value, itemView);
                                                                                                                                                                                if (tvUpdateTimeValue != null) {
                                                                                                                                                                                    id = R.id.tv_usdt_fee_value;
                                                                                                                                                                                    TextView tvUsdtFeeValue = (TextView) t1_2.u(R.id.tv_usdt_fee_value, itemView);
                                                                                                                                                                                    if (tvUsdtFeeValue != null) {
                                                                                                                                                                                        // Positional constructor call: each widget must land
                                                                                                                                                                                        // in the parameter slot for its type and meaning,
                                                                                                                                                                                        // and the leading cast requires the top-level
                                                                                                                                                                                        // itemView to be a ConstraintLayout.
                                                                                                                                                                                        this.binding = new ItemOrderInfoBinding((ConstraintLayout) itemView, emptyGroup, layoutPostOnly, layoutReduceOnly, llOrderId, tvAmountValue, tvAsset, tvAvgPriceTitle, tvAvgPriceValue, tvBnbFeeValue, tvBusdFeeValue, tvCallbackRateTitle, tvCallbackRateValue, tvConditionsTitle, tvConditionsValue, tvCreateTimeTitle, tvCreateTimeValue, tvFillAmount, tvFilledAmountTitle, tvFilledValue, tvLiquidationPriceTitle, tvLiquidationPriceValue, tvOrderId, tvPair, tvPriceValue, tvRealizedPnlValue, tvTypeValue, tvUpdateTimeTitle, tvUpdateTimeValue, tvUsdtFeeValue);
                                                                                                                                                                                        // Built after the binding, so it exists only on a
                                                                                                                                                                                        // holder whose view checks all passed.
                                                                                                                                                                                        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                                                                                                                                                                        // Must stay last: it passes this to
                                                                                                                                                                                        // DispatchFunction, and running it before the final
                                                                                                                                                                                        // fields are assigned would hand out a holder whose
                                                                                                                                                                                        // binding and dateFormat are still unset.
                                                                                                                                                                                        ClickBinder.bind(llOrderId, new DispatchFunction(this, 9));
                                                                                                                                                                                        // The only normal exit; falling out of the nested
                                                                                                                                                                                        // blocks means some lookup returned null.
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
        // Resources.getResourceName turns the saved numeric id into its full resource name, giving
        // a readable message instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }


}
