/*
 * Draws a divider below every visible RecyclerView child except the last. Each divider spans the
 * padded width, minus startInset on the left and endInset on the right. The constructor gives both
 * insets the same value, so the result matches DividerDecoration. startInset is always applied on
 * the left, even in right-to-left layouts.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerInsetDecoration extends RecyclerView.ItemDecoration {
    public final ColorDrawable divider;
    public final int dividerHeight;
    public final int endInset;
    public final int startInset;

    public DividerInsetDecoration(ColorDrawable colorDrawable, int dividerHeight, int inset) {
        this.divider = colorDrawable;
        this.dividerHeight = dividerHeight;
        this.startInset = inset;
        this.endInset = inset;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        // The last attached child gets no divider, and a null child stops the loop.
        for (int index = 0; index < childCount - 1; index++) {
            View childAt = recyclerView.getChildAt(index);
            if (childAt != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                int dividerBottom = this.dividerHeight + bottom;
                ColorDrawable colorDrawable = this.divider;
                // For example, with dividerHeight 2, a child bottom of 100 and bottomMargin 4, the
                // divider covers y 104 to y 106.
                colorDrawable.setBounds(this.startInset + paddingLeft, bottom, width - this.endInset, dividerBottom);
                colorDrawable.draw(canvas);
            } else {
                return;
            }
        }
    }
}
