/*
 * Shows one row per FuturePosition with its symbol, a cross or isolated label and a switch. Rows
 * bind from the shared items list; a tap on the switch goes to MarginModeClickListener, which can
 * flip an isolated position to cross in that list and report it through listener.
 * hasIsolatedPositions scans the same list.
 */
package futures.marginmode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PositionSwitchBinding;

import com.landaza.common.R;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.trade.sdk.component.CallbackDispatcher;
import com.landaza.widget.ImageSwitchView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewholder.InflatingViewHolder;

public final class MarginModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives each position the click listener changes; it may stay null, and then changes go
     * unreported.
     */
    @Nullable
    public CallbackDispatcher listener;

    @NotNull
    public ArrayList<FuturePosition> items;

    /**
     * Returns true as soon as one item is isolated; an empty list gives false.
     */
    public final boolean hasIsolatedPositions() {
        ArrayList<FuturePosition> items = this.items;
        if (!items.isEmpty()) {
            for (FuturePosition item : items) {
                if (item.getIsolated()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof MarginModeViewHolder) {
            final FuturePosition item = items.get(position);
            // Second binding over the same itemView; the switch listener below is attached through
            // it, while text and switch state go through the holder's binding.
            PositionSwitchBinding binding = PositionSwitchBinding.bind(holder.itemView);

            MarginModeViewHolder viewHolder = (MarginModeViewHolder) holder;
            final Context context = viewHolder.context;
            PositionSwitchBinding binding1 = viewHolder.binding;

            final TextView tvSymbol = binding1.tvSymbol;
            final TextView tvPosition = binding1.tvPosition;
            final ImageSwitchView positionSwitch = binding1.positionSwitch;


            tvSymbol.setText(item.getSymbol());
            // Isolated rows get an unchecked, enabled switch so the user can move them to cross;
            // cross rows get a checked, disabled switch, so this screen offers no way back.
            if (item.getIsolated()) {
                tvPosition.setText(context.getString(R.string._isolated));
                tvPosition.setTextColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_third));
                positionSwitch.setChecked(false);
                positionSwitch.setEnabled(true);
            } else {
                tvPosition.setText(context.getString(R.string._cross));
                tvPosition.setTextColor(context.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText));
                positionSwitch.setChecked(true);
                positionSwitch.setEnabled(false);
            }

            positionSwitch.setVisibility(View.VISIBLE);
            // Set on every bind so a recycled view always acts on the position it currently shows.
            binding.positionSwitch.setOnClickListener(new MarginModeClickListener(item, binding, viewHolder, this));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return new MarginModeViewHolder(parent);
    }

    public static final class MarginModeViewHolder extends InflatingViewHolder {

        @NotNull
        public final PositionSwitchBinding binding = PositionSwitchBinding.bind(itemView);

        public MarginModeViewHolder(@NotNull ViewGroup parended) {
            super(parended, com.landaza.futures.R.layout.um_item_future_position_adjustment);
        }
    }
}
