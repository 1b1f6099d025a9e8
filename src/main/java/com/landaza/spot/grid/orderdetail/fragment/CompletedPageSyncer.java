/*
 * Carries the scroll position from one completed-orders list page to another, then switches the
 * parent fragment to the new page. syncScrollPosition picks a source page and reads its first
 * visible row and that row's pixel top. It applies both to the target page's LinearLayoutManager
 * when one is available, and always finishes with selectPage. Both pages come from the parent's
 * fragments list, so that list must exist and hold both indices.
 */
package com.landaza.spot.grid.orderdetail.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import spot.binding.FrameRefreshBinding;

public final class CompletedPageSyncer {

    public final WeldaNiaCompletedFragment fragment;

    public CompletedPageSyncer(WeldaNiaCompletedFragment fragment) {
        this.fragment = fragment;
    }

    public final void syncScrollPosition(int position) {
        final WeldaNiaCompletedFragment frag = fragment;

        // Source page: moving to page 0 reads from frag.defaultTabIndex, and moving to any other
        // page reads from page 0. For example, target 2 copies from page 0, and target 0 with
        // defaultTabIndex 1 copies from page 1.
        int index = position == 0 ? frag.defaultTabIndex : 0;
        List<WeldaNiaCompletedListFragment> list = frag.fragments;
        // A null list stays null here, so get throws, as it does for an index out of range.
        WeldaNiaCompletedListFragment prevFg = (list == null ? null : list).get(index);

        List<WeldaNiaCompletedListFragment> fragments = frag.fragments;
        WeldaNiaCompletedListFragment currFg = (fragments == null ? null : fragments).get(position);
        FrameRefreshBinding prevBinding = prevFg.binding;

        if (prevBinding != null) {
            RecyclerView recyclerView = prevBinding.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                // The cast requires the source list to use a LinearLayoutManager or a subclass of
                // it.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = lm.findFirstVisibleItemPosition();
                View firstVisibleItem = recyclerView.getChildAt(0);
                // The top of the first attached child is negative when that row is partly scrolled
                // off, and that negative offset is copied as is; with no children the offset is 0.
                int firstVisibleItemTop = (firstVisibleItem == null) ? 0 : firstVisibleItem.getTop();

                FrameRefreshBinding b = currFg.binding;

                RecyclerView.LayoutManager layoutManager = null;
                if (b != null) {
                    layoutManager = b.recyclerView.getLayoutManager();
                }

                // When the target page has no binding yet, or uses another kind of layout manager,
                // the copy is skipped without error.
                LinearLayoutManager nextRecyclerView = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (nextRecyclerView != null) {
                    nextRecyclerView.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleItemTop);
                }

            }
        }

        // The page switch happens whether or not an offset was copied.
        frag.selectPage(position);
    }
}
