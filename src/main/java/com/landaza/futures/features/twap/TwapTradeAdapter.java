/*
 * Load-more list adapter for the executed sub-orders of a TWAP strategy. The base adapter asks
 * createItemViewHolder for row holders and calls bindItem with each item. bindItem casts the item
 * to TwapSubOrderBean and writes it into the row: time, a side label colored buy or sell, filled
 * size, total, fee and average price, with asset symbols appended to the titles.
 */
package com.landaza.futures.features.twap;

import app.ui.loadmore.LoadMoreAdapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.finance.base.extensions.FormatExtensionFunctions;
import com.landaza.futures.common.utils.FutureTextUtils;

import org.jetbrains.annotations.NotNull;

import texthelpers.TextJoiner;

import app.lorvono.TwapSubOrderBean;

public final class TwapTradeAdapter extends LoadMoreAdapter {
    @Override
    @NotNull
    public final RecyclerView.ViewHolder createItemViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        return new TradeItemHolder(parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        // Every item must be a TwapSubOrderBean, because it is cast before the holder type is
        // checked; holders of any other type are left unbound.
        TwapSubOrderBean subOrder = (TwapSubOrderBean) item;
        if (holder instanceof TradeItemHolder) {
            TradeItemHolder tradeItemHolder = (TradeItemHolder) holder;
            Context context = tradeItemHolder.getContext();
            boolean isBuy = subOrder.getBuy();
            String quoteAsset = subOrder.getQuoteAsset();
            // Buy sub-orders use the buy color and all others use the sell color; the color is
            // resolved through the row root's resources.
            int sideColor = isBuy ? com.velnenor.android.uikit.R.color.color_t_buy : com.velnenor.android.uikit.R.color.color_t_sell;
            tradeItemHolder.getBinding().sideValue.setTextColor(tradeItemHolder.getBinding().root.getResources().getColor(sideColor));
            tradeItemHolder.getBinding().timeValue.setText(FormatExtensionFunctions.formatTime(subOrder.getTime()));
            tradeItemHolder.getBinding().sideValue.setText(FutureTextUtils.getPositionSideText(context, subOrder.getSide(), subOrder.getPositionSide()));

            TextView filledSize = tradeItemHolder.getBinding().filledSizeTitle;
            // The titles carry units: filled size uses the base asset, while total and average
            // price use the quote asset, e.g. " (USDT)" after the total title for a USDT-quoted
            // order.
            TextJoiner.setJoined(context.getString(com.landaza.common.R.string.future_twap_filled_size), " (", subOrder.getBaseAsset(), ")", filledSize);

            tradeItemHolder.getBinding().filledSizeValue.setText(subOrder.getQty());
            TextView total = tradeItemHolder.getBinding().totalTitle;
            TextJoiner.setJoined(context.getString(com.landaza.common.R.string._total), " (", quoteAsset, ")", total);
            tradeItemHolder.getBinding().totalValue.setText(subOrder.getQuoteQty());
            tradeItemHolder.getBinding().feeValue.setText(subOrder.getFee());

            TextView tvAvgPrice = tradeItemHolder.getBinding().avgPriceTitle;
            TextJoiner.setJoined(context.getString(com.landaza.common.R.string.future_twap_filled_average_price_title), " (", quoteAsset, ")", tvAvgPrice);
            tradeItemHolder.getBinding().avgPriceValue.setText(subOrder.getPrice());
        }
    }
}
