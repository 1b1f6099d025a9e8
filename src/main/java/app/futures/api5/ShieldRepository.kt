/*
 * Declares the futures calls as RxJava Observables, each carrying its payload inside either a
 * ResponseWrapper or a Response2. FuturesApiImpl implements it against UrlBuilder paths, so the
 * wrapper chosen here must match the type token that implementation passes. Optional tp and sl
 * prices are nullable Doubles that are left out of the request when null.
 */
package app.futures.api5

import app.shield3.ShieldLatestFundingFee
import app.shield3.ShieldListenKeyResponse
import app.shield3.ShieldOpenInterest
import app.shield3.ShieldPlaceOrder
import app.shield3.ShieldTicker24Hr
import com.landaza.data.beans.ShieldQuoteInfo
import com.landaza.data.beans.ShieldSymbol
import com.landaza.shield.api.bean.ShieldPosition
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

interface ShieldRepository {
    fun isShieldEnabled(positionId: String): Observable<ResponseWrapper<Boolean>>
    fun checkShieldQuote(
        positionId: String,
        tp: Double?,
        sl: Double?
    ): Observable<ResponseWrapper<Boolean>>

    fun fetchOpenInterest(symbol: String): Observable<Response2<ShieldOpenInterest>>
    fun getShieldStatus(): Observable<Response2<List<ShieldPosition>>>
    fun getShieldSymbols(): Observable<Response2<List<ShieldSymbol>>>

    fun getShieldQuoteInfo(): Observable<Response2<ShieldQuoteInfo>>
    fun getShieldLimit(symbol: String): Observable<Response2<Long>>


    fun getShieldConfig(): Observable<Response2<List<ShieldTicker24Hr>>>
    fun fetchListenKey(timestamp: Long): Observable<ResponseWrapper<ShieldListenKeyResponse>>

    /**
     * This is the only call that may return null instead of an Observable, so callers must check
     * for null before subscribing.
     */
    fun placeShieldOrder(
        symbol: String,
        marginAsset: String,
        marginAmount: Double,
        isLong: Boolean,
        leverage: Int,
        feeMode: String,
        sl: Double?,
        tp: Double?
    ): Observable<Response2<ShieldPlaceOrder>>?

    fun getShieldHistory(symbol: String): Observable<ResponseWrapper<List<ShieldLatestFundingFee>>>


}
