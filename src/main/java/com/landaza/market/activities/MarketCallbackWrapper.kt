package com.landaza.market.activities

import androidx.lifecycle.coroutineScope

import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.ShieldMarketPair

import kotlinx.coroutines.launch
import app.market.data.MarketFlows

// id 0 passes a loaded list on to AsterHomeMarketFragment; any other id hands the shield pair
// of the given item to the callback, if there is one.
class MarketCallbackWrapper(
    private val origin: Any,
    private val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(observed: Any?) {
        when (id) {
            0 -> {
                // The casts assume origin and observed match the id. A mismatch throws
                // ClassCastException.
                val fragment = origin as AsterHomeMarketFragment
                val list = observed as ArrayList<*>
                // The update runs in the fragment's lifecycle scope and is cancelled when that
                // lifecycle is destroyed.
                fragment.lifecycle.coroutineScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    fragment.emitFavorites(list as ArrayList<MarketFavoriteItem>)
                }
            }
            else -> {
                val callback = origin as Function1<ShieldMarketPair, Unit>
                val item = observed as MarketItemViewData
                // Looked up by symbol. If no shield pair exists, the callback is not called.
                val pair = MarketFlows.shieldPairs.value[item.symbol]
                if (pair != null) {
                    callback.invoke(pair)
                }
            }
        }
    }
}
