/*
 * Serves two roles, chosen by the kind number given at construction. Kind 0 expects the owner to
 * be a MarketDetailActivity and the argument a MarketData, and subscribes to that data's pair list
 * from a coroutine. Any other kind expects the owner to be a UMMarketDetailActivity and reads the
 * futures pair held by the root kline component's view model. It then asks the session navigator
 * to open the trade history for that pair's symbol. Both branches return Unit.
 */
package com.landaza.marketdetail.activity

import androidx.lifecycle.coroutineScope
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPairList
import com.landaza.futures.api.bean.FutureHistoryTab
import com.landaza.marketdetail.component.KlineComponentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import futures.navigation.FutureTradeNavigator
import futures.navigation.SessionProvider

class MarketDetailCallback(@JvmField val owner: BaseMarketDetailActivity, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                var activity: MarketDetailActivity = owner as MarketDetailActivity
                var marketData: MarketData? = it as MarketData?
                var pairList: MarketPairList? = marketData?.pairs
                // The lifecycle scope cancels the coroutine when the activity is destroyed, and
                // the Default dispatcher keeps the subscription work off the main thread; a null
                // pair list is passed through unchanged.
                activity.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    activity.subscribeMarketPairs(pairList)
                }
                return Unit
            }

            else -> {
                var activity: UMMarketDetailActivity = owner as UMMarketDetailActivity
                var pair: FutureMarketPair? = null
                var viewModel: KlineComponentViewModel? =
                    activity.componentManager().rootComponent as KlineComponentViewModel?
                var value: BaseMarketPair? = viewModel?.marketPairData?.value
                // Only a FutureMarketPair qualifies, so a null value or any other BaseMarketPair
                // leaves pair null and nothing opens.
                if (value is FutureMarketPair) {
                    pair = value
                }
                if (pair != null) {
                    var symbol: String? = pair.symbol
                    if (symbol != null) {
                        // Opens the trade history of the current futures symbol
                        var navigator: FutureTradeNavigator? = SessionProvider.getNavigator()
                        // With no navigator registered, the safe call skips opening the history.
                        navigator?.openHistory(
                            activity,
                            symbol,
                            FutureHistoryTab.TRADE
                        )
                        return Unit
                    }
                }
                return Unit
            }
        }
    }
}
