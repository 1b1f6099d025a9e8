/*
 * RecyclerView adapter that shows recent trades as price, quantity and time text in
 * TradeDetailViewHolder cells. The quantity can optionally be converted through the session's
 * futures navigator. The adapter starts with fifteen default rows until setList replaces them.
 * onBindViewHolder fills each cell and falls back to the placeholder string for missing values.
 * Callers set convertEnabled and decimalPlaces before binding to choose how the quantity text is
 * made.
 */
package app.markets.trades;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppStyle;
import app.detail.TradeDetailViewHolder;
import app.format.NumberFormatter;
import app.trade3.MarketTradeState;

import com.landaza.data.beans.MarketTradeHistory;
import com.landaza.marketdetail.widgets.SimpleTextView;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConvertingTradeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final Context context;
    /**
     * When true, the navigator computes the quantity text from the quantity and price strings.
     * When false, the state's exchange string is shown as is.
     */
    public boolean convertEnabled;
    /**
     * Precision handed to the navigator's formatText; it is read only while convertEnabled is
     * true.
     */
    public int decimalPlaces = 8;

    @NotNull
    public final ArrayList<MarketTradeState> items = new ArrayList<>();

    @NotNull
    public AppStyle colors;

    @NotNull
    public final String placeholder;

    public ConvertingTradeHistoryAdapter(@NotNull Context context) {
        this.context = context;
        this.placeholder = context.getResources().getString(com.landaza.common.R.string.placeholder);
        // The buy colour is passed as AppStyle's first colour and the sell colour as its second.
        this.colors = new AppStyle(context.getColor(com.velnenor.android.uikit.R.color.color_t_buy), context.getColor(com.velnenor.android.uikit.R.color.color_t_sell), 51);
        this.items.clear();
        // Fifteen rows exist before any data arrives. What they display depends on the default
        // state's history values.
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
        String qtyText;
        // Out-of-range positions and holders of another type are left unbound.
        if (i >= this.items.size() || !(holder instanceof TradeDetailViewHolder)) {
            return;
        }
        MarketTradeState marketTradeState = this.items.get(i);
        // A null entry binds nothing, so a recycled holder keeps the text of the row it showed
        // before.
        if (marketTradeState != null) {
            MarketTradeHistory marketTradeHistory = marketTradeState.history;
            // an id of -99 shows placeholders in every column
            if (marketTradeHistory.getA() == -99) {
                TradeDetailViewHolder tradeDetailViewHolder = (TradeDetailViewHolder) holder;
                SimpleTextView simpleTextView2 = tradeDetailViewHolder.priceView;
                if (simpleTextView2 != null) {
                    simpleTextView2.updateText(this.placeholder);
                }
                SimpleTextView simpleTextView3 = tradeDetailViewHolder.qtyView;
                if (simpleTextView3 != null) {
                    simpleTextView3.updateText(this.placeholder);
                }
                SimpleTextView simpleTextView4 = tradeDetailViewHolder.timeView;
                if (simpleTextView4 != null) {
                    simpleTextView4.updateText(this.placeholder);
                    return;
                }
                return;
            }
            TradeDetailViewHolder tradeDetailViewHolder2 = (TradeDetailViewHolder) holder;
            SimpleTextView simpleTextView5 = tradeDetailViewHolder2.priceView;
            if (simpleTextView5 != null) {
                // The price column reads the state's symbol field, the time column its tradeType,
                // and the quantity column its exchange field.
                String priceText = marketTradeState.symbol;
                if (priceText == null) {
                    priceText = this.placeholder;
                }
                simpleTextView5.updateText(priceText);
            }
            // Colour is applied only on this non-placeholder path. A placeholder row therefore
            // keeps whatever colour its recycled price view last had.
            if (marketTradeHistory.isM()) {
                if (simpleTextView5 != null) {
                    simpleTextView5.setTextColor(this.colors.getDecreasingTextColor());
                }
            } else if (simpleTextView5 != null) {
                simpleTextView5.setTextColor(this.colors.getIncreasingTextColor());
            }
            SimpleTextView simpleTextView6 = tradeDetailViewHolder2.timeView;
            if (simpleTextView6 != null) {
                String timeText = marketTradeState.tradeType;
                if (timeText == null) {
                    timeText = this.placeholder;
                }
                simpleTextView6.updateText(timeText);
            }
            if (this.convertEnabled) {
                FutureTradeNavigator navigator = SessionProvider.getNavigator();
                if (navigator != null) {
                    // Null quantity or price becomes "0" here, unlike the non-converting path,
                    // which shows the placeholder.
                    String quantity = marketTradeState.exchange;
                    if (quantity == null) {
                        quantity = "0";
                    }
                    NumberFormatter.ThreadLocalFormat threadLocalFormat = NumberFormatter.percentFormat;
                    String price = marketTradeState.symbol;
                    if (price == null) {
                        price = "0";
                    }
                    // The price text goes through NumberFormatter.stripThousands before
                    // formatting. Arguments are precision, quantity, then price.
                    qtyText = navigator.formatText(this.decimalPlaces, quantity, NumberFormatter.stripThousands(price));
                } else {
                    // Without a navigator, the quantity view shows the placeholder.
                    qtyText = this.placeholder;
                }
            } else {
                // Without conversion, a null exchange string falls back to the placeholder, so
                // qtyText is never null on this branch.
                qtyText = this.placeholder;
                String quantity = marketTradeState.exchange;
                if (quantity != null) {
                    qtyText = quantity;
                }
            }
            // a failed conversion leaves the quantity column untouched
            if (qtyText != null) {
                SimpleTextView simpleTextView7 = tradeDetailViewHolder2.qtyView;
                if (simpleTextView7 != null) {
                    simpleTextView7.updateText(qtyText);
                }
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
