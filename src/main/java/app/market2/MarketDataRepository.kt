/*
 * Fetches market data over HTTP as Rx Observables through the shared NetworkClient. The /fapi
 * endpoints pass the raw service.get result and a bare type token to ViewExt.unwrapResults and
 * return the parsed body itself. The /bapi endpoints go through getResponse with a Response2 token
 * and return a ResponseWrapper. An optional tag set by forExchange is read and cleared by
 * buildTagHeaders as soon as the next fetch method is invoked, so it must be set right before that
 * call.
 */
package app.market2

import app.domain.UrlBuilder
import app.market.model.AssetIndexPrice
import app.market.model.CryptoAthl as AthAtlInfo
import app.market.model.FuturesTickerPairItem
import app.market.model.SpotProduct
import app.market.model.SpotTokenAddress
import app.market.model.SymbolDetail
import com.google.gson.reflect.TypeToken
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.Currency
import com.landaza.data.beans.FutureContractPrice
import com.landaza.data.beans.FutureExchangeInfo
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.data.beans.TickerPriceBean
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import java.lang.reflect.Type
import response.Response2
import response.ResponseWrapper

/**
 * Each instance holds a single pending tag shared by all its fetch methods, so whichever fetch
 * method runs next after forExchange receives the tag.
 */
class MarketDataRepository : MarketDataSource {

    /**
     * Pending tag for the next request only; null or blank means no tag header is sent.
     */
    var requestTag: String? = null

    /**
     * Returns this so the tag can be chained into a single call, e.g.
     * forExchange("x").getExchangeInfo().
     */
    override fun forExchange(exchange: String): MarketDataRepository {
        requestTag = exchange
        return this
    }

    /**
     * The query map is empty, and the body is parsed straight into FutureExchangeInfo with no
     * Response2 envelope.
     */
    override fun getExchangeInfo(): Observable<FutureExchangeInfo> {
        return ViewExt.unwrapResults(
            networkClient().service
                .get(
                    UrlBuilder.build("/fapi/v1/astherusExchangeInfo"),
                    buildTagHeaders(),
                    LinkedHashMap(),
                ),
            FutureExchangeInfoType().type,
        )
    }

    /**
     * No query parameters are passed, so the empty default of getResponse applies.
     */
    override fun getCurrencies(): Observable<ResponseWrapper<List<Currency>>> {
        return networkClient().getResponse<List<Currency>>(
            path = UrlBuilder.build("/bapi/asset/v1/public/asset-service/product/currency"),
            headers = buildTagHeaders(),
            type = CurrencyListType().type,
        )
    }

    override fun getSettings(): Observable<ResponseWrapper<Map<String, String>>> {
        return networkClient().getResponse<Map<String, String>>(
            path = UrlBuilder.build("/bapi/futures/v1/public/composite/market/stock/market-status"),
            headers = buildTagHeaders(),
            queryParams = emptyMap(),
            type = MarketStatusType().type,
        )
    }

    /**
     * No symbol parameter is sent, so tickers for every pair come back, parsed as a bare list.
     */
    override fun getTickerList(): Observable<List<FutureMarketPair>> {
        return ViewExt.unwrapResults(
            networkClient().service
                .get(
                    UrlBuilder.build("/fapi/v1/ticker/24hr"),
                    buildTagHeaders(),
                    emptyMap(),
                ),
            FutureMarketPairListType().type,
        )
    }

    override fun getFiatCurrency(): Observable<ResponseWrapper<List<Currency>>> {
        return networkClient().getResponse<List<Currency>>(
            path = UrlBuilder.build("/bapi/asset/v1/public/asset-service/product/fiatcurrency"),
            headers = buildTagHeaders(),
            type = FiatCurrencyListType().type,
        )
    }

    /**
     * Sends the symbol as the only query parameter, e.g. symbol=BTCUSDT, and parses a Response2 of
     * SymbolDetail.
     */
    override fun getCoinInfo(symbol: String): Observable<ResponseWrapper<SymbolDetail>> {
        return networkClient().getResponse<SymbolDetail>(
            path = UrlBuilder.build("/bapi/futures/v1/public/composite/market/symbol/detail"),
            headers = buildTagHeaders(),
            queryParams = mapOf("symbol" to symbol),
            type = SymbolDetailType().type,
        )
    }

    override fun getNetworks(): Observable<ResponseWrapper<List<SpotProduct>>> {
        return networkClient().getResponse<List<SpotProduct>>(
            path = UrlBuilder.build("/bapi/asset/v2/public/spot/asset-service/product/get-products"),
            headers = buildTagHeaders(),
            queryParams = emptyMap(),
            type = ProductListType().type,
        )
    }

    /**
     * Same query as getCoinInfo, but with a different path and the AthAtlInfo type.
     */
    override fun getCoinDetail(symbol: String): Observable<ResponseWrapper<AthAtlInfo>> {
        return networkClient().getResponse<AthAtlInfo>(
            path = UrlBuilder.build("/bapi/futures/v1/public/composite/market/symbol/crypto/athl"),
            headers = buildTagHeaders(),
            queryParams = mapOf("symbol" to symbol),
            type = SymbolAthlType().type,
        )
    }

    /**
     * A bare list with no Response2 envelope, fetched with no query parameters.
     */
    override fun getFutureTrades(): Observable<List<FutureTradeInfo>> {
        return ViewExt.unwrapResults(
            networkClient().service
                .get(
                    UrlBuilder.build("/fapi/v1/premiumIndex"),
                    buildTagHeaders(),
                    emptyMap(),
                ),
            FutureTradeInfoListType().type,
        )
    }

    /**
     * Parsed as a bare list of FutureContractPrice, with an empty query map.
     */
    override fun getContractPrices(): Observable<List<FutureContractPrice>> {
        return ViewExt.unwrapResults(
            networkClient().service
                .get(
                    UrlBuilder.build("/fapi/v1/ticker/price"),
                    buildTagHeaders(),
                    LinkedHashMap(),
                ),
            FutureContractPriceListType().type,
        )
    }

    override fun getOpenInterests(): Observable<ResponseWrapper<List<FuturesTickerPairItem>>> {
        return networkClient().getResponse<List<FuturesTickerPairItem>>(
            path = UrlBuilder.build("/bapi/future/v1/public/future/aster/ticker/pair"),
            headers = buildTagHeaders(),
            type = TickerPairListType().type,
        )
    }

    override fun getTickerPrices(): Observable<List<TickerPriceBean>> {
        // The explicit type argument ties unwrapResults to AssetIndexListType. Each item becomes
        // one TickerPriceBean in the same order: a null symbol becomes an empty string and index
        // is copied to price, so an item with no symbol and index x gives ("", x).
        return ViewExt.unwrapResults<List<AssetIndexPrice>>(
            networkClient().service
                .get(
                    UrlBuilder.build("/fapi/v1/assetIndex"),
                    buildTagHeaders(),
                    emptyMap(),
                ),
            AssetIndexListType().type,
        )
            .map { assetIndexPrices ->
                assetIndexPrices.map { priceList ->
                    TickerPriceBean(
                        symbol = priceList.symbol.orEmpty(),
                        price = priceList.index

                    )

                }
            }
    }

    override fun getTradeRules(): Observable<ResponseWrapper<List<SpotTokenAddress>>> {
        return networkClient().getResponse<List<SpotTokenAddress>>(
            path = UrlBuilder.build("/bapi/spot/v1/public/spot/token/list"),
            headers = buildTagHeaders(),
            queryParams = emptyMap(),
            type = TokenListType().type,
        )
    }

    // Reads the shared client, taking its lock only while it is not yet set.
    private fun networkClient(): NetworkClient {
        // When the instance is null, it is read again under the lock; a set instance is returned
        // without locking.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        // If no client has been set even after the locked read, this throws NullPointerException,
        // so the client must exist before any fetch method runs.
        return client!!
    }

    // The tag applies to a single request and is cleared once read.
    private fun buildTagHeaders(): Map<String, String> {
        // Copied to a local so that the blank check and the header map see the same value.
        val tag = requestTag
        // Blank tags count as absent: "  " sends no header, while "x" sends internalRequestTag: x.
        val headers = if (tag.isNullOrBlank()) emptyMap() else mapOf("internalRequestTag" to tag)
        // Clearing after the read makes the tag one-shot: forExchange("x").getTickerList() tags
        // that request, and a following getSettings() sends empty headers. This runs when the
        // fetch method is called, not when its Observable is subscribed, so the tag is used up
        // even if the request never runs.
        consumeTag()
        return headers
    }

    private fun consumeTag() {
        requestTag = null
    }

    /** A /bapi GET parsed as a Response2 of [type] and handed on as its data with the HTTP code. */
    private fun <T> NetworkClient.getResponse(
        path: String,
        headers: Map<String, String>,
        queryParams: Map<String, Any?> = emptyMap(),
        type: Type,
    ): Observable<ResponseWrapper<T>> = getRequest(path, headers, queryParams, type)

    /**
     * These tokens keep the generic types that Gson needs at runtime. Tokens wrapped in Response2
     * go to getResponse, and bare ones go to ViewExt.unwrapResults.
     */
    private class SymbolAthlType : TypeToken<Response2<AthAtlInfo>>()
    private class ProductListType : TypeToken<Response2<List<SpotProduct>>>()
    private class FiatCurrencyListType : TypeToken<Response2<List<Currency>>>()
    private class AssetIndexListType : TypeToken<List<AssetIndexPrice>>()
    private class MarketStatusType : TypeToken<Response2<Map<String, String>>>()
    private class TokenListType : TypeToken<Response2<List<SpotTokenAddress>>>()
    private class CurrencyListType : TypeToken<Response2<List<Currency>>>()
    private class FutureTradeInfoListType : TypeToken<List<FutureTradeInfo>>()
    private class SymbolDetailType : TypeToken<Response2<SymbolDetail>>()
    private class FutureMarketPairListType : TypeToken<List<FutureMarketPair>>()
    private class TickerPairListType : TypeToken<Response2<List<FuturesTickerPairItem>>>()

}
