/*
 * Sends the REST calls for spot grid strategies, spot orders, leveraged token purchase and
 * redemption, market data and risk agreements. Each method pairs one fixed path with a parameter
 * map and a Gson TypeToken. It first reads the shared NetworkClient through networkClient(), then
 * passes UrlBuilder.build(path) to one of the three private extensions at the end of the file, or
 * calls service.get directly. The extensions pick a logged-in POST, a public GET or a logged-in
 * GET, and their notes say the logged-in ones return null when no user is logged in, so callers
 * must handle a null Observable. No state is kept between calls.
 */
package app.remote

import alert.AlertSummary
import androidx.compose.animation.core.x1
import app.domain.UrlBuilder
import app.format.NumberParser
import app.leverage.token.DorraNixRedeemModel
import app.leverage.token.DorraNixSubscribeModel
import app.leverage.token.TextModel
import app.leverage.token.TextPairModel
import app.resp.model.AgreementStatusResp
import app.resp.model.DelOrderResp
import app.resp.model.ShareCodeResp
import app.lorvero.WeldaNiaHistory
import app.lorvero.WeldaNiaMatchCount
import app.lorvero.WeldaNiaOpenItems
import app.lorvero.WeldaNiaPlaceOrderPo
import app.lorvero.SpotOpenGridList
import app.version.SpotAvgPrice
import app.version.WeldaNiaConfig
import app.version.SpotSymbolInfo
import asset.model.AssetLogo
import asset.model.DorraNixUserLimitPO
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.Asset
import com.landaza.data.beans.SpotCostBasisData
import com.landaza.finance.bean.LeveragedTokenItem
import com.landaza.network.NetworkClient
import com.landaza.trade.api.bean.SpotUserCommissionBean
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest
import com.landaza.util.AppConfig
import com.landaza.util.ext.StringExt
import io.reactivex.Observable
import java.lang.reflect.Type
import io.sentry.android.core.b1_2
import lanvira.CallbackAdapter
import response.Response2
import response.ResponseWrapper
import tradeapi.TradeApi
import com.google.gson.reflect.TypeToken

class GridRepository : TradeApi {

    // Reads the shared client, taking its lock while it is not yet set
    private fun networkClient(): NetworkClient {
        // The unlocked read is the fast path. Only when it sees null does the method read again
        // under NetworkClient.lock, so that second read waits for any other holder of the lock to
        // let go before looking.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        // The !! throws a NullPointerException when the instance is still null after the locked
        // read. This method never creates the client, so it must be set before any request method
        // here runs.
        return client!!
    }

    /**
     * Gson can't see generic arguments at runtime, so each TypeToken subclass fixes the full
     * Response2 type. Calling .type on a new instance gives that parameterized Type for parsing
     * the reply of ping.
     */
    class SignRiskAgreementType : TypeToken<Response2<Any>>()

    /**
     * Parses the reply of the spot order delete posted by getPriceChart.
     */
    class CancelSpotOrdersType : TypeToken<Response2<DelOrderResp>>()

    /**
     * Parses the reply of getFeatureStatus, whose data is a nullable Boolean.
     */
    class UpdateRiskAgreementType : TypeToken<Response2<Boolean?>>()
    /**
     * Parses the reply of the update-grid post in getHistoryTrades. It has the same shape as
     * CancelGridType but is its own class.
     */
    class UpdateGridType : TypeToken<Response2<AlertSummary?>>()

    /**
     * Parses the reply of the cancel-grid post in getKlines.
     */
    class CancelGridType : TypeToken<Response2<AlertSummary?>>()

    /**
     * Parses the reply of getOpenOrders, a list of SpotSymbolInfo.
     */
    class ExchangeInfoType : TypeToken<Response2<List<SpotSymbolInfo>>>()

    /**
     * Leaves params at the extension's default of null, so by that extension's note no body is
     * sent. The reply is read as a checked share code.
     */
    override fun getTradeConfig(): Observable<ResponseWrapper<ShareCodeResp>>? {
            val spotManager = networkClient()

            val path = "/bapi/composite/v1/private/snapshot/select/checked/sharecode"
            return spotManager.sendPostRequest(
                url = UrlBuilder.build(path),
                headers = emptyMap(),
                type = CheckedShareCodeType().type
            )
    }

    class CheckedShareCodeType : TypeToken<Response2<ShareCodeResp>>()

    class AssetLogoType : TypeToken<Response2<List<AssetLogo>>>()

    /**
     * Does a public GET of the asset logo list with an empty query, through sendRequest, which per
     * its note sends no x-token.
     */
    override fun getServerTime(): Observable<ResponseWrapper<List<AssetLogo>>>? {
            val spotManager = networkClient()

            val path = "/bapi/asset/v1/public/asset/asset/get-asset-logo"
            return spotManager.sendRequest(
                url = UrlBuilder.build(path),
                queryParams = emptyMap(),
                type = AssetLogoType().type
            )
    }

    class OpenGridsType : TypeToken<Response2<SpotOpenGridList>>()

    /**
     * A null symbol is sent as an empty string rather than left out, so the symbol key is present
     * in every query this method sends.
     */
    override fun getGridInfo(symbol: String?): Observable<ResponseWrapper<SpotOpenGridList>>? {
        val spotManager = networkClient()

        val path = "/bapi/capital/v1/private/strategy/grid/query-open-grids"
        return spotManager.sendRequestWithQuery(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queryParams = mutableMapOf<String, Any>("symbol" to (symbol ?: "")),
            type = OpenGridsType().type
        )
    }

    class GridHistoryType : TypeToken<Response2<WeldaNiaHistory>>()

    override fun queryGridHistoryPage(
        page: Int,
        pageSize: Int,
        startTime: Long,
        endTime: Long,
        symbol: String,
        strategyStatus: String,
    ): Observable<ResponseWrapper<WeldaNiaHistory>>? {
        val spotManager = networkClient()

        val path = "/bapi/capital/v1/private/strategy/grid/query-grid-history"

        val params = mutableMapOf<String, Any>()
        /**
         * symbol and strategyStatus are added only when non-empty, so an empty value leaves that
         * filter off instead of sending "". The times and paging values are always sent as decimal
         * strings: page 2 and pageSize 20 become "2" and "20".
         */
        if (!symbol.isNullOrEmpty()) params["symbol"] = symbol
        if (!strategyStatus.isNullOrEmpty()) params["strategyStatus"] = strategyStatus
        params["startTime"] = startTime.toString()
        params["endTime"] = endTime.toString()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        return spotManager.sendRequestWithQuery(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queryParams = params,
            type = GridHistoryType().type
        )
    }

    class GridMatchedInfoType : TypeToken<Response2<WeldaNiaMatchCount>>()

    class GridConfigType : TypeToken<Response2<WeldaNiaConfig>>()

    /**
     * Looks up the matched info of one strategy by strategyId, through a logged-in GET.
     */
    override fun getGridDetail(strategyId: String): Observable<ResponseWrapper<WeldaNiaMatchCount>>? {
        val spotManager = networkClient()

        val path = "/bapi/capital/v1/private/strategy/grid/query-matched-info"

        val params = mutableMapOf<String, Any>("strategyId" to strategyId)

        return spotManager.sendRequestWithQuery(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queryParams = params,
            type = GridMatchedInfoType().type
        )
    }

    /**
     * Fetches the grid strategy config (WeldaNiaConfig) with an empty query map.
     */
    override fun getGridList(): Observable<ResponseWrapper<WeldaNiaConfig>>? {
        val spotManager = networkClient()

        val path = "/bapi/capital/v1/private/strategy/grid/config"
        return spotManager.sendRequestWithQuery(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queryParams = emptyMap(),
            type =  GridConfigType().type
        )
    }

    class CostBasisType : TypeToken<Response2<SpotCostBasisData>>()

    /**
     * Gives the same result as getCostBasisPrice by delegating to it unchanged.
     */
    override fun clearSession(): Observable<ResponseWrapper<SpotCostBasisData>>? = getCostBasisPrice()

    fun getCostBasisPrice(): Observable<ResponseWrapper<SpotCostBasisData>>? {
        val spotManager = networkClient()

        /**
         * Passes an empty but non-null params map. getTradeConfig passes null instead, and per the
         * extension's note only null means no body.
         */
        val path = "/bapi/spot/v1/private/spot/cost-basis-price"
        return spotManager.sendPostRequest(
            url = UrlBuilder.build(path),
            params = emptyMap(),
            type = CostBasisType().type
        )
    }

    class PlaceGridType : TypeToken<Response2<WeldaNiaPlaceOrderPo>>()

    override fun createWeldaNia(request: WeldaNiaOrderRequest): Observable<ResponseWrapper<WeldaNiaPlaceOrderPo>>? {
        val spotManager = networkClient()

        val path = "/bapi/capital/v1/private/strategy/grid/place-grid"

        /**
         * The map takes null values, so symbol, type, cos and cps are copied from the request as
         * they are, with no check.
         */
        val params = mutableMapOf<String, Any?>()
        params["symbol"] = request.symbol
        params["type"] = request.type
        /**
         * NumberParser.parseDouble turns the limit strings into numbers before they are posted.
         */
        params["lowerLimit"] = NumberParser.parseDouble(request.lowerLimit)
        params["upperLimit"] = NumberParser.parseDouble(request.upperLimit)
        val gridCount = request.gridCount
        /**
         * gridCount becomes an Int. Null or empty gives 0, and text that toInt rejects, such as
         * "12.5" or "abc", also gives 0 once the exception is caught, so building the body never
         * fails here. For example, "40" gives 40.
         */
        params["gridCount"] = if (gridCount.isNullOrEmpty()) {
            0
        } else {
            try {
                gridCount.toInt()
            } catch (e: Exception) {
                // Only debug builds pass the exception text on to b1_2.c, with the simple name of
                // NumberParser.
                if (AppConfig.isDebug) {
                    b1_2.c(NumberParser::class.java.simpleName, e.toString())
                }
                0
            }
        }
        params["baseQty"] = NumberParser.parseDouble(request.baseQty)
        params["quoteQty"] = NumberParser.parseDouble(request.quoteQty)
        params["cos"] = request.cos
        params["cps"] = request.cps

        /**
         * The trigger and stop prices are optional. A blank string, empty or whitespace only,
         * leaves that key out of the body instead of posting an empty value.
         */
        if (!request.triggerPrice.isBlank()) params["triggerPrice"] =
            request.triggerPrice
        if (!request.stopUpperLimit.isBlank()) params["stopUpperLimit"] =
            request.stopUpperLimit
        if (!request.stopLowerLimit.isBlank()) params["stopLowerLimit"] =
            request.stopLowerLimit

        return spotManager.sendPostRequest(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            params = params,
            type = PlaceGridType().type
        )
    }

    /**
     * Calls service.get directly instead of an extension, then hands the result to
     * ViewExt.unwrapResults with AveragePriceType.
     */
    override fun getAccountInfo(daysAgo: String?): Observable<SpotAvgPrice> {
        val spotManager = networkClient()

        val path = "/api/v3/avgPrice"

        val params = mutableMapOf<String, String>()
        // The daysAgo argument is what fills the symbol query. A null or empty value sends an
        // empty query map.
        daysAgo?.let { if (it.isNotEmpty()) params["symbol"] = it }

        val observable = spotManager.service.get(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queries = params
        )

        return ViewExt.unwrapResults(
            source = observable,
            objectType = AveragePriceType().type
        )
    }

    override fun getSymbolDetail(symbol: String): Observable<*> {
        val spotManager = networkClient()

        // Sends the symbol with a fixed limit of "1000" and unwraps the reply with
        // DepthResponseTask.
        val path = "/api/v1/depth"
        val params = mutableMapOf<String, String>(
            "symbol" to symbol
        )
        params["limit"] = "1000"

        return ViewExt.unwrapResults<Any>(
            spotManager.service.get(UrlBuilder.build(path), emptyMap(), params),
            DepthResponseTask().type
        )
    }

    override fun getSymbolStatus(symbol: String): Observable<*> {
        val spotManager = networkClient()
        // Has the same shape as getSymbolDetail against aggTrades, with a fixed limit of "15".
        val path = "/api/v1/aggTrades"
        val params = mutableMapOf<String, String>(
            "symbol" to symbol
        )
        params["limit"] = "15"

        return ViewExt.unwrapResults<Any>(
            spotManager.service.get(UrlBuilder.build(path), emptyMap(), params),
            MarketTradeHistoryListTask().type
        )
    }

    override fun cancelGrid(page: Int, strategyId: String, endTime: String): Observable<*>? {
        val spotManager = networkClient()

        // Asks for a page of a strategy's matched items. startTime is always the empty string, and
        // endTime is passed through unchanged.
        val path = "/bapi/capital/v1/private/strategy/grid/query-grid-matched-items"

        val params = mutableMapOf<String, Any>("strategyId" to strategyId)

        params["startTime"] = ""
        params["endTime"] = endTime
        params["page"] = page.toString()
        // 20.toString() gives "20", the same fixed page size that cancelOrder sends.
        params["pageSize"] = 20.toString()

        return spotManager.sendRequestWithQuery<Any>(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queryParams = params,
            type = WeldaNiaCompletedPageResultTask().type
        )
    }

    class GridOpenItemsType : TypeToken<Response2<WeldaNiaOpenItems>>()

    override fun getGridProfit(strategyId: String): Observable<ResponseWrapper<WeldaNiaOpenItems>>? {
        val spotManager = networkClient()

        /**
         * Fetches the open items of one strategy by strategyId.
         */
        val path = "/bapi/capital/v1/private/strategy/grid/query-grid-open-items"

        val params = mutableMapOf<String, Any>("strategyId" to strategyId)

        return spotManager.sendRequestWithQuery(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queryParams = params,
            type = GridOpenItemsType().type
        )
    }

    override fun placeSpotOrder(
        header: String,
        symbol: String,
        limit: String,
        interval: String,
        endTime: String?
    ): Observable<*> {
        val spotManager = networkClient()
        // header is used as the request path itself, so callers pass the endpoint path and
        // UrlBuilder.build makes the full URL from it.
        val path = header
        // LinkedHashMap keeps the keys in insertion order: symbol, limit, interval, then endTime
        // when it is given.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["symbol"] = symbol
        params["limit"] = limit
        params["interval"] = interval
        // A null endTime leaves the key out, while an empty string is still sent as "".
        endTime?.let {
            params["endTime"] = it
        }
        val observable = spotManager.service.get(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            queries = params
        )

        // Maps each raw response through the shared converter
        return observable.concatMap(
            CallbackAdapter(x1(9), 5) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>
        )
    }

    override fun saveSetting(request: TextModel): Observable<*>? {
        val spotManager = networkClient()
        val uri = "/bapi/spot/v1/private/spot/mbxgateway/order/place"
        // A HashMap, so the order of keys isn't kept, unlike the LinkedHashMap in placeSpotOrder.
        val params: MutableMap<String, Any?> = HashMap()

        params["symbol"] = request.symbol
        params["side"] = request.side
        params["type"] = request.type

        // Optional fields are added only when present. price, stopPrice and timeInForce need
        // StringExt.isValidString to accept them, while quantity and quoteOrderQty need to be
        // non-blank. symbol, side and type are always put in, even when null. The time in force
        // travels in the model's text (OrderRequestPlacer sets it there: GTC, GTX or the tif).
        if (StringExt.isValidString(request.price)) params["price"] = request.price
        if (StringExt.isValidString(request.stopPrice)) params["stopPrice"] = request.stopPrice
        if (!request.quantity.isBlank()) params["quantity"] = request.quantity
        if (!request.quoteOrderQty.isBlank()) {
            params["quoteOrderQty"] = request.quoteOrderQty
        }
        if (StringExt.isValidString(request.text)) params["timeInForce"] = request.text

        // Typed as Any, so the caller gets an untyped Observable, while PlaceOrderTask gives Gson
        // the real reply type.
        return spotManager.sendPostRequest<Any>(
            url = UrlBuilder.build(uri),
            headers = emptyMap(),
            params = params,
            type = PlaceOrderTask().type
        )
    }

    /** The place reply as its one observer (AuthResultObserver, a ResultObserver<AlertSummary>) receives it. */
    class PlaceOrderTask : TypeToken<Response2<AlertSummary?>>()

    class AccountTierCommissionType : TypeToken<Response2<SpotUserCommissionBean>>()

    override fun getCommission(symbol: String): Observable<ResponseWrapper<SpotUserCommissionBean>>? {
        val spotManager = networkClient()
        /**
         * Posts the symbol as the only body field. The positional arguments are url, headers,
         * params, type.
         */
        val path = UrlBuilder.build("/bapi/spot/v1/private/spot/commission/account-tier-commission")

        val params = mapOf("symbol" to symbol)
        return spotManager.sendPostRequest(
            path,
            emptyMap(),
            params,
            AccountTierCommissionType().type
        )
    }

    class UserAssetType : TypeToken<Response2<List<Asset>>>()

    override fun getAssets(symbol: String): Observable<ResponseWrapper<List<Asset>>>? {
        val spotManager = networkClient()

        val path = UrlBuilder.build("/bapi/asset/v3/private/asset-service/asset/get-user-asset")

        /**
         * The symbol argument is posted under the key asset.
         */
        val params = mapOf("asset" to symbol)
        return spotManager.sendPostRequest(
            path,
            emptyMap(),
            params,
            UserAssetType().type
        )
    }

    override fun getOpenOrders(socialTagId: String?,): Observable<ResponseWrapper<List<SpotSymbolInfo>>> {
        val spotManager = networkClient()

        val path = UrlBuilder.build("/bapi/asset/v1/public/asset-service/product/get-exchange-info")

        val params: MutableMap<String, String> = LinkedHashMap()
        // socialTagId becomes the symbol query only when non-empty. With null or empty, the map
        // stays empty and no symbol filter is sent.
        if (!socialTagId.isNullOrEmpty()) params["symbol"] = socialTagId
        return spotManager.sendRequest(
            path,
            emptyMap(),
            params,
            ExchangeInfoType().type
        )
    }

    /**
     * Has no Response2 wrapper, unlike the other tokens here. getAccountInfo passes it to
     * ViewExt.unwrapResults to read a bare SpotAvgPrice.
     */
    class AveragePriceType : TypeToken<SpotAvgPrice>()

    override fun getPriceChart(
        orderIds: List<String>,
        symbols: List<String>
    ): Observable<ResponseWrapper<DelOrderResp>>? {
        val spotManager = networkClient()

        val path = "/bapi/spot/v1/private/spot/mbxgateway/order/del"

        /**
         * Deletes spot orders by posting the two lists whole, as list values under orderIds and
         * symbols.
         */
        val params = mutableMapOf<String, Any>()
        params["orderIds"] = orderIds
        params["symbols"] = symbols

        return spotManager.sendPostRequest(
            url = UrlBuilder.build(path),
            headers = emptyMap(),
            params = params,
            type = CancelSpotOrdersType().type
        )
    }

    override fun getKlines(
        strategyId: String,
        profitAction: Boolean,
        capitalAction: Boolean,
    ): Observable<ResponseWrapper<AlertSummary?>>? {


        val spotManager = networkClient()
        val path = "/bapi/capital/v1/private/strategy/grid/cancel-grid"

        // Cancels a grid. profitAction goes under cps and capitalAction under cos, the same keys
        // that createWeldaNia fills from request.cps and request.cos.
        val params = mutableMapOf<String, Any?>()
        params["strategyId"] = strategyId
        params["cps"] = profitAction
        params["cos"] = capitalAction

        return spotManager.sendPostRequest(
            UrlBuilder.build(path),
            emptyMap(),
            params,
            CancelGridType().type
        )
    }

    override fun getHistoryTrades(
        strategyId: String,
        symbol: String,
        triggerPrice: String,
        upperPrice: String,
        lowerPrice: String,
        profitAction: Boolean,
        capitalAction: Boolean,
    ): Observable<ResponseWrapper<AlertSummary?>>? {
        val spotManager = networkClient()
        val path = "/bapi/capital/v1/private/strategy/grid/update-grid"
        // Updates a running grid. upperPrice and lowerPrice are posted as stopUpperLimit and
        // stopLowerLimit. Unlike createWeldaNia, every value is sent even when blank.
        val params = mutableMapOf<String, Any?>()
        params["strategyId"] = strategyId
        params["symbol"] = symbol
        params["triggerPrice"] = triggerPrice
        params["stopUpperLimit"] = upperPrice
        params["stopLowerLimit"] = lowerPrice
        params["cps"] = profitAction
        params["cos"] = capitalAction

        return spotManager.sendPostRequest(
            UrlBuilder.build(path),
            emptyMap(),
            params,
            UpdateGridType().type
        )
    }

    class AccountDetailType : TypeToken<Response2<DorraNixRedeemModel?>>()

    override fun getAccountDetail(
        redeemAmount: String,
        redeemAsset: String
    ): Observable<ResponseWrapper<DorraNixRedeemModel?>>? {
        val spotManager = networkClient()
        val path = "/bapi/futures/v1/private/future/leverage/token/redeem"
        /**
         * Redeems a leveraged token by posting the amount and asset strings as given, with no
         * parsing.
         */
        val params = mutableMapOf<String, Any?>()
        params["redeemAmount"] = redeemAmount
        params["redeemAsset"] = redeemAsset

        return spotManager.sendPostRequest(
            UrlBuilder.build(path),
            emptyMap(),
            params,
            AccountDetailType().type
        )
    }

    override fun getOrderList(
        currentPage: Int,
        pageSize: Int
    ): Observable<*>? {
        val spotManager = networkClient()
        val path = "/bapi/futures/v1/private/future/leverage/token/purchase/list"

        // Asks for purchase history with asset empty and both times 0L. current and size carry the
        // page as numbers, not as strings as in the grid queries.
        val params = mutableMapOf<String, Any?>()
        params["asset"] = ""
        params["startTime"] = 0L
        params["endTime"] = 0L
        params["current"] = currentPage
        params["size"] = pageSize

        return spotManager.sendPostRequest<Any>(
            UrlBuilder.build(path),
            emptyMap(),
            params,
            SubscriptionHistoryResultTask().type
        )
    }

    override fun getRecentOrders(
        currentPage: Int,
        pageSize: Int
    ): Observable<*>? {
        val spotManager = networkClient()

        val path = "/bapi/futures/v1/private/future/leverage/token/redeem/list"

        // Uses the same body as getOrderList against the redeem list, parsed with
        // RedemptionHistoryResultTask.
        val params = mutableMapOf<String, Any?>()
        params["asset"] = ""
        params["startTime"] = 0L
        params["endTime"] = 0L
        params["current"] = currentPage
        params["size"] = pageSize

        return spotManager.sendPostRequest<Any>(
            UrlBuilder.build(path),
            emptyMap(),
            params,
            RedemptionHistoryResultTask().type
        )
    }


    override fun deleteGridById(tokenName: String): Observable<ResponseWrapper<LeveragedTokenItem>>? {
        val spotManager = networkClient()

        // Does a public GET of one leveraged token by tokenName.
        val path = UrlBuilder.build("/bapi/futures/v1/public/future/leverage/token")
        return spotManager.sendRequest(
            path, emptyMap(),
            mapOf("tokenName" to tokenName),
            LeveragedTokenType().type
        )
    }

    override fun getDepth(purchaseAmount: String, purchaseAsset: String): Observable<ResponseWrapper<DorraNixSubscribeModel>>? {
        val spotManager = networkClient()

        val path = UrlBuilder.build("/bapi/futures/v1/private/future/leverage/token/purchase")

        // Posts a purchase, with the amount string passed on unchanged.
        val params = mapOf("purchaseAmount" to purchaseAmount, "purchaseAsset" to purchaseAsset)
        return spotManager.sendPostRequest(
            path,
            emptyMap(),
            params,
            PurchaseDorraNixType().type
        )
    }

    override fun updateGrid(asset: String, type: String): Observable<ResponseWrapper<DorraNixUserLimitPO>>? {
        val spotManager = networkClient()
        val path = UrlBuilder.build("/bapi/futures/v1/private/future/leverage/token/limit/info")
        // Posts asset and type to fetch the user's limit info.
        val params = mapOf("asset" to asset, "type" to type)
        return spotManager.sendPostRequest(
            path,
            emptyMap(),
            params,
            DorraNixLimitType().type
        )
    }

    override fun batchCancel(symbols: ArrayList<*>): Observable<*>? {
        val spotManager = networkClient()
        val path = UrlBuilder.build("/bapi/spot/v2/private/spot/mbxgateway/order/delall")
        // Cancels the orders for all given symbols as one list. ArrayList<*> accepts any element
        // type.
        val params = mapOf("symbols" to symbols)

        return spotManager.sendPostRequest<Any>(
            path,
            emptyMap(),
            params,
            DelOrderRespResultTask().type
        )
    }

    override fun cancelOrder(currentPage: Int, strategyId: String): Observable<*>? {
        val spotManager = networkClient()
        // Pages through a strategy's commissions, with page as a string and pageSize fixed at
        // "20".
        val path = "/bapi/capital/v1/private/strategy/grid/query-grid-commissions"

        val params = mutableMapOf<String, Any?>()
        params["strategyId"] = strategyId

        params["page"] = currentPage.toString()
        params["pageSize"] = 20.toString()

        return spotManager.sendRequestWithQuery<Any>(
            UrlBuilder.build(path),
            emptyMap(),
            params,
            WeldaNiaRecordPageResultTask().type
        )
    }

    override fun createOrder(request: TextPairModel): Observable<*>? {
        val spotManager = networkClient()
        val path = UrlBuilder.build("/bapi/mbx/v1/private/mbxgateway/order/oco/place")

        // Maps the TextPairModel to an OCO order: firstText becomes stopLimitPrice and secondText
        // becomes stopLimitTimeInForce. All eight keys are sent, even when a value is null.
        val orderParams = mutableMapOf<String, Any?>()
        orderParams["accountType"] = request.accountType
        orderParams["symbol"] = request.symbol
        orderParams["side"] = request.side
        orderParams["price"] = request.price
        orderParams["stopPrice"] = request.stopPrice
        orderParams["stopLimitPrice"] = request.firstText
        orderParams["quantity"] = request.quantity
        orderParams["stopLimitTimeInForce"] = request.secondText

        return spotManager.sendPostRequest<Any>(
            path,
            emptyMap(),
            orderParams,
            OcoPlaceTask().type
        )
    }

    /** The OCO place reply as its one observer (AuthResultObserver, a ResultObserver<AlertSummary>) receives it. */
    class OcoPlaceTask : TypeToken<Response2<AlertSummary?>>()

    class RiskAgreementStatusType :
        TypeToken<Response2<AgreementStatusResp>>()

    override fun getFeatureStatus(): Observable<ResponseWrapper<Boolean?>>? {
        val spotManager = networkClient()

        /**
         * Posts with no body to update the strategic trading risk agreement.
         */
        val path =
            UrlBuilder.build("/bapi/accounts/v1/private/account/user/updateStrategicTradingRiskAgreement")

        return spotManager.sendPostRequest(
            url = path,
            headers = emptyMap(),
            type = UpdateRiskAgreementType().type
        )
    }

    override fun getCoinList(): Observable<ResponseWrapper<AgreementStatusResp>>? {
        val spotManager = networkClient()

        // Posts with no body to read the status of the strategic trading risk agreement.
        val path =
            UrlBuilder.build("/bapi/accounts/v1/private/account/user/queryStrategicTradingRiskAgreement")

        return spotManager.sendPostRequest(
            url = path,
            headers = emptyMap(),
            type = RiskAgreementStatusType().type
        )
    }

    override fun ping(): Observable<ResponseWrapper<Any>>? {
        val spotManager = networkClient()

        // Posts with no body to sign the LVT risk agreement. The reply data is parsed as Any.
        val path =
            UrlBuilder.build("/bapi/accounts/v1/private/account/user/signLVTRiskAgreement")

        return spotManager.sendPostRequest(
            url = path,
            headers = emptyMap(),
            type = SignRiskAgreementType().type
        )
    }

    /**
     * Parses the reply of updateGrid, the user's limit info.
     */
    class DorraNixLimitType : TypeToken<Response2<DorraNixUserLimitPO>>()

    /**
     * Parses the reply of deleteGridById, one LeveragedTokenItem.
     */
    class LeveragedTokenType : TypeToken<Response2<LeveragedTokenItem>>()

    /**
     * Parses the reply of the purchase post in getDepth.
     */
    class PurchaseDorraNixType : TypeToken<Response2<DorraNixSubscribeModel>>()
}

/** A logged-in JSON POST of [params] (no body when null): null when logged out. */
@Suppress("UNCHECKED_CAST")
private fun <T> NetworkClient.sendPostRequest(
    url: String,
    headers: Map<String, String> = emptyMap(),
    params: Map<String, Any?>? = null,
    type: Type,
): Observable<T>? = NetworkClient.postJsonLoggedIn(this, url, headers, params, type, 0) as Observable<T>?

/** A public GET: no x-token is sent. */
@Suppress("UNCHECKED_CAST")
private fun <T> NetworkClient.sendRequest(
    url: String,
    headers: Map<String, String> = emptyMap(),
    queryParams: Map<String, Any?>,
    type: Type,
): Observable<T> = NetworkClient.getRequest(this, url, headers, queryParams, type, 0) as Observable<T>

/** A logged-in GET: null when logged out. */
@Suppress("UNCHECKED_CAST")
private fun <T> NetworkClient.sendRequestWithQuery(
    url: String,
    headers: Map<String, String>,
    queryParams: Map<String, Any?>,
    type: Type,
): Observable<T>? = NetworkClient.request(this, url, headers, queryParams, type) as Observable<T>?
