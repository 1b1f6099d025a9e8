/*
 * Recycler adapter for the TWAP order detail screen that renders the order header from detailBean
 * and the position rows from items. Callers replace detailBean or items directly and then issue
 * the matching notify call. The view type, item count and bind index all derive from whether
 * detailBean is null, so these three must stay in step. The header is filled field by field from
 * the bean, while each position row is bound by passing the item and its row binding to
 * clickListener.
 */
package com.landaza.futures.features.twap;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.animation.core.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PositionDetailBinding;

import com.landaza.base.ext.ViewExt;
import com.landaza.finance.base.extensions.FormatExtensionFunctions;
import com.landaza.futures.common.twap.model.TwapOrderDetailBean;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import futures.position.FuturePositionItemVO;

import texthelpers.TextJoiner;

/**
 * Once the detail has loaded, row 0 is the order-detail header and every later row is one
 * position, so item positions are offset by one; before that every row is a position.
 */
public final class TwapDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives each position item together with its row binding every time a position row is
     * bound.
     */
    @NotNull
    public final TwapDispatchFunction2 clickListener;
    @Nullable
    public TwapOrderDetailBean detailBean;
    /**
     * Defaults to an empty list, so before any positions arrive the count is 0, or 1 (just the
     * header) once a detail is loaded.
     */
    @NotNull
    public List<FuturePositionItemVO> items = EmptyList.INSTANCE;
    /**
     * The two view type values only need to differ from each other; onCreateViewHolder rejects any
     * other value.
     */
    public final int headerViewType = 1;
    public final int itemViewType = 2;

    public TwapDetailAdapter(@NotNull TwapDispatchFunction2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        int size = this.items.size();
        // XOR with 1 turns the null flag into a header count: with a loaded detail, 0 ^ 1 = 1, so
        // 3 positions give 4 rows; with no detail, 1 ^ 1 = 0, so 3 positions give 3 rows.
        TwapOrderDetailBean twapOrderDetailBean = this.detailBean;
        ViewExt.Companion companion = ViewExt.Companion;
        // The header row is only counted once the detail has been loaded
        return size + ((twapOrderDetailBean == null ? 1 : 0) ^ 1);
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header only once the detail is loaded; before that it is a position.
        return position == 0 && this.detailBean != null ? this.headerViewType : this.itemViewType;
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == this.headerViewType) {
            return new TwapOrderHeaderHolder(parent);
        }
        // Any type other than the two defined here fails at once instead of producing an unbound
        // holder.
        if (viewType != this.itemViewType) {
            throw new IllegalArgumentException("Invalid view type");
        }
        return new PositionItemHolder(parent);
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        FuturePositionItemVO item;
        if (holder instanceof TwapOrderHeaderHolder) {
            TwapOrderDetailBean item2 = detailBean;
            // With no detail loaded, a header holder is left unbound.
            if (item2 != null) {
                TwapOrderHeaderHolder header = (TwapOrderHeaderHolder) holder;
                TextView header1 = header.getHeader().filledTotalTitle;
                Context context = header.getContext();
                // The title ends with the base asset in parentheses, e.g. " (BTC)" for a BTC-based
                // contract.
                header1.setText(context.getString(com.landaza.common.R.string._filled) + " / " + context.getString(com.landaza.common.R.string._total_size) + " (" + item2.getBaseAsset() + ")");

                header.getHeader().reduceOnlyValue.setText(String.valueOf(item2.getReduceOnly()));
                header.getHeader().avgPriceValue.setText(item2.getAvgPrice());

                TextView avgPriceTitle = header.getHeader().avgPriceTitle;
                TextJoiner.setJoined(context.getString(com.landaza.common.R.string.future_twap_filled_average_price_title), " (", item2.getQuoteAsset(), ")", avgPriceTitle);

                TextView filledTotal = header.getHeader().filledTotalValue;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(item2.getFilledQty());
                // Only the " / total" part gets color_t_third; e.g. filled 3 of 10 shows "3" in
                // the default color followed by " / 10" in that color.
                builder.append(u0_2.m(" / ", item2.getTotalQty()), new ForegroundColorSpan(context.getColor(com.velnenor.android.uikit.R.color.color_t_third)), 34);
                filledTotal.setText(builder);

                TextView totalAmountTitle = header.getHeader().totalAmountTitle;
                TextJoiner.setJoined(context.getString(com.landaza.common.R.string.future_twap_total_trade_amount_title), " (", item2.getQuoteAsset(), ")", totalAmountTitle);
                header.getHeader().totalAmountValue.setText(item2.getTotalQuoteQty());

                header.getHeader().strategyIdValue.setText(item2.getStrategyId());
                header.getHeader().createTimeValue.setText(FormatExtensionFunctions.formatTime(item2.getCreateTime()));
                header.getHeader().endTimeValue.setText(FormatExtensionFunctions.formatTime(item2.getEndTime()));

                // End time rows show only when the order is no longer running; 0 and 8 are
                // View.VISIBLE and View.GONE.
                header.getHeader().endTimeValue.setVisibility(!item2.getStatus().isRunning() ? 0 : 8);
                header.getHeader().endTimeTitle.setVisibility(!item2.getStatus().isRunning() ? 0 : 8);

                // Reduce-only rows show only for reduce-only orders, so the value text set above
                // always reads "true" whenever it is visible.
                header.getHeader().reduceOnlyValue.setVisibility(item2.getReduceOnly() ? 0 : 8);
                header.getHeader().reduceOnlyTitle.setVisibility(item2.getReduceOnly() ? 0 : 8);
                return;
            }
            return;
        }
        if (holder instanceof PositionItemHolder) {
            // The minus one skips the header row at position 0, which is there once the detail
            // has loaded.
            item = items.get(detailBean != null ? position - 1 : position);
            // The holder's lazy value is its row binding, cast here to the position detail
            // binding.
            PositionDetailBinding positionDetailBinding = (PositionDetailBinding) ((PositionItemHolder) holder).viewLazy.getValue();
            clickListener.invoke(item, positionDetailBinding);
        }
    }
}
