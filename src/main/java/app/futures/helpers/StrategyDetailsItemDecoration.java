/*
 * Lays out a list as a timeline. The first and last rows get their own padding, middle rows are
 * indented, and in that indent a vertical line is drawn with a horizontal tick to each middle row.
 * getItemOffsets and onDraw both classify rows by absolute adapter position, and onDraw takes the
 * line's x from the same padding rectangles, so changing a padding also moves the line.
 */
package app.futures.helpers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.R;
import com.landaza.base.ext.ViewExt;
import com.landaza.futures.common.trade.strategy.FutureBaseOrderStrategyDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class StrategyDetailsItemDecoration extends RecyclerView.ItemDecoration {

    @NotNull
    public final Paint dividerPaint;

    /**
     * The padding rectangles are converted from dp to pixels once; middle rows are indented 40dp,
     * leaving room for the timeline to their left.
     */
    @NotNull
    public final Rect firstItemPadding = new Rect(ViewExt.dpToPx(15.0f), ViewExt.dpToPx(24.0f), ViewExt.dpToPx(15.0f), ViewExt.dpToPx(6.0f));

    @NotNull
    public final Rect middleItemPadding = new Rect(ViewExt.dpToPx(40.0f), ViewExt.dpToPx(6.0f), ViewExt.dpToPx(15.0f), ViewExt.dpToPx(6.0f));

    @NotNull
    public final Rect lastItemPadding = new Rect(ViewExt.dpToPx(15.0f), ViewExt.dpToPx(6.0f), ViewExt.dpToPx(15.0f), ViewExt.dpToPx(16.0f));

    public StrategyDetailsItemDecoration(@NotNull FutureBaseOrderStrategyDetailsActivity futureBaseOrderStrategyDetailsActivity) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the 1dp stroke width also fixes halfStroke in onDraw.
        Paint paint = new Paint(1);
        paint.setColor(futureBaseOrderStrategyDetailsActivity.getResources().getColor(R.color.color_line));
        paint.setStrokeWidth(ViewExt.dpToPx(1.0f));
        this.dividerPaint = paint;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(view);
            // A view with no holder gets -1 and therefore middle padding; in a single-item list,
            // position 0 matches the first check and gets first-item padding.
            int absoluteAdapterPosition = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
            rect.set(absoluteAdapterPosition == 0 ? this.firstItemPadding : absoluteAdapterPosition == adapter.getItemCount() - 1 ? this.lastItemPadding : this.middleItemPadding);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With fewer than two items there are no middle rows, so nothing is drawn.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        float f = 2;
        // The timeline runs halfway between the first item's left edge and the middle items' left edge.
        float centerX = ((this.middleItemPadding.left - this.firstItemPadding.left) / f) + this.firstItemPadding.left;
        // With paddings of 15dp and 40dp the line sits at 27.5dp. Half the stroke shifts the tick
        // to start at the line's right edge and makes each vertical piece end where the next one
        // starts.
        float halfStroke = this.dividerPaint.getStrokeWidth() / f;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(childAt);
            int absoluteAdapterPosition = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
            // Only middle rows, positions 1 to itemCount-2, get a tick and a vertical segment; the
            // first and last rows get neither.
            if (1 <= absoluteAdapterPosition && absoluteAdapterPosition < adapter.getItemCount() - 1) {
                canvas.drawLine(centerX + halfStroke, childAt.getTop() + (childAt.getHeight() / f), this.middleItemPadding.left, childAt.getTop() + (childAt.getHeight() / f), this.dividerPaint);
                float lineStartY = 0.0f;
                // Row 1's segment starts at the bottom of the child above it, and other rows start
                // where the previous row's segment ended. If the row is the topmost visible child,
                // the segment starts at 0, so the line enters from the top edge.
                if (absoluteAdapterPosition == 1) {
                    if (i > 0) {
                        lineStartY = recyclerView.getChildAt(i - 1).getBottom();
                    }
                } else if (i > 0) {
                    View previousChild = recyclerView.getChildAt(i - 1);
                    lineStartY = previousChild.getTop() + (previousChild.getHeight() / f) + halfStroke;
                }
                // The segment stops at this row's centre unless this is the last visible child and
                // more middle rows follow below. In that case it runs to the RecyclerView's
                // bottom: with 6 items, row 3 at the bottom edge extends down, but row 4 does not.
                float lineEndY = absoluteAdapterPosition >= adapter.getItemCount() - 2 || i != childCount + (-1) ? childAt.getTop() + (childAt.getHeight() / f) + halfStroke : recyclerView.getHeight();
                canvas.drawLine(centerX, lineStartY, centerX, lineEndY, this.dividerPaint);
            }
        }
    }
}
