/*
 * Lists the position sort options in a RecyclerView and marks the one whose type equals the
 * adapter's current sortType with a highlight and a checkmark. When that selected option has
 * sub-options, its row also shows a direction label and an arrow that follow sortOrder. Both
 * sortType and sortOrder are mutable fields on the adapter and are read again on every bind. Row
 * taps go to PopupItemClickListener and sub-option taps go to ClickAction, and each of these is
 * given the adapter itself along with the row's item.
 */
package com.landaza.finance.trade.sort;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.compose.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.finance.R;
import com.landaza.marketdetail.kline.dialog.PopupItemClickListener;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.finance.sort.ClickAction;

import org.jetbrains.annotations.NotNull;

public final class PositionSortAdapter extends RecyclerView.Adapter {
    @NotNull
    public final kotlin.jvm.functions.Function2<PositionSortType, PositionSortOrder, kotlin.Unit> scope;
    @NotNull
    public final List<PositionSortBottomSheetDialog.SortOptionItem> options;
    @NotNull
    public PositionSortOrder sortOrder;
    @NotNull
    public PositionSortType sortType;

    /**
     * Looks up the five child views once for each inflated row, so that binding does not have to
     * search the layout again.
     */
    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView checkmark;
        @NotNull
        public final LinearLayout subOptionContainer;
        @NotNull
        public final ImageView sortDirectionIcon;
        @NotNull
        public final TextView subOptionText;
        @NotNull
        public final TextView titleText;

        public OptionViewHolder(@NotNull View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.tvOptionName);
            this.checkmark = (ImageView) view.findViewById(R.id.ivCheckmark);
            this.subOptionContainer = (LinearLayout) view.findViewById(R.id.llSubOption);
            this.subOptionText = (TextView) view.findViewById(R.id.tvSubOptionText);
            this.sortDirectionIcon = (ImageView) view.findViewById(R.id.ivSortDirection);
        }
    }

    public PositionSortAdapter(@NotNull List<PositionSortBottomSheetDialog.SortOptionItem> options, @NotNull PositionSortType positionSortType, @NotNull PositionSortOrder positionSortOrder, @NotNull kotlin.jvm.functions.Function2<PositionSortType, PositionSortOrder, kotlin.Unit> defaultSafeNavOptions) {
        // The given list is kept as is, so getItemCount and binding follow any later changes made
        // to that same list.
        this.options = options;
        this.sortType = positionSortType;
        this.sortOrder = positionSortOrder;
        this.scope = defaultSafeNavOptions;
    }

    // Shows the label and the arrow icon that match the given sort direction
    public static void bindSortOrder(OptionViewHolder holder, PositionSortBottomSheetDialog.SortOptionItem item, PositionSortOrder order) {
        // HIGH_TO_LOW picks sub-option label 0 and LOW_TO_HIGH picks label 1; with labels [A, B]
        // and LOW_TO_HIGH the text is B. Any other order throws NoWhenBranchMatchedException.
        int index;
        switch (order) {
            case HIGH_TO_LOW:
                index = 0;
                break;
            case LOW_TO_HIGH:
                index = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TextView subOptionText = holder.subOptionText;
        List<String> labels = item.getSubOptions();
        // The list needs an entry at the chosen index; a null list sets the text to null instead.
        subOptionText.setText(labels != null ? labels.get(index) : null);
        int icon;
        switch (order) {
            case HIGH_TO_LOW:
                icon = com.landaza.common.R.drawable.market_sort_arrows_desc;
                break;
            case LOW_TO_HIGH:
                icon = com.landaza.common.R.drawable.market_sort_arrows_asc;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        holder.sortDirectionIcon.setImageResource(icon);
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because the RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_position_sort_option, viewGroup, false);
        return new OptionViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        PositionSortBottomSheetDialog.SortOptionItem item = this.options.get(position);
        boolean selected = item.type == this.sortType;
        LinearLayout subOptionContainer = optionViewHolder.subOptionContainer;
        optionViewHolder.titleText.setText(item.name);
        // Resource 0 removes the background, which a recycled view may still carry from an earlier
        // selected row.
        optionViewHolder.itemView.setBackgroundResource(selected ? R.drawable.finance_bg_position_sort_cell_selected : 0);
        // 0 and 8 are View.VISIBLE and View.GONE.
        optionViewHolder.checkmark.setVisibility(selected ? 0 : 8);
        // The sub-option area appears only when the item has sub-options and is selected.
        // Otherwise its listener is cleared, so a recycled row cannot keep the click handler of an
        // earlier item.
        if (item.getSubOptions() == null || !selected) {
            subOptionContainer.setVisibility(View.GONE);
            subOptionContainer.setOnClickListener((View.OnClickListener) null);
        } else {
            subOptionContainer.setVisibility(View.VISIBLE);
            bindSortOrder(optionViewHolder, item, this.sortOrder);
            // ClickAction with mode 0 receives the adapter, this holder and the item.
            subOptionContainer.setOnClickListener(new ClickAction(this, 0, optionViewHolder, item));
        }
        // Row taps receive the item, the adapter and this bind position.
        optionViewHolder.itemView.setOnClickListener(new PopupItemClickListener(item, this, position));
    }
}
