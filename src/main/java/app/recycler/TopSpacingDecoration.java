package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edge;
    public final int topSpacing;

    public TopSpacingDecoration(int i) {
        this.edge = 1;
        this.topSpacing = i;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1;
        // The first item (position 0) and views with no holder (-1) get no spacing.
        if (absoluteAdapterPosition <= 0) {
            return;
        }
        int i2 = this.topSpacing;
        // edge is always 1, so only the top offset is ever set.
        int i3 = this.edge;
        if (i3 == 0) {
            rect.left = i2;
        } else if (i3 == 1) {
            rect.top = i2;
        }
    }
}
