/*
 * RecyclerView adapter that shows each trading rule as a label with a tip dialog next to its value
 * text. Rows come from the public items list, which no code in this class fills, so whoever owns
 * the adapter must fill it.
 */
package com.landaza.marketdetail.tradingrules;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.futures.common.widget.FAQTipsTextView;
import com.landaza.marketdetail.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TradingRulesAdapter extends RecyclerView.Adapter {

    /**
     * Raw list; every element must be a TradingRuleRow, or binding throws ClassCastException.
     */
    @NotNull
    public final ArrayList items = new ArrayList();

    public static final class TradingRulesViewHolder extends RecyclerView.ViewHolder {
        public TradingRulesViewHolder(@NotNull View itemView) {
            super(itemView);
            this.labelView = (FAQTipsTextView) itemView.findViewById(R.id.tvLabel);
            this.valueView = (TextView) itemView.findViewById(R.id.tvValue);
        }
        @NotNull
        public final FAQTipsTextView labelView;
        @NotNull
        public final TextView valueView;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradingRulesViewHolder viewHolder = (TradingRulesViewHolder) holder;
        TradingRuleRow item = (TradingRuleRow) this.items.get(position);
        FAQTipsTextView labelView = viewHolder.labelView;
        labelView.setText(item.getLabelRes());
        viewHolder.valueView.setText(item.getValue());
        // The tip resource is unboxed with intValue, so a row whose tip is null throws
        // NullPointerException during binding.
        Integer tipRes = item.getTipRes();
        // The tip dialog's title reuses the label string.
        labelView.setDialogTitleText(labelView.getContext().getString(item.getLabelRes()));
        labelView.setTipText(labelView.getContext().getString(tipRes.intValue()));
        labelView.setEnable(true);
        labelView.setShowLine(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row itself.
        return new TradingRulesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.marketdetail_item_trading_rule, parent, false));
    }
}
