/*
 * Handles type choices from the symbol filter for a history screen and ignores symbol changes. A
 * new type is stored on the fragment and pending subscriptions are cleared. Any refresh or
 * load-more animation still running is ended at once. The list is then rebuilt, and data reloads
 * through applyFilter(true).
 */
package com.landaza.futures.history

import app.order.dialog.SymbolFilterHolder

class CrossCollateralHistoryListener(val fragment: FutureCrossCollateralHistoryFragment) :
    SymbolFilterHolder.SelectionListener {
    override fun onSymbolChanged(symbol: String) {
    }

    override fun onTypeChanged(type: String) {
        fragment.historyType = type
        fragment.compositeDisposable?.clear()

        // Reset UI and state
        val viewBinding = fragment.viewBinding
        if (viewBinding != null) {
            val refreshLayout = viewBinding.refreshLayout
            val presenter = fragment.presenter
            if (presenter?.loading == true) {
                refreshLayout.finishRefresh(0, true, false)
            }
            if (refreshLayout.isLoading) {
                refreshLayout.finishLoadMore(0, true, false)
            }
        }

        // Setup RecyclerView
        fragment.setupRecyclerView()

        // Reset loading state and fetch data
        fragment.presenter?.loading = false
        fragment.applyFilter(true)
    }
}
