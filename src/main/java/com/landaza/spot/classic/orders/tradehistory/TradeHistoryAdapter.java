/*
 * Shows trade-history rows in a list built on FooterAdapter, and overrides only row creation and
 * binding. createItemViewHolder inflates the row layout. bindItem first checks every child view it
 * needs, then fills them from the TradeHistoryItem at the position. A row is laid out one of two
 * ways: as a prediction trade when item.prediction is set, and otherwise as an ordinary pair trade
 * with a buy or sell tag. Each branch sets the visibility of every view the other branch toggles,
 * so a recycled row never keeps the wrong layout. If a required view is missing, binding fails
 * with a NullPointerException that names it.
 */
package com.landaza.spot.classic.orders.tradehistory;

import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.FooterAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.compose.ui.graphics.o0_2;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.tag.AsterTag;

import app.trade.prediction.PredictionDisplay;

import app.ui.MultiCallbackHelper;

public final class TradeHistoryAdapter extends FooterAdapter {
    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
        return new TradeHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(com.landaza.spot.R.layout.spot_item_order_trade_history, parent, false));
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        // holder must be a TradeHistoryViewHolder, because createItemViewHolder only makes that
        // type; anything else throws ClassCastException.
        RecyclerView.ViewHolder viewHolder = (TradeHistoryViewHolder) holder;
        View itemView = viewHolder.itemView;
        // Every child view of the row is looked up; the first missing one is reported below.
        int id = com.landaza.spot.R.id.barrierBottom;
        // The barrier's result is only null-checked and not used after, yet binding still stops
        // here if it is null.
        if ((Barrier) t1_2.u(id, itemView) != null) {
            id = com.landaza.spot.R.id.groupRealizedProfit;
            // Only the group's visibility is changed below: visible for prediction rows and gone
            // otherwise.
            Group groupRealizedProfit = (Group) t1_2.u(id, itemView);
            if (groupRealizedProfit != null) {
                id = com.landaza.spot.R.id.textViewAmount;
                TextView textViewAmount = (TextView) t1_2.u(id, itemView);
                if (textViewAmount != null) {
                    id = com.landaza.spot.R.id.textViewAssetName;
                    TextView textViewAssetName = (TextView) t1_2.u(id, itemView);
                    if (textViewAssetName != null) {
                        id = com.landaza.spot.R.id.textViewDate;
                        TextView textViewDate = (TextView) t1_2.u(id, itemView);
                        if (textViewDate != null) {
                            id = com.landaza.spot.R.id.textViewDirection;
                            // Typed as AsterTag rather than TextView because both its text and its
                            // colour type are set.
                            AsterTag textViewDirection = (AsterTag) t1_2.u(id, itemView);
                            if (textViewDirection != null) {
                                id = com.landaza.spot.R.id.textViewFee;
                                TextView textViewFee = (TextView) t1_2.u(id, itemView);
                                if (textViewFee != null) {
                                    id = com.landaza.spot.R.id.textViewFeeValue;
                                    TextView textViewFeeValue = (TextView) t1_2.u(id, itemView);
                                    if (textViewFeeValue != null) {
                                        id = com.landaza.spot.R.id.textViewFilledValue;
                                        TextView textViewFilledValue = (TextView) t1_2.u(id, itemView);
                                        if (textViewFilledValue != null) {
                                            id = com.landaza.spot.R.id.textViewPrice;
                                            TextView textViewPrice = (TextView) t1_2.u(id, itemView);
                                            if (textViewPrice != null) {
                                                id = com.landaza.spot.R.id.textViewPriceValue;
                                                TextView textViewPriceValue = (TextView) t1_2.u(id, itemView);
                                                if (textViewPriceValue != null) {
                                                    id = com.landaza.spot.R.id.textViewRealizedProfit;
                                                    // The realized-profit label and value are filled
                                                    // only in the prediction branch.
                                                    TextView textViewRealizedProfit = (TextView) t1_2.u(id, itemView);
                                                    if (textViewRealizedProfit != null) {
                                                        id = com.landaza.spot.R.id.textViewRealizedProfitValue;
                                                        TextView textViewRealizedProfitValue = (TextView) t1_2.u(id,
                                                                itemView);
                                                        if (textViewRealizedProfitValue != null) {
                                                            id = com.landaza.spot.R.id.textViewTotal;
                                                            TextView textViewTotal = (TextView) t1_2.u(id, itemView);
                                                            if (textViewTotal != null) {
                                                                id = com.landaza.spot.R.id.textViewTotalValue;
                                                                TextView textViewTotalValue = (TextView) t1_2.u(id,
                                                                        itemView);
                                                                if (textViewTotalValue != null) {
                                                                    id = com.landaza.spot.R.id.tvPredictionDirection;
                                                                    // This second AsterTag carries the prediction
                                                                    // direction and is coloured by
                                                                    // prediction.isPositive.
                                                                    AsterTag tvPredictionDirection = (AsterTag) t1_2.u(id,
                                                                            itemView);
                                                                    if (tvPredictionDirection != null) {
                                                                        id = com.landaza.spot.R.id.tvPredictionTime;
                                                                        TextView tvPredictionTime = (TextView) t1_2.u(id,
                                                                                itemView);
                                                                        if (tvPredictionTime != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) itemView;
                                                                            // The item at position must be a TradeHistoryItem;
                                                                            // any other type throws ClassCastException.
                                                                            TradeHistoryItem item = (TradeHistoryItem) e(position);
                                                                            Context context = viewHolder.itemView.getContext();
                                                                            String quoteAsset = item.quoteAsset;
                                                                            String baseAsset = item.baseAsset;
                                                                            // quoteSuffix is built once and reused for the total
                                                                            // label and, on prediction rows, for the
                                                                            // realized-profit label; feeSuffix is built from
                                                                            // item.feeAsset instead.
                                                                            String quoteSuffix = w_2.p("(", quoteAsset, ")");
                                                                            String feeSuffix = w_2.p("(", item.feeAsset, ")");
                                                                            // The price label uses one fixed string for both
                                                                            // kinds of row.
                                                                            textViewPrice.setText(context.getString(com.landaza.spot.R.string.spot_orders_trade_history_price));
                                                                            // The fee label gets the localized fee word, a space
                                                                            // and feeSuffix; the total label gets its word, a
                                                                            // space and quoteSuffix.
                                                                            o0_2.l(context.getString(com.landaza.common.R.string.fee),
                                                                                    " ", feeSuffix, textViewFee);
                                                                            o0_2.l(context.getString(com.landaza.spot.R.string.spot_orders_trade_history_total),
                                                                                    " ", quoteSuffix, textViewTotal);
                                                                            // The date is set from item.dateTime whatever the
                                                                            // row kind.
                                                                            textViewDate.setText(item.dateTime);
                                                                            PredictionDisplay prediction = item.prediction;
                                                                            // Prediction trade: the title replaces the pair
                                                                            // name, and the buy/sell tag is hidden while the
                                                                            // prediction time and direction tag are shown.
                                                                            if (prediction != null) {
                                                                                textViewAssetName.setText(prediction.title);
                                                                                textViewDirection.setVisibility(View.GONE);
                                                                                tvPredictionTime.setVisibility(View.VISIBLE);
                                                                                tvPredictionTime.setText(prediction.secondLine);
                                                                                tvPredictionDirection.setVisibility(View.VISIBLE);
                                                                                tvPredictionDirection.setText(prediction.sideWithDirection);
                                                                                // Green when isPositive is true, red otherwise.
                                                                                tvPredictionDirection.setType(prediction.isPositive
                                                                                        ? AsterTag.TagType.GREEN
                                                                                        : AsterTag.TagType.RED);
                                                                                // Here the filled label puts
                                                                                // prediction.directionWord in parentheses where an
                                                                                // ordinary row has the base-asset suffix.
                                                                                MultiCallbackHelper.setJoinedText(
                                                                                        context.getString(com.landaza.common.R.string._filled),
                                                                                        " (", prediction.directionWord, ")", textViewAmount);
                                                                                // Only prediction rows show realized profit, and its
                                                                                // label reuses quoteSuffix.
                                                                                groupRealizedProfit.setVisibility(View.VISIBLE);
                                                                                o0_2.l(context.getString(com.landaza.spot.R.string.spot_prediction_realized_profit),
                                                                                        " ", quoteSuffix, textViewRealizedProfit);
                                                                                String realizedProfit = item.realizedProfit;
                                                                                // A null realizedProfit shows the shared placeholder
                                                                                // string, so the value view is never left with stale
                                                                                // text from a recycled row.
                                                                                textViewRealizedProfitValue.setText(realizedProfit == null
                                                                                        ? context.getString(com.landaza.common.R.string.placeholder)
                                                                                        : realizedProfit);
                                                                            } else {
                                                                                // baseSuffix is needed only in this branch, for the
                                                                                // filled label.
                                                                                String baseSuffix = w_2.p("(", baseAsset, ")");
                                                                                // The pair name is built from baseAsset, "/" and
                                                                                // item.quoteAsset.
                                                                                o0_2.l(baseAsset, "/", item.quoteAsset, textViewAssetName);
                                                                                textViewDirection.setVisibility(View.VISIBLE);
                                                                                textViewDirection.setText(item.category);
                                                                                // isBuy true gives a green tag and false a red one.
                                                                                textViewDirection.setType(item.isBuy
                                                                                        ? AsterTag.TagType.GREEN
                                                                                        : AsterTag.TagType.RED);
                                                                                o0_2.l(context.getString(com.landaza.common.R.string._filled),
                                                                                        " ", baseSuffix, textViewAmount);
                                                                                // Hiding all three prediction-only views keeps a row
                                                                                // recycled from a prediction trade from showing
                                                                                // them.
                                                                                tvPredictionTime.setVisibility(View.GONE);
                                                                                tvPredictionDirection.setVisibility(View.GONE);
                                                                                groupRealizedProfit.setVisibility(View.GONE);
                                                                            }
                                                                            // These four values are set the same way for both
                                                                            // kinds of row, taken straight from the item's
                                                                            // strings.
                                                                            textViewPriceValue.setText(item.price);
                                                                            textViewFilledValue.setText(item.filled);
                                                                            textViewFeeValue.setText(item.fee);
                                                                            textViewTotalValue.setText(item.total);
                                                                            // The return skips the error below, which is reached
                                                                            // only when some lookup gave null.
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
        // Here id is the first ID whose lookup was null, because later IDs were never assigned.
        // For example, if the date view is absent, id is textViewDate, and getResourceName gives
        // its package:type/name form for the message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TradeHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
