/*
 * Holds a list of SpotSymbolInfo fetched by passing query to the secondary service's
 * getOpenOrders; load subscribes an inner observer whose result replaces the block's value.
 */
package app.blocks

import androidx.compose.animation.g0_2
import app.observer2.ResultObserver
import app.services.ServiceRegistry
import app.version.SpotSymbolInfo
import com.data.datacentral.SimpleDataBlock

open class ItemListBlock : SimpleDataBlock<List<SpotSymbolInfo>>() {
    private var loading = false
    var query: String? = ""

    private fun setLoading(value: Boolean) {
        loading = value
    }

    override fun load() {
        if (!(loading)) {
            val query = query
            // loading is set only when a subscription is returned, and both callbacks clear it, so
            // load calls made while a request is in flight are ignored.
            if (g0_2.j(ServiceRegistry.getSecondary().getOpenOrders(query))
                    ?.subscribeWith(ItemLoadCallback()) != null
            ) {
                loading = true
            }
        }
    }

    override fun isEmpty(): Boolean {
        return getValue() == null
    }

    private inner class ItemLoadCallback : ResultObserver<List<SpotSymbolInfo>>() {
        override fun onFailure(ss: Throwable?) {
            setLoading(false)
        }

        override fun onSuccess(t: List<SpotSymbolInfo>?) {
            setLoading(false)
            // A null success result keeps the previous value.
            if ((t != null)) {
                updateValue(t)
            }
        }
    }
}
