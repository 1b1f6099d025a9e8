/*
 * For each FutureMarketPair collected, reports a futures screen view for that pair's symbol
 * through MarketDetailTracker, passing the activity and its application context.
 */
package com.landaza.marketdetail.activity

import com.landaza.data.beans.FutureMarketPair
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import kotlinx.coroutines.flow.FlowCollector

class PairTrackingCollector(
    private val activity: UMMarketDetailActivity,
) : FlowCollector<FutureMarketPair> {
    override suspend fun emit(value: FutureMarketPair) {
        MarketDetailTrackMixin.MarketDetailTracker.trackScreenView(
            activity,
            activity.applicationContext,
            false,
            MarketDetailTrackMixin.At.Futures,
            value.symbol,
        )
    }
}
