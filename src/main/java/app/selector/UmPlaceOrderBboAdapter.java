/*
 * RecyclerView adapter listing BBO order types. Each row shows the type's title and tip, and a
 * checkmark marks the one matching selectedType. Each bind attaches a SelectClickListener built
 * from this adapter, the row's type and its position.
 */
package app.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.trade.order.CallbackDispatcher;

import com.landaza.finance.R;
import com.landaza.finance.bean.UmPlaceOrderBBOType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UmPlaceOrderBboAdapter extends RecyclerView.Adapter {

    @NotNull
    public List<? extends UmPlaceOrderBBOType> items;
    @Nullable
    public UmPlaceOrderBBOType selectedType;
    @NotNull
    public final CallbackDispatcher listener;

    public UmPlaceOrderBboAdapter(@NotNull List<? extends UmPlaceOrderBBOType> items, @Nullable UmPlaceOrderBBOType umPlaceOrderBBOType, @NotNull CallbackDispatcher itemClickListener) {
        this.items = items;
        this.selectedType = umPlaceOrderBBOType;
        this.listener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_um_place_order_select, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(inflate);
        // The icon is hidden once at creation, and binding never shows it again.
        holder.icon.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        UmPlaceOrderBBOType type = this.items.get(i);
        holder.title.setText(type.getTitle(holder.itemView.getContext()));
        holder.description.setText(type.getTip(holder.itemView.getContext()));
        holder.description.setVisibility(View.VISIBLE);
        // With ==, an equal but distinct object would not be marked as selected.
        final boolean isSelected = type == this.selectedType;
        // The selected state lets state-list backgrounds in the row layout react.
        holder.itemView.setSelected(isSelected);
        holder.checkmark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // Each bind sets a fresh listener that captures this position and type. A row moved
        // without being rebound keeps the values from its last bind.
        holder.itemView.setOnClickListener(new SelectClickListener(this, type, i, 0));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView icon;
        @NotNull
        public final TextView title;
        @NotNull
        public final TextView description;
        @NotNull
        public final ImageView checkmark;


        /**
         * All four views must exist in item_um_place_order_select, since the fields are declared
         * non-null.
         */
        public ItemViewHolder(@NotNull View view) {
            super(view);
            this.icon = view.findViewById(R.id.icon);
            this.title = view.findViewById(R.id.label);
            this.description = view.findViewById(R.id.description);
            this.checkmark = view.findViewById(R.id.checkmark);
        }
    }
}
