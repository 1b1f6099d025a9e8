/*
 * Shows a list of option items as selectable rows, marking the row whose item is the same object
 * as selectedItem. onCreateViewHolder inflates a row and wires its views into a binding.
 * onBindViewHolder fills the label, picks font and divider from the selection state, and attaches
 * a click listener built from the current clickListener, the position and the item.
 */
package app.trade.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.layout.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DividerRowBinding;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.marketdetail.kline.dialog.PopupActionClickListener;

import fonts.FontLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PeriodAdapter extends RecyclerView.Adapter {

    @NotNull
    public final List<TypeOptionItem> items;
    @Nullable
    public Function2<? super Integer, ? super TypeOptionItem, Unit> clickListener;
    @NotNull
    public TypeOptionItem selectedItem;

    public PeriodAdapter(@NotNull List<? extends TypeOptionItem> items, @NotNull TypeOptionItem selectedItem) {
        this.items = (List<TypeOptionItem>) items;
        this.selectedItem = selectedItem;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PeriodViewHolder periodViewHolder = (PeriodViewHolder) holder;
        TypeOptionItem typeOptionItem = items.get(position);
        // Selection is by identity, so an equal but distinct item is not marked.
        boolean selected = selectedItem == typeOptionItem;
        Function2<? super Integer, ? super TypeOptionItem, Unit> function2 = clickListener;
        DividerRowBinding dividerRowBinding = periodViewHolder.binding;
        AppCompatTextView appCompatTextView = dividerRowBinding.labelText;
        appCompatTextView.setText(typeOptionItem.toDisplayName(periodViewHolder.itemView.getContext()));
        appCompatTextView.setSelected(selected);
        // Selected rows use the regular font and all others the light one.
        appCompatTextView.setTypeface(selected ? FontLoader.load(periodViewHolder.itemView.getContext(), com.velnenor.android.uikit.R.font.uikit_plex_regular) : FontLoader.load(periodViewHolder.itemView.getContext(), com.velnenor.android.uikit.R.font.uikit_plex_light));
        View view = dividerRowBinding.dividerView;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the selected row shows its divider and
        // unselected rows take no space for it.
        view.setVisibility(selected ? 0 : 8);
        LinearLayoutCompat linearLayoutCompat = dividerRowBinding.rootLayout;
        // The listener receives this bind's position and item, so it stays tied to them until the
        // row is bound again.
        linearLayoutCompat.setOnClickListener(new PopupActionClickListener(position, 1, function2, typeOptionItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PeriodViewHolder(viewGroup);
    }

    public static final class PeriodViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DividerRowBinding binding;

        public PeriodViewHolder(@NotNull ViewGroup viewGroup) {
            // Inflates with the parent for layout parameters but without attaching, since
            // RecyclerView attaches holder views itself.
            super(LayoutInflater.from(viewGroup.getContext()).inflate(com.landaza.finance.R.layout.finance_item_trade_kline_period, viewGroup, false));
            View view = this.itemView;
            int viewId = com.landaza.finance.R.id.textViewAsset;
            // The label is checked before the indicator; viewId tracks the id being checked, so
            // the exception names the first missing view.
            AppCompatTextView appCompatTextView = (AppCompatTextView) t1_2.u(viewId, view);
            if (appCompatTextView != null) {
                viewId = com.landaza.finance.R.id.viewIndicator;
                View textView = t1_2.u(viewId, view);
                if (textView != null) {
                    binding = new DividerRowBinding((LinearLayoutCompat) view, appCompatTextView, textView);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }
}
