/*
 * RecyclerView adapter that shows recent trades as price, quantity and time text in
 * TradeDetailViewHolder cells, using light green and light red for the price colour. It starts
 * with fifteen default rows until setList replaces them. onBindViewHolder copies the state's
 * symbol, exchange and tradeType strings into the price, quantity and time views. It substitutes
 * the placeholder string for null values.
 */
package app.markets.trades;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppStyle;
import app.detail.TradeDetailViewHolder;
import app.trade3.MarketTradeState;

import com.landaza.data.beans.MarketTradeHistory;
import com.landaza.marketdetail.widgets.SimpleTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final Context context;

    @NotNull
    public final ArrayList<MarketTradeState> items = new ArrayList<>();

    @NotNull
    public AppStyle colors;

    @NotNull
    public final String placeholder;

    public TradeHistoryAdapter(@NotNull Context context) {
        this.context = context;
        this.placeholder = context.getResources().getString(com.landaza.common.R.string.placeholder);
        // Green is passed as AppStyle's first colour and red as its second.
        this.colors = new AppStyle(context.getColor(com.landaza.base.R.color.light_green), context.getColor(com.landaza.base.R.color.light_red), 51);
        this.items.clear();
        // Fifteen rows exist before data arrives. What they display depends on the default state's
        // history values.
        for (int i = 0; i < 15; i++) {
            this.items.add(new MarketTradeState());
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** Replaces the rows (the placeholder rows included) with the given trades; null leaves no rows. */
    public final void setList(@Nullable List<MarketTradeState> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        String timeText;
        // Out-of-range positions and holders of another type are left unbound.
        if (i >= this.items.size() || !(holder instanceof TradeDetailViewHolder)) {
            return;
        }
        MarketTradeState marketTradeState = this.items.get(i);
        // A null entry binds nothing, so a recycled holder keeps its previous text.
        if (marketTradeState != null) {
            MarketTradeHistory marketTradeHistory = marketTradeState.history;
            // an id of -99 shows placeholders in every column
            if (marketTradeHistory.getA() == -99) {
                TradeDetailViewHolder tradeDetailViewHolder = (TradeDetailViewHolder) holder;
                SimpleTextView simpleTextView = tradeDetailViewHolder.priceView;
                if (simpleTextView != null) {
                    simpleTextView.updateText(this.placeholder);
                }
                SimpleTextView simpleTextView2 = tradeDetailViewHolder.qtyView;
                if (simpleTextView2 != null) {
                    simpleTextView2.updateText(this.placeholder);
                }
                SimpleTextView simpleTextView3 = tradeDetailViewHolder.timeView;
                if (simpleTextView3 != null) {
                    simpleTextView3.updateText(this.placeholder);
                    return;
                }
                return;
            }
            TradeDetailViewHolder tradeDetailViewHolder2 = (TradeDetailViewHolder) holder;
            // Each view on the holder may be null. A missing view is skipped without affecting the
            // other columns.
            SimpleTextView simpleTextView4 = tradeDetailViewHolder2.priceView;
            if (simpleTextView4 != null) {
                String priceText = marketTradeState.symbol;
                if (priceText == null) {
                    priceText = this.placeholder;
                }
                simpleTextView4.updateText(priceText);
            }
            SimpleTextView simpleTextView5 = tradeDetailViewHolder2.qtyView;
            if (simpleTextView5 != null) {
                String qtyText = marketTradeState.exchange;
                if (qtyText == null) {
                    qtyText = this.placeholder;
                }
                simpleTextView5.updateText(qtyText);
            }
            // The isM flag picks the decreasing colour, otherwise the increasing one. Placeholder
            // rows skip this step and keep the recycled view's last colour.
            if (marketTradeHistory.isM()) {
                if (simpleTextView4 != null) {
                    simpleTextView4.setTextColor(this.colors.getDecreasingTextColor());
                }
            } else if (simpleTextView4 != null) {
                simpleTextView4.setTextColor(this.colors.getIncreasingTextColor());
            }
            SimpleTextView simpleTextView6 = tradeDetailViewHolder2.timeView;
            if (simpleTextView6 != null) {
                String tradeType = marketTradeState.tradeType;
                if (tradeType != null) {
                    timeText = tradeType;
                } else {
                    timeText = this.placeholder;
                }
                simpleTextView6.updateText(timeText);
            }
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // Every position uses the same holder type; the view type argument is ignored.
        return new TradeDetailViewHolder(this.context, viewGroup);
    }
}
