package com.landaza.spot.classic.funds.history.redemption

import android.view.View
import androidx.lifecycle.Observer
import app.leverage.token.RedemptionHistoryResult
import app.precision.PrecisionSource

/**
 * The redemption history's list observer, the twin of the subscription screen's (FragmentConsumer
 * kind 11): the title row shows only with rows, each row gets its token's precision, then a fresh
 * load replaces the list (scrolled to the top) and any other is submitted; a running refresh ends.
 */
class FlowerBuyerCompletedObserver(private val fragment: RedemptionHistoryFragment) :
    Observer<List<RedemptionHistoryResult>> {

    override fun onChanged(value: List<RedemptionHistoryResult>) {
        fragment.titleLayout?.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        if (value.isNotEmpty()) {
            for (result in value) {
                result.tickSize = PrecisionSource.PrecisionHelper.resolvePrecision(fragment, result.token)
            }
            if (fragment.loading) {
                fragment.adapter?.replaceAll(value)
                fragment.spotRedemptionFragmentHistoryBinding.recyclerView.scrollToPosition(0)
            } else {
                fragment.adapter?.submitList(value)
            }
        }
        if (fragment.spotRedemptionFragmentHistoryBinding.refreshLayout.isRefreshing) {
            fragment.spotRedemptionFragmentHistoryBinding.refreshLayout.finishRefresh(true)
        }
    }
}
