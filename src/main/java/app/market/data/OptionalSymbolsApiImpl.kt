/*
 * Reads and updates a user's favorite symbols through private endpoints on the shared
 * NetworkClient. fetchFavorites posts through NetworkClient.postLoggedIn. fetchFavoriteSymbols
 * posts directly and taps each response through a callback adapter. addFavorite posts the new
 * symbol list. Each method resolves the client the same way and throws where !! meets a null
 * client.
 */
package app.market.data

import app.domain.UrlBuilder
import app.wrappers.DispatchAdapter
import jx.CallbackAdapter
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper
import com.google.gson.reflect.TypeToken

class OptionalSymbolsApiImpl : FavoritesSource {

    override fun fetchFavorites(): Observable<ResponseWrapper<List<MarketFavoriteItem>>>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.buildUrl("/bapi/futures/v2/private/future/user-setting/get-optional-symbols")
        val headers = emptyMap<String, String>()
        // client may be null here because no !! is applied. The cast is unchecked, so the list's
        // element type is not verified at runtime.
        @Suppress("UNCHECKED_CAST")
        return NetworkClient.postLoggedIn(client, url, headers, FavoriteItemListType().type, 0)
            as Observable<ResponseWrapper<List<MarketFavoriteItem>>>?
    }

    override fun fetchFavoriteSymbols(): Observable<ResponseWrapper<List<String>>>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.buildUrl("/bapi/asset/v1/private/asset-service/portfolio/get")
        val headers = emptyMap<String, String>()
        val observable = client!!.post<ResponseWrapper<List<String>>>(url, headers, null, StringListType().type)
        if (observable != null) {
            // Each emitted response also goes to a DispatchAdapter over a CallbackAdapter bound to
            // this instance before subscribers see it.
            val callback = CallbackAdapter(this, 5)
            return observable.doOnNext(DispatchAdapter(callback, 17))
        }
        // Callers get null, not an empty Observable, when post returns null.
        return null
    }

    override fun addFavorite(symbols: ArrayList<String>): Observable<*>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.buildUrl("/bapi/futures/v2/private/future/user-setting/update-optional-symbols")
        val headers = emptyMap<String, String>()
        // Sends the whole list under optionalSymbols; the reply parses as Response2<Boolean>.
        return client!!.post<ResponseWrapper<Boolean>>(url, headers, mapOf("optionalSymbols" to symbols), BooleanTypeTokenP().type)
    }

    class FavoriteItemListType : TypeToken<Response2<List<MarketFavoriteItem>>>()

    class StringListType : TypeToken<Response2<List<String>>>()
}
