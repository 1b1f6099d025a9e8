/*
 * Runnable that scrolls the given adaptive-scrolling RecyclerView back to its first item when it
 * runs.
 */
package com.landaza.futures.position;

import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

public final class ScrollToTopRunnable implements Runnable {
    public final AdaptiveScrollingRecycleView recyclerView;

    public ScrollToTopRunnable(AdaptiveScrollingRecycleView adaptiveScrollingRecycleView) {
        this.recyclerView = adaptiveScrollingRecycleView;
    }

    @Override
    public final void run() {
        this.recyclerView.scrollToPosition(0);
    }
}
