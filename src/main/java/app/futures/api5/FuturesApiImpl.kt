/*
 * Implements ShieldRepository by mapping each call onto a futures endpoint path built with
 * UrlBuilder. A call goes one of two ways: through the shared NetworkClient's postRequest or
 * getRequest helpers, which take a type token directly, or through its HttpRequestService with get
 * or postJson, whose result is handed to unwrapResults with a token. Every method fetches the
 * client through networkClient(), so each one depends on NetworkClient.instance having been set.
 * The nested TypeToken subclasses keep the full generic response types for Gson.
 */
package app.futures.api5

import androidx.compose.foundation.gestures.snapping.h_2
import app.domain.UrlBuilder
import app.shield3.ShieldLatestFundingFee
import app.shield3.ShieldListenKeyResponse
import app.shield3.ShieldOpenInterest
import app.shield3.ShieldPlaceOrder
import app.shield3.ShieldTicker24Hr
import com.teltevo.HttpRequestService
import com.google.gson.Gson
import com.landaza.base.ext.unwrapResults
import com.landaza.data.beans.ShieldQuoteInfo
import com.landaza.data.beans.ShieldSymbol
import com.landaza.network.NetworkClient
import com.landaza.shield.api.bean.ShieldPosition
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper
import com.google.gson.reflect.TypeToken

class FuturesApiImpl : ShieldRepository {

    // Reads the shared client, under its lock while it is not set yet
    private fun networkClient(): NetworkClient {
        // The unlocked read is tried first, and the instance is read again under
        // NetworkClient.lock only if that read sees null. Nothing is created here, so if both
        // reads see null, the !! throws NullPointerException.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        return client!!
    }

    override fun isShieldEnabled(positionId: String): Observable<ResponseWrapper<Boolean>> {
        // The close-order path is used here, and the reply is decoded as a Boolean payload through
        // CloseOrderType.
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/simple/close-order")

        val body = mutableMapOf<String, Any>(
            "positionId" to positionId
        )

        // Sends positionId as the JSON body, with the signed-in user's token.
        return networkClient().postRequest(
            url,
            emptyMap(),
            body,
            CloseOrderType().type
        )
    }

    override fun checkShieldQuote(
        positionId: String,
        tp: Double?,
        sl: Double?
    ): Observable<ResponseWrapper<Boolean>> {
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/simple/set-tp-sl")
        val body = mutableMapOf<String, Any>(
            "positionId" to positionId
        )
        // tp and sl go into the body only when given, so a null leaves the key out instead of
        // sending null; for example, tp = 105.0 with sl = null posts positionId and tp only.
        if (tp != null) {
            body["tp"] = tp
        }
        if (sl != null) {
            body["sl"] = sl
        }
        return networkClient().postRequest(
            url,
            emptyMap(),
            body,
            SetTpSlType().type
        )
    }

    override fun fetchOpenInterest(symbol: String): Observable<Response2<ShieldOpenInterest>> {
        val service: HttpRequestService = networkClient().getService()
        // symbol travels in the parameter map, and the raw reply goes to unwrapResults as
        // Response2 of ShieldOpenInterest.
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/simple/symbol/oi")
        val params = mapOf("symbol" to symbol)
        return service.get(url, emptyMap(), params).unwrapResults(OpenInterestType().type)
    }

    override fun getShieldStatus(): Observable<Response2<List<ShieldPosition>>> {
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/simple/positions")
        // This uses the client's getRequest helper with no parameters but returns Response2 rather
        // than ResponseWrapper, as PositionListType declares.
        return networkClient().getRequest(
            url,
            emptyMap(),
            LinkedHashMap<String, Any>(),
            PositionListType().type
        )
    }

    override fun getShieldSymbols(): Observable<Response2<List<ShieldSymbol>>> {
        val service: HttpRequestService = networkClient().getService()
        val url = UrlBuilder.build("/bapi/future/v1/public/future/simple/symbols")
        // The symbol list is fetched by a POST whose body is the empty JSON object literal.
        val body = "{}"
        return service.postJson(url, emptyMap(), body)
            .unwrapResults(SymbolListType().type)
    }

    override fun getShieldQuoteInfo(): Observable<Response2<ShieldQuoteInfo>> {
        val service: HttpRequestService = networkClient().getService()
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/simple/24h-quote-change")
        val params = emptyMap<String, String>()
        return service.get(url, emptyMap(), params).unwrapResults(QuoteChange24hType().type)
    }

    override fun getShieldLimit(symbol: String): Observable<Response2<Long>> {
        val service: HttpRequestService = networkClient().getService()

        // The symbol is part of the path, not a parameter: "BTCUSDT" gives
        // …/next-offhour-time/BTCUSDT.
        val url =
            UrlBuilder.build("/bapi/futures/v1/public/future/simple/symbol/next-offhour-time/$symbol")

        val params = emptyMap<String, String>()
        return service.get(url, emptyMap(), params).unwrapResults(NextOffhourTimeType().type)
    }

    override fun getShieldConfig(): Observable<Response2<List<ShieldTicker24Hr>>> {
        // Gson turns an empty LinkedHashMap into {}, the same empty-object body that
        // getShieldSymbols writes directly.
        val jsonRequest = LinkedHashMap<String, String>()
        val json = Gson().toJson(jsonRequest)
        val service: HttpRequestService = networkClient().getService()
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/simple/ticker24Hr")

        return service.postJson(url, emptyMap(), json).unwrapResults(TickerListType().type)
    }

    override fun fetchListenKey(timestamp: Long): Observable<ResponseWrapper<ShieldListenKeyResponse>> {
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/simple/websocket/listenKey")
        val body = mapOf("timestamp" to timestamp)

        return networkClient()
            .postRequest(url, emptyMap(), body, ListenKeyType().type)
    }

    override fun placeShieldOrder(
        symbol: String,
        marginAsset: String,
        marginAmount: Double,
        isLong: Boolean,
        leverage: Int,
        feeMode: String,
        sl: Double?,
        tp: Double?
    ): Observable<Response2<ShieldPlaceOrder>>? {
        // 🔧 Build headers (with token)
        val headers = mutableMapOf<String, String>()

        // The x-token header is set only when the credentials from h_2.b.getCredentials() report
        // isLogin, so a signed-out order is sent with no headers.
        val user = h_2.b.getCredentials()
        if (user.isLogin) {
            headers["x-token"] = user.token
        }

        // 🔧 Build request body
        val body = mutableMapOf<String, Any>(
            "symbol" to symbol,
            "marginAsset" to marginAsset,
            "marginAmount" to marginAmount,
            "isLong" to isLong,
            "leverage" to leverage,
            "feeMode" to feeMode
        )

        // mutableMapOf builds a LinkedHashMap, so Gson writes the six fixed fields first, then sl,
        // then tp, and each optional key appears only when it is non-null.
        sl?.let { body["sl"] = it }
        tp?.let { body["tp"] = it }

        // 🔧 Convert body to JSON
        return try {
            // Only exceptions thrown while the call is built are caught, including the
            // NullPointerException from networkClient(); the trace is printed and null is returned
            // instead of an Observable. Errors raised after subscription never reach this catch.
            val json = Gson().toJson(body)

            val service: HttpRequestService = networkClient().getService()

            service.postJson(UrlBuilder.build("/bapi/futures/v1/private/future/simple/place-order"), headers, json)
                .unwrapResults(PlaceOrderType().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    override fun getShieldHistory(symbol: String): Observable<ResponseWrapper<List<ShieldLatestFundingFee>>> {
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/simple/funding-fee")

        // symbol is passed as the parameter map of the GET helper, and the reply is typed as
        // ResponseWrapper through FundingFeeListType.
        val body = mapOf("symbol" to symbol)

        return networkClient().getRequest(
            url,
            emptyMap(),
            body,
            FundingFeeListType().type
        )
    }


    /**
     * Each token is an empty subclass, so its superclass keeps the complete nested generic type
     * for Gson to read at runtime, despite erasure.
     */
    class OpenInterestType : TypeToken<Response2<ShieldOpenInterest>>()
    class QuoteChange24hType : TypeToken<Response2<ShieldQuoteInfo>>()
    class SymbolListType : TypeToken<Response2<List<ShieldSymbol>>>()
    class NextOffhourTimeType : TypeToken<Response2<Long>>()

    class CloseOrderType : TypeToken<Response2<Boolean>>()
    class SetTpSlType : TypeToken<Response2<Boolean>>()
    class ListenKeyType : TypeToken<Response2<ShieldListenKeyResponse>>()
    class PlaceOrderType : TypeToken<Response2<ShieldPlaceOrder>>()

    class FundingFeeListType : TypeToken<Response2<List<ShieldLatestFundingFee>>>()

}
