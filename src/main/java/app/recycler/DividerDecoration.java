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

    public DividerDecoration(ColorDrawable colorDrawable, int i, int i2) {
        this.divider = colorDrawable;
        this.dividerHeight = i;
        this.inset = i2;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        // The last visible child gets no divider, and a null child ends the pass.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            if (childAt != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                int i2 = this.dividerHeight + bottom;
                ColorDrawable colorDrawable = this.divider;
                // The same inset is applied on both sides. With width 1080, no padding and an
                // inset of 16, the divider spans x 16 to 1064.
                colorDrawable.setBounds(this.inset + paddingLeft, bottom, width - this.inset, i2);
                colorDrawable.draw(canvas);
            } else {
                return;
            }
        }
    }
}
