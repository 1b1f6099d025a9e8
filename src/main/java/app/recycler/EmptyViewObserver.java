/*
 * Keeps an EmptyRecyclerWrapperView's empty view and its RecyclerView mutually exclusive. On each
 * adapter onChanged, a zero item count shows the empty view and hides the list, and any other
 * count does the reverse. Only onChanged is overridden, so item range notifications such as
 * notifyItemInserted leave the visibility as it was.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.widget.recyclerview.EmptyRecyclerWrapperView;

public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerWrapperView wrapper;

    public EmptyViewObserver(EmptyRecyclerWrapperView emptyRecyclerWrapperView) {
        this.wrapper = emptyRecyclerWrapperView;
    }

    @Override
    public final void onChanged() {
        EmptyRecyclerWrapperView emptyRecyclerWrapperView = this.wrapper;
        RecyclerView recyclerView = emptyRecyclerWrapperView.getRecyclerView();
        RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        // Nothing changes when the wrapper has no RecyclerView, no adapter or no empty view.
        if (adapter != null && emptyRecyclerWrapperView.emptyTextView != null) {
            if (adapter.getItemCount() == 0) {
                View view = emptyRecyclerWrapperView.emptyTextView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View recyclerView2 = emptyRecyclerWrapperView.getRecyclerView();
                if (recyclerView2 != null) {
                    // GONE rather than INVISIBLE, so the hidden list takes no layout space.
                    recyclerView2.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            View view2 = emptyRecyclerWrapperView.emptyTextView;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            View recyclerView3 = emptyRecyclerWrapperView.getRecyclerView();
            if (recyclerView3 != null) {
                recyclerView3.setVisibility(View.VISIBLE);
            }
        }
    }
}
