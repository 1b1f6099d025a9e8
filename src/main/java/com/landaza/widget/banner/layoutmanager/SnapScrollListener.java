/*
 * Snaps an OverFlyingLayoutManager to the nearest page when scrolling stops, and reports the page
 * to its snapListener. When scrolling goes idle after a drag or fling, it smooth-scrolls by the
 * distance to the nearest page and sets isSettling. The idle state that ends that correction then
 * reports the page instead of snapping again. The RecyclerView's layout manager must be an
 * OverFlyingLayoutManager, or the cast fails.
 */
package com.landaza.widget.banner.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set after the correction scroll starts; smoothScrollBy reports state 2 before this flag is
     * set, so the flag survives until the next idle state or a new drag.
     */
    public boolean isSettling;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        OverFlyingLayoutManager layoutManager
                = (OverFlyingLayoutManager) recyclerView.getLayoutManager();
        Function1<Integer, Unit> snapListener = layoutManager.snapListener;
        // 0: idle, 1: dragging, 2: settling
        if (newState == 0) {
            if (isSettling) {
                if (snapListener != null) {
                    snapListener.invoke(layoutManager.getCurrentPageIndex());
                }
                isSettling = false;
            } else {
                final float scrollOffset;
                if (!layoutManager.circular) {
                    // getCurrentPageIndex drops the sign without wrapping, so reverse layout
                    // restores it: page 3 with step 760 targets -2280.
                    scrollOffset = layoutManager.getCurrentPageIndex() * (layoutManager.reverseLayout ? -layoutManager.itemDistance : layoutManager.itemDistance);
                } else {
                    // Circular offsets are rounded to the nearest step directly, keeping the sign
                    // and any whole cycles: 1900 with step 760 rounds to 2280.
                    scrollOffset = Math.round(layoutManager.scrollOffset / layoutManager.itemDistance) * layoutManager.itemDistance;
                }
                // Truncated toward zero, so a sub-pixel remainder counts as already on the page.
                final int dx = (int) ((scrollOffset - layoutManager.scrollOffset) * 1.0F);
                if (dx != 0) {
                    recyclerView.smoothScrollBy(dx, 0);
                    isSettling = true;
                } else {
                    if (snapListener != null) {
                        snapListener.invoke(layoutManager.getCurrentPageIndex());
                    }
                    isSettling = false;
                }
            }
        } else if (newState == 1 ||
                newState == 2) {
            isSettling = false;
        }
    }
}
