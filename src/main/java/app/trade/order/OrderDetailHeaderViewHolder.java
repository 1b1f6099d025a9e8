/*
 * Creates the header row of an order detail list from the layout resource it hands to its
 * superclass, then checks a fixed list of child views in order. Twenty of those views, with the
 * root, go into a GridBotDetail binding. The constructor also prepares formatting state: a date
 * pattern, a price formatter loaded from the context, a placeholder string, and fixed side and
 * zero strings. If any check yields null, a NullPointerException names that view's resource, so a
 * layout edit that drops a required view fails at construction. When every check passes, the
 * binding is stored and the number row is handed to ClickBinder together with a CallbackDispatcher
 * for this holder.
 */
package app.trade.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core2.AppStyle;
import app.ui.holder.LayoutViewHolder;

import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.trade.sdk.data.TradeOrder;

import click.ClickBinder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spot.binding.GridBotDetail;

public final class OrderDetailHeaderViewHolder extends LayoutViewHolder {
    @Nullable
    public final GridBotDetail binding;
    /**
     * The same context that loads priceFormatter and placeholder in the constructor.
     */
    @NotNull
    public final Context context;
    @Nullable
    public TradeOrder order;
    /**
     * Uses a year-month-day pattern with 24-hour time to the second, in the default locale current
     * at construction.
     */
    @NotNull
    public final SimpleDateFormat dateFormat;
    /**
     * Read once from the common placeholder string resource, so it reflects the context's
     * configuration at construction and not later changes.
     */
    @NotNull
    public final String placeholder;
    /**
     * An AppStyle built with fixed constructor arguments and then filled from the context by
     * loadFrom.
     */
    @NotNull
    public final AppStyle priceFormatter;
    /**
     * Fixed to the literal BUY by the constructor.
     */
    @NotNull
    public final String side;
    /**
     * The text 0 held as a String, not a number.
     */
    @NotNull
    public final String zeroValue;

    /**
     * Throws NullPointerException when the layout lacks a required view. It throws
     * ClassCastException when a view's type differs from its cast, including a root that is not a
     * ConstraintLayout.
     */
    public OrderDetailHeaderViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        // Passes the spot order detail header layout and the parent group to LayoutViewHolder;
        // every check below then runs against itemView.
        super(context, com.landaza.spot.R.layout.spot_viewholder_order_detail_header, viewGroup);

        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        this.side = "BUY";
        // loadFrom is applied before the field is assigned, so priceFormatter only ever holds the
        // loaded formatter.
        AppStyle formatter = new AppStyle(0, 0, 63);
        formatter.loadFrom(context);
        this.priceFormatter = formatter;
        this.placeholder = context.getString(com.landaza.common.R.string.placeholder);
        this.zeroValue = "0";

        // Every lookup uses this one view as its parent, and the binding later casts the same view
        // to ConstraintLayout as its root.
        View view = this.itemView;

        // bind the header views; id holds the id of the view being looked up
        int id = com.landaza.spot.R.id.barrierTitle;
        // The barrier only has to be present; no reference to it is kept or passed to the binding.
        if (((Barrier) t1_2.u(id, view)) != null) {
            id = com.landaza.spot.R.id.clContent;
            // clContent, like the barrier, must exist but is not kept.
            if (((ConstraintLayout) t1_2.u(id, view)) != null) {
                id = com.landaza.spot.R.id.divider;
                // divider is compared without any cast, so any view type passes this check.
                if (t1_2.u(id, view) != null) {
                    id = com.landaza.spot.R.id.ivStatus;
                    // The ivStatus result is cast to ImageView but not kept; the binding receives
                    // no ImageView.
                    if (((ImageView) t1_2.u(id, view)) != null) {
                        id = com.landaza.spot.R.id.ll_number;
                        // numberLayout goes into the binding and is also the view handed to
                        // ClickBinder at the end.
                        LinearLayout numberLayout = (LinearLayout) t1_2.u(id, view);
                        if (numberLayout != null) {
                            id = com.landaza.spot.R.id.ll_status;
                            // ll_status, like divider, is checked without a cast and not kept.
                            if (t1_2.u(id, view) != null) {
                                id = com.landaza.spot.R.id.llSymbol;
                                // llSymbol must exist as a LinearLayout but is not kept.
                                if (((LinearLayout) t1_2.u(id, view)) != null) {
                                    id = com.landaza.spot.R.id.tv_amount_value;
                                    // amountValue is the first TextView that is kept for the
                                    // binding.
                                    TextView amountValue = (TextView) t1_2.u(id, view);
                                    if (amountValue != null) {
                                        id = com.landaza.spot.R.id.tv_avg_price_title;
                                        // Title lookups such as this one only have to be present;
                                        // the paired value views are the ones kept.
                                        if (((TextView) t1_2.u(id, view)) != null) {
                                            id = com.landaza.spot.R.id.tv_avg_price_value;
                                            TextView avgPriceValue = (TextView) t1_2.u(id, view);
                                            if (avgPriceValue != null) {
                                                id = com.landaza.spot.R.id.tv_conditions_title;
                                                // The conditions title is checked but not kept,
                                                // while conditionsValue below is kept.
                                                if (((TextView) t1_2.u(id, view)) != null) {
                                                    id = com.landaza.spot.R.id.tv_conditions_value;
                                                    TextView conditionsValue = (TextView) t1_2.u(id, view);
                                                    if (conditionsValue != null) {
                                                        id = com.landaza.spot.R.id.tvCreateTime;
                                                        // tvCreateTime is only checked, unlike tvUpdateTime
                                                        // further down, which is kept.
                                                        if (((TextView) t1_2.u(id, view)) != null) {
                                                            id = com.landaza.spot.R.id.tvCreateTimeValue;
                                                            TextView createTimeValue = (TextView) t1_2.u(id, view);
                                                            if (createTimeValue != null) {
                                                                id = com.landaza.spot.R.id.tv_empty;
                                                                // emptyView is kept as a TextView for the binding.
                                                                TextView emptyView = (TextView) t1_2.u(id, view);
                                                                if (emptyView != null) {
                                                                    id = com.landaza.spot.R.id.tv_fee_title;
                                                                    // The fee title is checked but not kept.
                                                                    if (((TextView) t1_2.u(id, view)) != null) {
                                                                        id = com.landaza.spot.R.id.tv_fee_value;
                                                                        TextView feeValue = (TextView) t1_2.u(id, view);
                                                                        if (feeValue != null) {
                                                                            id = com.landaza.spot.R.id.tv_fill_amount;
                                                                            // The lookup is cast to AsterTag, so the layout must
                                                                            // use that widget for tv_fill_amount. Another view
                                                                            // type throws ClassCastException here rather than
                                                                            // the NullPointerException at the end.
                                                                            AsterTag fillAmountTag = (AsterTag) t1_2.u(id, view);
                                                                            if (fillAmountTag != null) {
                                                                                id = com.landaza.spot.R.id.tv_filled_amount_title;
                                                                                // Unlike the other title lookups, filledAmountTitle
                                                                                // is kept and passed to the binding.
                                                                                TextView filledAmountTitle = (TextView) t1_2.u(id, view);
                                                                                if (filledAmountTitle != null) {
                                                                                    id = com.landaza.spot.R.id.tv_filled_value;
                                                                                    TextView filledValue = (TextView) t1_2.u(id, view);
                                                                                    if (filledValue != null) {
                                                                                        id = com.landaza.spot.R.id.tv_order_id;
                                                                                        TextView orderId = (TextView) t1_2.u(id, view);
                                                                                        if (orderId != null) {
                                                                                            id = com.landaza.spot.R.id.tvPair;
                                                                                            // pairTag is cast to AsterTag, so the same type rule
                                                                                            // applies as for fillAmountTag.
                                                                                            AsterTag pairTag = (AsterTag) t1_2.u(id, view);
                                                                                            if (pairTag != null) {
                                                                                                id = com.landaza.spot.R.id.tvPredictionTag;
                                                                                                // predictionTag is the third AsterTag and falls
                                                                                                // under the same cast rule.
                                                                                                AsterTag predictionTag = (AsterTag) t1_2.u(id, view);
                                                                                                if (predictionTag != null) {
                                                                                                    id = com.landaza.spot.R.id.tvPredictionTime;
                                                                                                    TextView predictionTime = (TextView) t1_2.u(id, view);
                                                                                                    if (predictionTime != null) {
                                                                                                        id = com.landaza.spot.R.id.tv_price_value;
                                                                                                        TextView priceValue = (TextView) t1_2.u(id, view);
                                                                                                        if (priceValue != null) {
                                                                                                            id = com.landaza.spot.R.id.tv_symbol;
                                                                                                            TextView symbol = (TextView) t1_2.u(id, view);
                                                                                                            if (symbol != null) {
                                                                                                                id = com.landaza.spot.R.id.tv_total;
                                                                                                                // tv_total only has to be present; totalValue below
                                                                                                                // is the view that is kept.
                                                                                                                if (((TextView) t1_2.u(id, view)) != null) {
                                                                                                                    id = com.landaza.spot.R.id.tv_total_value;
                                                                                                                    TextView totalValue = (TextView) t1_2.u(id, view);
                                                                                                                    if (totalValue != null) {
                                                                                                                        id = com.landaza.spot.R.id.tv_trade_detail;
                                                                                                                        // tv_trade_detail is checked for presence but not
                                                                                                                        // kept.
                                                                                                                        if (((TextView) t1_2.u(id, view)) != null) {
                                                                                                                            id = com.landaza.spot.R.id.tv_type_title;
                                                                                                                            // The type title is checked but not kept, while
                                                                                                                            // typeValue below is kept.
                                                                                                                            if (((TextView) t1_2.u(id, view)) != null) {
                                                                                                                                id = com.landaza.spot.R.id.tv_type_value;
                                                                                                                                TextView typeValue = (TextView) t1_2.u(id, view);
                                                                                                                                if (typeValue != null) {
                                                                                                                                    id = com.landaza.spot.R.id.tvUpdateTime;
                                                                                                                                    // tvUpdateTime is kept, while its counterpart
                                                                                                                                    // tvCreateTime above was only checked.
                                                                                                                                    TextView updateTime = (TextView) t1_2.u(id, view);
                                                                                                                                    if (updateTime != null) {
                                                                                                                                        id = com.landaza.spot.R.id.tvUpdateTimeValue;
                                                                                                                                        TextView updateTimeValue = (TextView) t1_2.u(id, view);
                                                                                                                                        if (updateTimeValue != null) {
                                                                                                                                            // Argument order matters: the root comes first, then
                                                                                                                                            // the twenty kept views in the order they were
                                                                                                                                            // looked up. Swapping two views of the same type
                                                                                                                                            // would still compile but bind the wrong views.
                                                                                                                                            GridBotDetail headerBinding = new GridBotDetail((ConstraintLayout) view, numberLayout, amountValue, avgPriceValue, conditionsValue, createTimeValue, emptyView, feeValue, fillAmountTag, filledAmountTitle, filledValue, orderId, pairTag, predictionTag, predictionTime, priceValue, symbol, totalValue, typeValue, updateTime, updateTimeValue);

                                                                                                                                            this.binding = headerBinding;
                                                                                                                                            // Runs after binding is stored, so this holder's
                                                                                                                                            // binding is already set when the dispatcher is
                                                                                                                                            // created with this holder and 0.
                                                                                                                                            ClickBinder.bind(numberLayout, new CallbackDispatcher(this, 0));
                                                                                                                                            // Returning here skips the throw below; every other
                                                                                                                                            // path through the nested checks reaches it.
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
        // Reached when any check yields null. id then holds that lookup's id, and getResourceName
        // turns it into the resource name for the message; for example, a layout without
        // tv_fee_value reports that id's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}
