/*
 * Holds the spot trade fragment together with its context and a market view model scoped to that
 * fragment. It also keeps mutable pair fields and a list of pending items.
 */
package com.landaza.spot.classic.trade.exchange

import android.content.Context
import androidx.fragment.app.viewModels
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.spot.classic.trade.SpotTradeFragment

class SpotExchangeCore(val fragment: SpotTradeFragment) {
    /**
     * Read once at construction, so it is null if the fragment is not attached then.
     */
    val context: Context? = fragment.context
    var symbol: String = ""
    var interval: String = ""
    var baseAsset: String = ""
    var quoteAsset: String = ""
    val pendingItems: ArrayList<Any> = arrayListOf()

    val ownerFragment: SpotTradeFragment = fragment

    /**
     * Created lazily on first access and scoped to the passed fragment.
     */
    val viewModel: MarketViewModel2 by fragment.viewModels()
}
