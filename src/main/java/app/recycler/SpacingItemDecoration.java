/*
 * Spaces grid items so each column gets an equal share of the horizontal gaps. For column c of
 * spanCount, the leading offset is c*spacing/spanCount and the trailing offset is spacing minus
 * (c+1)*spacing/spanCount. The two sides swap for right-to-left locales, and every row after the
 * first also gets spacing on top.
 */
package app.recycler;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public SpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1;
        int spanCount = this.spanCount;
        int column = absoluteAdapterPosition % spanCount;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so left and right swap in this branch.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            int spacing = this.spacing;
            rect.right = (column * spacing) / spanCount;
            rect.left = spacing - (((column + 1) * spacing) / spanCount);
        } else {
            int spacing = this.spacing;
            // For example, with spanCount 3 and spacing 30, column 0 gets left 0 and right 20,
            // column 1 gets 10 and 10, and column 2 gets 20 and 0. Each column loses 20 in total.
            rect.left = (column * spacing) / spanCount;
            rect.right = spacing - (((column + 1) * spacing) / spanCount);
        }
        // Positions below spanCount form the first row and get no top spacing.
        if (absoluteAdapterPosition >= spanCount) {
            rect.top = this.spacing;
        }
    }
}
