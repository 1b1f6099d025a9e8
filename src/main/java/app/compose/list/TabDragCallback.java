/*
 * Handles drag reordering of tab rows in a RecyclerView. When a drag begins (h with a non-zero
 * state), the row is highlighted or the optional listener gets true. Each move (g) swaps the two
 * tabs in the activity's list and tells the adapter. When the row is released (a), the highlight
 * is cleared or the listener gets false. Both fields may be null: without a listener the callback
 * changes the row background itself, and without a settings holder moves leave the data untouched.
 */
package app.compose.list;

import android.view.View;

import androidx.compose.ui.text.e0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.settings.drag.TabLayoutSettingHolder;
import app.ui.binding.RecyclerContainerBinding;

import com.landaza.common.R;
import com.landaza.futures.common.preference.PositionTabLayoutSettingActivity;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabDragCallback extends o_2.d_2 {

    /**
     * Gives access to the activity whose tab list and adapter are reordered; when it is null,
     * moves change no data.
     */
    @Nullable
    public final TabLayoutSettingHolder settingsHolder;
    /**
     * When set, this replaces the built-in background change and receives true with the holder
     * when dragging begins and false on release.
     */
    @Nullable
    public final e0_2 dragListener;

    public TabDragCallback(@Nullable TabLayoutSettingHolder settingsHolder, @Nullable e0_2 dragListener) {
        a = -1;
        this.settingsHolder = settingsHolder;
        this.dragListener = dragListener;
    }

    @Override
    public final void a(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        e0_2 dragListener = this.dragListener;
        if (dragListener != null) {
            dragListener.invoke(false, viewHolder);
        } else {
            viewHolder.itemView.setBackgroundResource(0);
        }

        super.a(recyclerView, viewHolder);

    }

    @Override
    public final int d() {
        return 983055;
    }

    @Override
    public final void g(@NotNull RecyclerView.ViewHolder source, @NotNull RecyclerView.ViewHolder target) {
        TabLayoutSettingHolder settingsHolder = this.settingsHolder;
        if (settingsHolder != null) {
            // Positions are read from the holders at the moment of the move; for example, moving
            // the row at 1 onto the row at 2 swaps tabs 1 and 2 and reports a move from 1 to 2.
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            PositionTabLayoutSettingActivity activity = settingsHolder.activity;
            // The data is swapped before the adapter is told, so the list already has its new
            // order when the adapter hears of the move.
            Collections.swap(activity.tabs, fromPosition, toPosition);

            RecyclerContainerBinding binding = activity.binding;
            // The adapter may be absent, and then only the list changes.
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

    }

    @Override
    public final void h(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only non-zero action states highlight; a state of 0 changes nothing here.
        if (actionState != 0) {
            e0_2 dragListener = this.dragListener;
            if (dragListener != null) {
                dragListener.invoke(true, viewHolder);
            } else if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    itemView.setBackgroundResource(R.color.color_212833_EAECEF);
                }
            }

        }
    }

    @Override
    public final void i(@NotNull RecyclerView.ViewHolder viewHolder) {
        if (this.settingsHolder != null) {
            viewHolder.getAdapterPosition();
        }
    }

}
