/*
 * Fetches the VIP portfolio for the pro campaign by handing the shared NetworkClient, the full URL
 * built from REST_VIP and a Gson type token to NetworkClient.request, and returns that result as
 * an observable of wrapped FutureVipData lists.
 */
package campaign.vip

import app.domain.UrlBuilder
import app.vip.FutureVipData
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

/**
 * VIP Pro campaign 数据源。
 */
class VipPortfolioRepository {
    /**
     * The client can still be null after the locked read, and it is passed on as it is.
     */
    fun fetchVipPortfolio(): Observable<ResponseWrapper<List<FutureVipData>>>? {
        // Reads the shared client again under its lock while it is not yet visible.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        // The anonymous TypeToken keeps the generic Response2 list type at runtime for parsing;
        // the query map is empty, and a null result from request stays null through the nullable
        // cast.
        return NetworkClient.request(
            client,
            UrlBuilder.build(REST_VIP),
            emptyMap<String, String>(),
            null,
            object : TypeToken<Response2<List<FutureVipData>>>() {}.type,
            20,
        ) as Observable<ResponseWrapper<List<FutureVipData>>>?
    }

    companion object {
        /**
         * Only the path is stored here; UrlBuilder.build turns it into the full URL.
         */
        private const val REST_VIP = "/bapi/futures/v1/private/campaign/portfolio/pro/vip"
    }
}
