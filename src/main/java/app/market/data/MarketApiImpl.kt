/*
 * Fetches three public market lists over the shared NetworkClient, each a GET to a fixed path
 * built by UrlBuilder. Every method resolves the client the same way and passes a TypeToken's
 * type, so the response is parsed into a Response2 of the expected payload. The nested token
 * classes fix those payload types.
 */
package app.market.data

import app.domain.UrlBuilder
import app.settings2.StorageManager
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import hotfunction.HotFunctionResponse
import response.Response2
import response.ResponseWrapper
import com.google.gson.reflect.TypeToken

class MarketApiImpl : MarketDataSource {

    override fun fetchFuturesList(): Observable<ResponseWrapper<HotFunctionResponse>> {
        // Reads the shared instance, then rereads it under NetworkClient.lock if it was null. If
        // it is still null, client!! below throws NullPointerException.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.buildUrl("/bapi/composite/v1/public/marketing/app/queryHotFunctions")
        val headers = emptyMap<String, String>()
        StorageManager.Initializer.getInstance()
        // Sends userCurrency=USD as parameters, with an empty header map.
        return client!!.get(url, headers, mapOf("userCurrency" to "USD"), HotFunctionsType().type)
    }

    override fun fetchMarketList(): Observable<ResponseWrapper<List<Any>>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.buildUrl("/bapi/asset/v1/public/asset-service/product/get-top-products")
        val headers = emptyMap<String, String>()
        // Passes null parameters, unlike the other two requests.
        return client!!.get(url, headers, null, TopProductsType().type)
    }

    override fun fetchOptionalList(): Observable<ResponseWrapper<List<Any>>>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.buildUrl("/bapi/composite/v1/public/marketing/recommend/hotAsset/list")
        val headers = emptyMap<String, String>()
        StorageManager.Initializer.getInstance()
        return client!!.get(url, headers, mapOf("currency" to "USD", "type" to "1"), HotAssetListType().type)
    }

    class HotFunctionsType : TypeToken<Response2<HotFunctionResponse>>()

    class TopProductsType : TypeToken<Response2<List<Any>>>()

    class HotAssetListType : TypeToken<Response2<List<Any>>>()
}
