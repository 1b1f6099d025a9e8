/*
 * Adds topSpacing before every item except the one at adapter position 0. edge chooses the side: 0
 * puts the gap on the left and 1 puts it on top. The constructor always sets 1, so the gap is
 * vertical.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edge;
    public final int topSpacing;

    public TopSpacingDecoration(int topSpacing) {
        this.edge = 1;
        this.topSpacing = topSpacing;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1;
        // Position 0 and a missing view holder, which gives position -1, both keep the default
        // offsets.
        if (absoluteAdapterPosition <= 0) {
            return;
        }
        int topSpacing = this.topSpacing;
        int edge = this.edge;
        if (edge == 0) {
            rect.left = topSpacing;
        } else if (edge == 1) {
            rect.top = topSpacing;
        }
    }
}
