/*
 * Fetches the coin list and, alongside it, the asset alias map, but only when a ServiceLocator
 * with account info exists. d fires two independent POST requests on the IO scheduler and observes
 * them on the main thread. The loading flag blocks re-entry until the coin request ends either
 * way. A non-empty coin list goes to y, while SymbolMappingCallback rebuilds
 * ServiceAliasResolver.aliases and saves the raw alias JSON.
 */
package app.config7

import android.util.Log
import mainthread.MainScheduler
import app.bridge3.ServiceLocator
import app.domain.UrlBuilder
import app.notification.AssetAliasRequest
import app.notification.CoinListRequest
import app.observer2.ResultObserver
import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.AssetAliasData
import com.landaza.data.beans.Coin
import com.landaza.network.NetworkClient
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ServiceAliasResolver
import schedulers.IoScheduler

class CoinListBlock : SimpleDataBlock<List<Coin>?>() {
    /**
     * Cleared only by the coin list observer, so the alias request has no effect on it.
     */
    private var loading = false

    override fun isEmpty(): Boolean {
        // An empty list also counts as empty here, not just null.
        return value == null || value!!.isEmpty()
    }

    override fun d() {
        if (loading) {
            return
        }

        // Without a locator or account info, nothing is requested and loading stays false.
        val serverLocator = ServiceLocator.findService(ApplicationHolder.getAppContext())
        if (serverLocator == null || serverLocator.getAccountInfo() == null) {
            return
        }

        // Shared client; read under its lock while it is still unset
        val aliasClient = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        aliasClient!!.postRequest<Any>(
            UrlBuilder.buildUrl("/bapi/spot/v2/public/spot/asset/get-asset-alias"),
            null,
            emptyMap<String, Any>(),
            AssetAliasRequest().type
        )
            .subscribeOn(IoScheduler.scheduler())
            .observeOn(MainScheduler.scheduler())
            .subscribeWith(SymbolMappingCallback())

        val assetClient = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        assetClient!!.postRequest<Any>(
            UrlBuilder.buildUrl("/bapi/asset/v2/public/asset/asset/get-all-asset"),
            null,
            emptyMap<String, Any>(),
            CoinListRequest().type
        )
            .subscribeOn(IoScheduler.scheduler())
            .observeOn(MainScheduler.scheduler())
            .subscribeWith(object : ResultObserver<List<Coin>>() {
                override fun onResult(c: List<Coin>?) {
                    loading = false

                    // A null or empty reply keeps the previous value but still ends loading.
                    if (c == null || c.isEmpty()) {
                        return
                    }

                    y(c)
                }

                override fun onFailure(e: Throwable?) {
                    loading = false
                }
            })

        loading = true
    }

    /**
     * Nested, not inner, so it touches only global stores and never this block's value or loading
     * flag.
     */
    class SymbolMappingCallback : ResultObserver<AssetAliasData>() {
        override fun onResult(c: AssetAliasData?) {
            if (c != null) {
                val map = c.assetAliasMap
                if (map != null) {
                    // For a map like {"K":["A","B"]}, aliases maps K to an array of A and B, and
                    // that same JSON text is logged and stored.
                    val json = map.toString()
                    // Each alias key maps to a JSON array of symbol names
                    ServiceAliasResolver.aliases = map.entrySet().map { (key, value) ->
                        key to value.asJsonArray.mapNotNull { it.asString }.toTypedArray()
                    }.toMap()
                    val message = "updateMap: $json"
                    if (AppConfig.debugEnabled) {
                        Log.d("SymbolMapping", message)
                    }
                    // Overwrites the earlier copy under this key each time a map arrives.
                    StorageManager.Initializer.getInstance().kvStore.putString("KEY_SYMBOL_MAP_NEW", json)
                }
            }
        }

        override fun onFailure(e: Throwable?) {
        }
    }
}
