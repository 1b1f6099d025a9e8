/*
 * Adds a load-more hook to a RecyclerView that calls the given callback when a linear list is
 * scrolled near its end.
 */
package com.landaza.futures.common.exts;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class RecyclerViewExtsKt {
    public static final void addLoadMoreListener(@NotNull RecyclerView recyclerView, @NotNull Function0<Unit> function0) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager is captured once at registration, so a non-linear manager, or one set
        // after this call, leaves the listener inert.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load more once the list is scrolled to within three items of its end
                if (linearLayoutManager != null && linearLayoutManager.getItemCount() > 3 && linearLayoutManager.findLastVisibleItemPosition() > linearLayoutManager.getItemCount() - 3) {
                    // This can fire on every scroll event while the condition holds, so the
                    // callback must tolerate repeated calls; for example, with 20 items, a last
                    // visible position of 18 is greater than 17 and triggers it.
                    function0.invoke();
                }
            }
        });
    }
}
