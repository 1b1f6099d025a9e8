/*
 * Requests a websocket token by posting an empty map to the private ws-token endpoint. The reply
 * is parsed through ObjectResponseType as Response2<Any> and returned as the provider's
 * observable.
 */
package app.websocket3

import app.domain.UrlBuilder
import app.provider5.DappProvider
import com.google.gson.reflect.TypeToken
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

class WsTokenSource : DappProvider {
    class ObjectResponseType: TypeToken<Response2<Any>>()
    override fun observeValues(): Observable<ResponseWrapper<String>>? {
        return NetworkClient.instance.postRequest(
            UrlBuilder.build("/bapi/composite/v1/private/market/ws-token"),
            null,
            LinkedHashMap<String, Any>(),
            ObjectResponseType().type
        )
    }
}
