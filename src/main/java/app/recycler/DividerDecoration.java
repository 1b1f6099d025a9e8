/*
 * Draws a colored divider under each visible RecyclerView child except the last, inset by the same
 * amount from both padded edges. The divider starts at the child's bottom plus its bottom margin
 * and is dividerHeight tall. No item offsets are reserved, so it paints over whatever lies below.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final ColorDrawable divider;
    public final int dividerHeight;
    public final int inset;

    public DividerDecoration(ColorDrawable colorDrawable, int dividerHeight, int inset) {
        this.divider = colorDrawable;
        this.dividerHeight = dividerHeight;
        this.inset = inset;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        // childCount - 1 skips the last attached child, which is not necessarily the adapter's
        // last item. With 0 or 1 children nothing is drawn, and a null child ends drawing.
        for (int index = 0; index < childCount - 1; index++) {
            View childAt = recyclerView.getChildAt(index);
            if (childAt != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                int dividerBottom = this.dividerHeight + bottom;
                ColorDrawable colorDrawable = this.divider;
                // For example, with paddingLeft 16, width 400, right padding 16 and inset 8, the
                // bounds run from x 24 to x 376.
                colorDrawable.setBounds(this.inset + paddingLeft, bottom, width - this.inset, dividerBottom);
                colorDrawable.draw(canvas);
            } else {
                return;
            }
        }
    }
}
