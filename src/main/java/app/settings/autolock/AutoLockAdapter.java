/*
 * RecyclerView adapter that lists auto-lock options and puts a check mark on the one whose
 * durationSeconds equals selectedValue. A tap stores that option's duration as the new selection,
 * reports the option and its position to the listener, and then rebinds every row so the mark
 * moves. A null selection marks no row, and options sharing a duration are all marked together.
 */
package app.settings.autolock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.settings.R;
import kotlin.jvm.functions.Function2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoLockAdapter extends RecyclerView.Adapter<AutoLockAdapter.AutoLockViewHolder> {

    @NotNull
    public final Function2<? super AutoLockOption, ? super Integer, ?> listener;

    @NotNull
    public final List<AutoLockOption> items;

    /**
     * Stores a duration in seconds, not a row index; null means nothing is selected.
     */
    @Nullable
    public Integer selectedValue;

    public final class AutoLockViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView checkBox;

        @NotNull
        public final TextView label;

        public AutoLockViewHolder(@NotNull View itemView) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(R.id.autoLockLabelTv);
            this.checkBox = (ImageView) itemView.findViewById(R.id.autoLockCheckBoxIv);
        }
    }

    public AutoLockAdapter(@NotNull List<AutoLockOption> items, @Nullable Integer selectedValue, @NotNull Function2<? super AutoLockOption, ? super Integer, ?> listener) {
        this.items = items;
        this.selectedValue = selectedValue;
        this.listener = listener;
    }

    private static void onItemClicked(AutoLockAdapter adapter, AutoLockOption item, int position) {
        adapter.selectedValue = Integer.valueOf(item.durationSeconds);
        adapter.listener.invoke(item, Integer.valueOf(position));
        // A full refresh is needed because the previously marked row is not tracked and must also
        // be rebound.
        adapter.notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public AutoLockViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_lock_layout, parent, false);
        return new AutoLockViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull AutoLockViewHolder holder, final int position) {
        final AutoLockOption autoLockOption = this.items.get(position);
        Integer selectedValue = this.selectedValue;
        // For example, with selectedValue 60 the option of 60 seconds is marked and an option of
        // 300 seconds is not.
        boolean selected = selectedValue != null && autoLockOption.durationSeconds == selectedValue.intValue();
        holder.label.setText(autoLockOption.label);
        holder.itemView.setSelected(selected);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the check box's space, so
        // the row layout does not shift.
        holder.checkBox.setVisibility(selected ? 0 : 4);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The position is captured at bind time and stays current because every row is
                // rebound after each tap.
                onItemClicked(AutoLockAdapter.this, autoLockOption, position);
            }
        });
    }
}
