/*
 * RecyclerView adapter for a single-choice list of titled rows, each with an optional icon and
 * subtitle and a check mark on the selected row. The row count comes from titles alone; subtitles
 * and icons may be shorter, and missing, empty or zero entries hide their views. Each bind tags
 * the row with its position and attaches an ItemClickListener, which updates selectedIndex, asks
 * for the old and new rows to be rebound, and calls onSelect.
 */
package app.ui.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.finance.R;
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionAdapter extends RecyclerView.Adapter {

    @NotNull
    public final List<String> titles;

    /**
     * Null means no row is selected; ItemClickListener writes it, and each bind reads it to decide
     * the check mark.
     */
    @Nullable
    public Integer selectedIndex;

    @NotNull
    public final List<String> subtitles;

    @NotNull
    public final List<Integer> icons;

    /**
     * Called with the chosen position after every tap on a row.
     */
    @NotNull
    public final TradeDialogCallback onSelect;

    /**
     * Caches a row's four child views, looked up once per inflated view, so later binds reuse
     * them.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView icon;

        @NotNull
        public final TextView label;

        @NotNull
        public final TextView description;

        @NotNull
        public final ImageView checkmark;

        public ItemViewHolder(@NotNull View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.label = (TextView) view.findViewById(R.id.label);
            this.description = (TextView) view.findViewById(R.id.description);
            this.checkmark = (ImageView) view.findViewById(R.id.checkmark);
        }
    }

    public SelectionAdapter(@NotNull List<String> titles, @Nullable Integer selectedIndex, @NotNull List<String> subtitles, @NotNull List<Integer> icons, @NotNull TradeDialogCallback onSelect) {
        this.titles = titles;
        this.selectedIndex = selectedIndex;
        this.subtitles = subtitles;
        this.icons = icons;
        this.onSelect = onSelect;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Only titles decide the count, so extra subtitles or icons never add rows.
        return this.titles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String title = this.titles.get(position);
        TextView textView = itemViewHolder.label;
        TextView textView2 = itemViewHolder.description;
        ImageView imageView = itemViewHolder.icon;
        textView.setText(title);
        // ItemClickListener reads this tag as the newly selected position.
        itemViewHolder.itemView.setTag(Integer.valueOf(position));
        Integer selectedIndex = this.selectedIndex;
        // With selectedIndex 2, row 2 is marked selected and shows its check mark while every
        // other row hides it.
        boolean isSelected = selectedIndex != null && position == selectedIndex.intValue();
        itemViewHolder.itemView.setSelected(isSelected);
        itemViewHolder.checkmark.setVisibility(isSelected ? 0 : 8);
        // An icon id of 0 means no icon; with three titles and two icons, row 2 falls past the
        // list and hides its icon.
        if (position >= this.icons.size() || this.icons.get(position).intValue() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(this.icons.get(position).intValue());
            imageView.setVisibility(View.VISIBLE);
        }
        // An empty or missing subtitle hides the description view instead of leaving a blank line.
        if (position >= this.subtitles.size() || this.subtitles.get(position).length() <= 0) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setText(this.subtitles.get(position));
            textView2.setVisibility(View.VISIBLE);
        }
        // A fresh listener per bind keeps the captured position current when a recycled view shows
        // another row.
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_um_place_order_select, parent, false);
        return new ItemViewHolder(viewInflate);
    }
}
