/*
 * A Runnable that toggles the list footer of the open order screen. When run, it finds the
 * RecyclerView's adapter through the fragment's binding and, if that adapter is a FooterAdapter,
 * shows the footer only when not loading and then redraws.
 */
package com.landaza.spot.classic.orders.openorder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FooterAdapter;

import spot.binding.RefreshListBinding;

public final class OpenOrderAdapterRefresher implements Runnable {
    public final OpenOrderFragment fragment;
    public final boolean isLoading;

    public OpenOrderAdapterRefresher(OpenOrderFragment openOrderFragment, boolean isLoading) {
        this.fragment = openOrderFragment;
        this.isLoading = isLoading;
    }

    @Override
    public final void run() {
        RefreshListBinding binding = this.fragment.getBinding();
        RecyclerView.Adapter<?> adapter = null;
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            adapter = recyclerView.getAdapter();
        }
        // A missing binding, a missing RecyclerView, or any other adapter type makes run do
        // nothing.
        FooterAdapter footerAdapter = adapter instanceof FooterAdapter ? (FooterAdapter) adapter : null;
        if (footerAdapter != null) {
            // The footer is shown only when isLoading is false; for example, isLoading true hides
            // it.
            footerAdapter.showFooter = !this.isLoading;
            // Rebinding the whole list makes the footer visibility change take effect.
            footerAdapter.notifyDataSetChanged();
        }
    }
}
