/*
 * Resizes the activity's v2 divider whenever the observed view's bottom edge moves. The new size
 * comes from the list's parent height, the frame layout's height, and the observed view's top and
 * bottom.
 */
package com.landaza.futures.history;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTitleFrameBinding;

public final class OrderDetailsLayoutListener implements View.OnLayoutChangeListener {
    public final RecyclerView list;
    public final FutureOrderDetailsActivity activity;

    public OrderDetailsLayoutListener(RecyclerView list, FutureOrderDetailsActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a moved bottom edge is handled; changes to left, top or right alone do nothing.
        if (oldBottom != bottom) {
            int defaultHeight = FutureOrderDetailsActivity.DEFAULT_INDEX;
            int listHeight = ((ViewGroup) this.list.getParent()).getHeight();
            ImageTitleFrameBinding binding = this.activity.binding;
            // The frame layout counts as 0 high when the binding or frame is missing, so the whole
            // parent height is used.
            int height = listHeight - (binding != null && binding.frameLayout != null ? binding.frameLayout.getHeight() : 0);
            int value = height + top;
            // Example: parent 1000 px, frame 200 px, top 0 and bottom 500 give 800 + 0 - 500 = 300
            // px for the divider.
            int requiredHeight = value - bottom;
            // the divider fills the space left below the list
            ImageTitleFrameBinding binding2 = this.activity.binding;
            ViewGroup.LayoutParams layoutParams = null;
            if (binding2 != null) {
                View divider = binding2.v2;
                if (divider != null) {
                    layoutParams = divider.getLayoutParams();
                }
            }
            if (layoutParams != null) {
                layoutParams.height = requiredHeight;
            }
            ImageTitleFrameBinding dividerBinding = this.activity.binding;
            if (dividerBinding != null) {
                View divider = dividerBinding.v2;
                if (divider != null) {
                    // Setting LayoutParams.height alone does not remeasure the view; requestLayout
                    // schedules the pass that applies the new height.
                    divider.requestLayout();
                }
            }
        }
    }
}
