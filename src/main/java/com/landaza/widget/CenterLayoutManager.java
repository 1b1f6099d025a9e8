package com.landaza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scrolls end with the target item centered in the visible area,
 * not just brought into view.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 100f;

    public CenterLayoutManager(Context context, AttributeSet attrs, int deflStyleAttr, int deflStyleRes) {
        super(context, attrs, deflStyleAttr, deflStyleRes);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** The layout manager reads no context: this is the form without it, not reversed. */
    public CenterLayoutManager(int orientation) {
        super(null, orientation, false);
    }


    /**
     * Each call builds a fresh scroller. The target position is set before startSmoothScroll runs.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


    public static final class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Scrolls so that the center of the view lines up with the center of the box.
        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0..1000 and view 100..300 give 500 - 200 = 300, shifting the view so
            // its center 200 lands on 500. snapPreference is ignored, and integer halving drops a
            // pixel on odd sizes.
            return boxStart + (boxEnd - boxStart) / 2 - ((viewEnd - viewStart) / 2 + viewStart);
        }

        @Override
        public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Gives milliseconds per pixel. At 480 dpi, 100 / 480 ≈ 0.21 ms, so a 1000 px scroll
            // takes about 208 ms.
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }
    }

}
