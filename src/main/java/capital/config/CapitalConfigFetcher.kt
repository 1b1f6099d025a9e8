/*
 * Requests the configuration of one coin from the authenticated capital config endpoint and
 * returns the reply as an Observable, sending the coin as the only parameter.
 */
package capital.config

import app.domain.UrlBuilder
import app.wallet.CoinInfo
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

class CapitalConfigFetcher(): ApiAuthenticationOptions {

    override fun fetchCoinConfig(coin: String): Observable<ResponseWrapper<CoinInfo>>? {
        // Reads the shared client, taking its lock while it is not yet set.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/capital/v1/private/capital/config/getOne")
        val params = mapOf("coin" to coin)
        // The anonymous TypeToken subclass keeps the generic Response2<CoinInfo> type at runtime
        // so Gson can parse into it.
        val type = object : TypeToken<Response2<CoinInfo>>() {}.type
        return NetworkClient.postJsonAuthenticated(client, url, null, params, type) as Observable<ResponseWrapper<CoinInfo>>?
    }

}
