/*
 * Row holder for one trade entry. The superclass is given the viewholder_detail_trade layout, and
 * the constructor then keeps that layout's price, quantity and time text views for later binding.
 */
package app.detail;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.holder.LayoutViewHolder;

import com.landaza.marketdetail.widgets.SimpleTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradeDetailViewHolder extends LayoutViewHolder {
    @Nullable
    public final SimpleTextView priceView;
    @Nullable
    public final SimpleTextView qtyView;
    @Nullable
    public final SimpleTextView timeView;
    public TradeDetailViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        super(context, com.landaza.marketdetail.R.layout.viewholder_detail_trade, viewGroup);
        // These lookups depend on itemView already being set by the superclass constructor.
        // findViewById yields null for an id absent from the layout, which is why the fields are
        // @Nullable.
        this.priceView = (SimpleTextView) itemView.findViewById(com.landaza.marketdetail.R.id.price);
        this.qtyView = (SimpleTextView) itemView.findViewById(com.landaza.marketdetail.R.id.qty);
        this.timeView = (SimpleTextView) itemView.findViewById(com.landaza.marketdetail.R.id.time);
    }
}
