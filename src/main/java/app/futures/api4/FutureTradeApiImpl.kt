/*
 * Builds futures trading, settings and history requests and returns each as an RxJava Observable.
 * Most methods follow one sequence: look up the NetworkClient, build the URL with UrlBuilder, take
 * and clear the one-shot tag, gather parameters, then call a client request helper with a Gson
 * TypeToken that describes the reply. The fixed /fapi paths use the raw service GET followed by
 * ViewExt.unwrapResults with an unwrapped reply type. The /bapi paths use getRequest, postRequest,
 * postFormRequest or postJsonBody, mostly with an ApiResponse-wrapped type. A few methods return
 * fixed values, delegate to another method, or chain onto getTradeBehavior instead of building a
 * request of their own.
 */
package app.futures.api4

import androidx.compose.animation.core.x1
import app.domain.UrlBuilder
import app.futures.api3.FuturesTradeApi
import app.futures.bean.FundingFeeNotifyPrefResBean
import app.futures.bean.FundingFeeNotifyRangeResBean
import app.futures.bean.FutureAgentCodeResBean
import app.futures.bean.FutureOrderConfirmationModel
import app.futures.bean.UserFutureCommissionBean
import app.futures.data.FutureTradeEnabledDataBlock
import app.wrappers.DispatchAdapter
import trade.TradeBehaviorResponse
import com.data.datacentral.DataCentral
import com.google.gson.reflect.TypeToken
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.BlankResp
import com.landaza.data.beans.FutureBookTicker
import com.landaza.data.beans.FutureContractPrice
import com.landaza.futures.api.bean.FutureBracketResp
import com.landaza.futures.api.bean.FuturePositionPnlBasis
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.futures.api.po.LeverageOiRemainingData
import com.landaza.futures.api.po.ServiceStatusPo
import com.landaza.futures.common.bean.ChaseOrderCreateResultPo
import com.landaza.futures.common.bean.ChaseOrderPlaceOrderRequestPo
import com.landaza.futures.common.bean.FutureCancelResBean
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import com.landaza.futures.common.bean.FutureMultiAssetResp
import com.landaza.futures.common.bean.FuturePlaceOrder
import com.landaza.futures.common.bean.FuturePositionSideResp
import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem
import com.landaza.futures.common.bean.GridTradeOpenDataBean
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.bean.PositionHistoryDetailItemBean
import com.landaza.futures.common.bean.ScaledPlaceOrderRequest
import com.landaza.futures.common.bean.SubOrder
import com.landaza.futures.common.bean.TwapCreateResultPo
import com.landaza.futures.common.bean.TwapDetailDataPo
import com.landaza.futures.common.bean.TwapPlaceOrderRequestPo
import com.landaza.marketdetail.kline.setting.TradeBehaviorCallback
import com.landaza.network.NetworkClient
import com.landaza.notification.NotificationTrackingLambda
import com.landaza.util.ext.StringExt
import com.valtatix.appkit.ui.routes.connect.k_2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import response.ApiResponse
import response.ResponseWrapper

/**
 * Each method builds one futures request from its arguments and returns it as an Observable, adding an
 * internalRequestTag header when a tag was set through getTradeConfig. The tag is a single field
 * shared by every method on this instance, so it goes on whichever request reads it first, on any
 * thread.
 */
class FutureTradeApiImpl : FuturesTradeApi {

    /** One-shot tag sent as the internalRequestTag header with the next request, then cleared. */
    @JvmField var tag: String? = null

    /**
     * Sends a GET to /fapi/v1/aggTrades for the given symbol with a fixed limit of 15. The reply
     * is unwrapped with the type held by MarketTradeHistoryListType, so the returned Observable is
     * untyped.
     */
    override fun querySymbolConfig(symbol: String): Observable<*> {
        // The first read of NetworkClient.instance takes no lock. Only when that read gives null
        // is the field read again while holding NetworkClient.lock, which lets a value published
        // under that lock by another thread be seen. Every request method below repeats this
        // lookup.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val service = client.service
        val url = UrlBuilder.build("/fapi/v1/aggTrades")
        // The tag is copied to a local before the field is cleared, so the header map is built
        // from the value this call saw. Clearing happens when the method is called, not when the
        // Observable is subscribed. Building two Observables in a row therefore gives the tag only
        // to the first, even if the second is subscribed first.
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        // The /fapi replies are parsed straight into the given type, with no ApiResponse envelope.
        // unwrapResults maps the raw service Observable onto that type.
        return ViewExt.unwrapResults<Any>(
            service.get(url, header, mapOf("symbol" to symbol, "limit" to "15")),
            MarketTradeHistoryListType().type
        )
    }

    /**
     * Lists the user's open grid strategies with a GET. The symbol filter is optional.
     */
    override fun getGridTradeOpenData(symbol: String?): Observable<ResponseWrapper<List<GridTradeOpenDataBean>>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/grid/query-open-grids")
        // With a null symbol the params argument is null rather than an empty map, so the helper
        // receives no parameter map at all.
        val params = if (symbol == null) {
            null
        } else {
            mapOf("symbol" to symbol)
        }
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<List<GridTradeOpenDataBean>> available at runtime, which a plain class
        // literal would lose to erasure. getRequest uses it to parse the reply.
        return client.getRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<List<GridTradeOpenDataBean>>>() {}.type
        )
    }

    /**
     * Fetches the latest price for one symbol from /fapi/v1/ticker/price and parses the bare body
     * as FutureContractPrice.
     */
    override fun getContractPrice(symbol: String): Observable<FutureContractPrice> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val service = client.service
        val url = UrlBuilder.build("/fapi/v1/ticker/price")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        // A LinkedHashMap keeps parameters in insertion order. With a single entry, the order
        // makes no difference here.
        val params = LinkedHashMap<String, String>().apply { put("symbol", symbol) }
        return ViewExt.unwrapResults(
            service.get(url, header, params),
            object : TypeToken<FutureContractPrice>() {}.type
        )
    }

    /**
     * Sends the whole TWAP request object as a JSON body, not as form fields. How its fields are
     * named on the wire therefore depends on the serializer that postJsonBody uses.
     */
    override fun placeTwapOrder(twapPlaceOrderRequestPo: TwapPlaceOrderRequestPo): Observable<ResponseWrapper<TwapCreateResultPo>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/place-twap")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postJsonBody(
            url,
            twapPlaceOrderRequestPo,
            header,
            object : TypeToken<ApiResponse<TwapCreateResultPo>>() {}.type
        )
    }

    /**
     * Fetches one TWAP strategy by strategyId from query-twap-detail with a GET.
     * getTwapOrderDetail sends the same parameter to the query-open-twap-detail path.
     */
    override fun getTwapDetail(strategyId: String): Observable<ResponseWrapper<TwapDetailDataPo>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/query-twap-detail")
        val params = linkedMapOf("strategyId" to strategyId)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest(url, header, params, object : TypeToken<ApiResponse<TwapDetailDataPo>>() {}.type)
    }

    /**
     * Issues no request of its own. It starts from getTradeBehavior, which consumes the tag, then
     * flatMaps the behavior reply through TradeBehaviorCallback with this instance and the
     * requested value. The result is mapped through NotificationTrackingLambda into a Boolean
     * wrapper. Any request made inside the flatMap runs on this same instance after the tag has
     * already been cleared.
     */
    override fun setAutoTransfer(value: Boolean): Observable<ResponseWrapper<Boolean>>? {
        return getTradeBehavior()
            ?.flatMap { TradeBehaviorCallback(1, this, value).invoke(it) as ObservableSource<ResponseWrapper<*>> }
            ?.map { NotificationTrackingLambda(value, 2).invoke(it) as ResponseWrapper<Boolean> }
    }

    /**
     * Posts stopLimitOrderNotify set to the given flag to the update-future-tutorial-result path.
     * The flag goes in as a Boolean, not a string.
     */
    override fun setHedgeMode(enabled: Boolean): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/common/user-setting/update-future-tutorial-result")
        val params = mapOf("stopLimitOrderNotify" to enabled)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(url, header, params, object : TypeToken<ApiResponse<Boolean>>() {}.type)
    }

    /**
     * Posts the funding-fee notification setting. The name argument is sent as threshold and the
     * flag as isEnable. The linkedMapOf keeps that order in the request.
     */
    override fun setPositionMode(name: String, enabled: Boolean): Observable<ResponseWrapper<BlankResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/update-funding-fee-notify")
        val params = linkedMapOf(
            "threshold" to name,
            "isEnable" to enabled
        )
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(url, header, params, object : TypeToken<ApiResponse<BlankResp>>() {}.type)
    }

    /**
     * Reads the allowed funding-fee notification range from a public path with a GET and a null
     * parameter map.
     */
    override fun getFundingFeeNotifyRange(): Observable<ResponseWrapper<FundingFeeNotifyRangeResBean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/common/funding-fee-notify-range")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest(
            url,
            header,
            null,
            object : TypeToken<ApiResponse<FundingFeeNotifyRangeResBean>>() {}.type,
        )
    }

    /**
     * Posts symbol and marginType as form fields to adjust-margin-type. The mode string is passed
     * through unchecked.
     */
    override fun changeMarginType(symbol: String, mode: String): Observable<ResponseWrapper<BlankResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/adjust-margin-type")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = linkedMapOf(
            "symbol" to symbol,
            "marginType" to mode
        )
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<BlankResp>>() {}.type)
    }

    /**
     * Reads the current funding-fee notification preference. It uses a POST with a null parameter
     * map, not a GET.
     */
    override fun getFundingFeeNotifyPref(): Observable<ResponseWrapper<FundingFeeNotifyPrefResBean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/get-funding-fee-notify")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(
            url,
            header,
            null,
            object : TypeToken<ApiResponse<FundingFeeNotifyPrefResBean>>() {}.type
        )
    }

    /**
     * Builds one order as form fields from seventeen arguments and posts it to place-order. An
     * argument is sent only when it carries a value, so the server sees only the fields this order
     * uses.
     */
    override fun placeOrder(
        price: String?,
        quantity: String,
        side: String,
        timeInForce: String?,
        stopPrice: String?,
        symbol: String,
        type: String,
        workingType: String,
        activatePrice: String?,
        priceRate: String?,
        reduceOnly: Boolean?,
        leverage: String?,
        positionSide: String?,
        closePosition: Boolean?,
        newOrderRespType: String?,
        placeType: String?,
        pegPriceType: String?,
    ): Observable<ResponseWrapper<FuturePlaceOrder>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/order/place-order")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        // mutableMapOf returns a LinkedHashMap, so form fields go out in the order they are added
        // below. Values stay typed: booleans stay Boolean and strings stay String.
        val params = mutableMapOf<String, Any?>()

        // Nullable strings are dropped when null or empty, while non-null strings such as
        // quantity, side, symbol, type and workingType are dropped when blank. As a result, a
        // price of " " is sent but a quantity of " " is not.
        if (!price.isNullOrEmpty()) {
            params["price"] = price
        }
        if (!quantity.isBlank()) {
            params["quantity"] = quantity
        }
        if (!side.isBlank()) {
            params["side"] = side
        }
        if (!timeInForce.isNullOrEmpty()) {
            params["timeInForce"] = timeInForce
        }
        if (!stopPrice.isNullOrEmpty()) {
            params["stopPrice"] = stopPrice
        }
        if (!symbol.isBlank()) {
            params["symbol"] = symbol
        }
        if (!newOrderRespType.isNullOrEmpty()) {
            params["newOrderRespType"] = newOrderRespType
        }
        if (!placeType.isNullOrEmpty()) {
            params["placeType"] = placeType
        }

        // priceProtect is added only when a non-blank type is present, because it depends on the
        // type value.
        if (!type.isBlank()) {
            params["type"] = type

            // Conditional orders carry the user's price-protection preference, enabled by default.
            when (type) {
                "TAKE_PROFIT", "STOP_MARKET", "STOP", "TRAILING_STOP_MARKET", "TAKE_PROFIT_MARKET" -> {
                    // Example: with type "STOP_MARKET", priceProtect is set to the
                    // FutureTradeEnabledDataBlock value. If DataCentral returns no block, or the
                    // block's value is null, it falls back to true. With type "LIMIT" or "MARKET",
                    // no priceProtect field is added.
                    params["priceProtect"] = (DataCentral.getService(FutureTradeEnabledDataBlock::class.java, true)
                        as FutureTradeEnabledDataBlock?)?.value ?: true
                }
            }
        }

        if (!workingType.isBlank()) {
            params["workingType"] = workingType
        }
        if (!activatePrice.isNullOrEmpty()) {
            params["activatePrice"] = activatePrice
        }
        if (!priceRate.isNullOrEmpty()) {
            params["priceRate"] = priceRate
        }
        // Nullable booleans are checked only for null, so reduceOnly = false and closePosition =
        // false are still sent explicitly.
        if (reduceOnly != null) {
            params["reduceOnly"] = reduceOnly
        }
        if (!leverage.isNullOrEmpty()) {
            params["leverage"] = leverage
        }
        if (!positionSide.isNullOrEmpty()) {
            params["positionSide"] = positionSide
        }
        if (closePosition != null) {
            params["closePosition"] = closePosition
        }
        if (!pegPriceType.isNullOrEmpty()) {
            params["pegPriceType"] = pegPriceType
        }

        // The explicit type argument FuturePlaceOrder fixes the ResponseWrapper type that
        // postFormRequest returns, matching the TypeToken passed last.
        return client.postFormRequest<FuturePlaceOrder>(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<FuturePlaceOrder>>() {}.type,
        )
    }

    /**
     * Sends a GET to query-twap-history for one page of TWAP history within a time range. It pages
     * with a fixed size and returns an untyped Observable parsed through TwapOrdersResult.
     */
    override fun placeStrategyOrder(
        symbol: String?,
        startTime: Long?,
        endTime: Long?,
        direction: String?,
        page: Int,
    ): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/query-twap-history")

        val params: MutableMap<String, String> = LinkedHashMap()
        // The symbol is kept only when StringExt.isValidString accepts it. Otherwise no symbol
        // field is sent at all.
        val validSymbol = if (StringExt.isValidString(symbol)) symbol else null
        if (validSymbol != null) {
            params["symbol"] = validSymbol
        }
        params["startTime"] = startTime!!.toString()
        params["endTime"] = endTime!!.toString()

        // direction goes out under the name side. It is checked only for null, so an empty string
        // would still be sent.
        if (direction != null) {
            params["side"] = direction
        }
        params["page"] = page.toString()
        // The page size is fixed at 20, so page N covers rows 20×(N−1)+1 to 20×N if paging starts
        // at 1.
        params["pageSize"] = (20).toString()
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest<Any>(url, header, params, TwapOrdersResult().type)
    }

    /**
     * Posts a query for one open strategy, always including strategyType plus at most one
     * identifier.
     */
    override fun getOrderStrategyDetail(
        strategyId: String?,
        clientStrategyId: String?,
        strategyType: String,
    ): Observable<ResponseWrapper<OrderStrategyDetailBean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/strategy/query-open-strategy")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = linkedMapOf("strategyType" to strategyType)

        // strategyId wins when it is non-empty. clientStrategyId is used only as a fallback. For
        // example, strategyId "123" with clientStrategyId "abc" sends only strategyId=123. If both
        // are null or empty, only strategyType is sent.
        if (!strategyId.isNullOrEmpty()) {
            params["strategyId"] = strategyId
        } else if (!clientStrategyId.isNullOrEmpty()) {
            params["clientStrategyId"] = clientStrategyId
        }

        return client.postRequest(url, header, params, object : TypeToken<ApiResponse<OrderStrategyDetailBean>>() {}.type)
    }

    /**
     * Posts a close-position order for a grid strategy to the v3 grid-bot path. The first five
     * fields are always sent and the rest only when present.
     */
    override fun createOrder(
        strategyId: Long,
        symbol: String,
        side: String,
        type: String,
        quantity: String,
        positionSide: String?,
        leverage: String?,
        reduceOnly: Boolean?,
        price: String?,
        timeInForce: String?,
        pegPriceType: String?,
    ): Observable<ResponseWrapper<FuturePlaceOrder>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v3/private/future/grid-bot/close-position")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mutableMapOf<String, Any?>()
        // strategyId is a Long and stays numeric in the map. How it is rendered as a form field is
        // up to postFormRequest.
        params["strategyId"] = strategyId
        params["symbol"] = symbol
        params["side"] = side
        params["type"] = type
        params["quantity"] = quantity
        // placeType and newOrderRespType are fixed here and are not taken from the caller, unlike
        // in placeOrder.
        params["placeType"] = "position"
        params["newOrderRespType"] = "RESULT"

        if (!positionSide.isNullOrEmpty()) {
            params["positionSide"] = positionSide
        }
        if (!leverage.isNullOrEmpty()) {
            params["leverage"] = leverage
        }
        if (reduceOnly != null) {
            // Only a null check applies, so reduceOnly = false is still sent.
            params["reduceOnly"] = reduceOnly
        }
        if (!price.isNullOrEmpty()) {
            params["price"] = price
        }
        if (!timeInForce.isNullOrEmpty()) {
            params["timeInForce"] = timeInForce
        }
        if (!pegPriceType.isNullOrEmpty()) {
            params["pegPriceType"] = pegPriceType
        }

        return client.postFormRequest<FuturePlaceOrder>(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<FuturePlaceOrder>>() {}.type,
        )
    }

    /**
     * Posts to balance-clearing/apply with no form fields and accepts any reply body as
     * ApiResponse<Any>.
     */
    override fun getNotice(): Observable<ResponseWrapper<Any>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/balance-clearing/apply")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest<Any>(
            url,
            header,
            null,
            object : TypeToken<ApiResponse<Any>>() {}.type,
        )
    }

    /**
     * Posts to the agent-code lookup path and parses the reply as FutureAgentCodeResBean.
     */
    override fun getAgentCode(): Observable<ResponseWrapper<FutureAgentCodeResBean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/agent/agentcode/get")
        val params = mapOf("" to "")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<FutureAgentCodeResBean>>() {}.type,
        )
    }

    /**
     * Fetches /fapi/v1/serviceStatus with an empty parameter map and parses the bare body as
     * ServiceStatusPo.
     */
    override fun getServiceStatus(): Observable<ServiceStatusPo> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val service = client.service
        val url = UrlBuilder.build("/fapi/v1/serviceStatus")
        val params = emptyMap<String, String>()
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return ViewExt.unwrapResults(
            service.get(url, header, params),
            object : TypeToken<ServiceStatusPo>() {}.type
        )
    }

    /**
     * Posts symbol and leverage to adjustLeverage as form fields. leverage stays an Int in the
     * map, and the reply type comes from FutureAdjustLeverageResult.
     */
    override fun changeLeverage(leverage: Int, symbol: String): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/adjustLeverage")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = linkedMapOf(
            "symbol" to symbol,
            "leverage" to leverage,
        )
        return client.postFormRequest<Any>(url, header, params, FutureAdjustLeverageResult().type)
    }

    /**
     * Fetches /fapi/v1/nightshadeExchangeInfo with showall=true and parses the bare body through
     * FutureExchangeInfoType into an untyped Observable.
     */
    override fun fetchAccountInfo(): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val service = client.service
        val url = UrlBuilder.build("/fapi/v1/nightshadeExchangeInfo")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mapOf("showall" to "true")
        return ViewExt.unwrapResults<Any>(service.get(url, header, params), FutureExchangeInfoType().type)
    }

    /**
     * Stores the tag and returns this same instance so a request call can be chained straight
     * after it, for example getTradeConfig("x").getBookTicker("BTCUSDT"). Only that next request
     * receives the header, and a second getTradeConfig before it runs simply replaces the stored
     * value.
     */
    override fun getTradeConfig(tag: String): FutureTradeApiImpl {
        this.tag = tag
        return this
    }

    /** The same commission query under the name the trade interface gives it. */
    override fun getCommission(symbol: String): Observable<ResponseWrapper<UserFutureCommissionBean>> = getUserCommission(symbol)

    /**
     * Posts the argument as a form field named name to account-tier-commission and parses the
     * tiered commission reply.
     */
    override fun getUserCommission(name: String): Observable<ResponseWrapper<UserFutureCommissionBean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/account-tier-commission")
        val params = mapOf("name" to name)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<UserFutureCommissionBean>>() {}.type
        )
    }

    /**
     * Posts one page of position detail for a time range. Parameters are built before the tag is
     * read, so a null time throws before the tag is consumed.
     */
    override fun getPositionHistory(
        orderId: Long,
        pageNo: Int,
        pageSize: Int,
        startTime: Long?,
        endTime: Long?,
    ): Observable<ResponseWrapper<List<PositionHistoryDetailItemBean>>> {
        val params = mutableMapOf<String, Any>()
        // The id argument is sent as positionId, and pageNo and pageSize go out as page and rows.
        params["positionId"] = orderId
        params["page"] = pageNo
        params["rows"] = pageSize
        // startTime and endTime are required. If either is null, !! throws NullPointerException
        // and no request is built.
        params["startTime"] = startTime!!
        params["endTime"] = endTime!!
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/position-detail")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<List<PositionHistoryDetailItemBean>>>() {}.type,
        )
    }

    /**
     * Makes no network call and does not touch the tag. It emits a single ResponseWrapper built
     * from true and -1, then completes.
     */
    override fun isAutoTransferEnabled(): Observable<ResponseWrapper<Boolean>> {
        return Observable.just(ResponseWrapper(true, -1))
    }

    /**
     * Fetches leverage brackets with a GET on the friendly path. An empty symbol sends no symbol
     * field, which leaves the selection to the server.
     */
    override fun getBrackets(symbol: String): Observable<ResponseWrapper<FutureBracketResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/friendly/future/common/brackets")
        // Only the empty string is excluded here. A whitespace-only symbol still has length above
        // zero and is sent.
        val params = if (symbol.length > 0) {
            mapOf("symbol" to symbol)
        } else {
            emptyMap()
        }
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest(url, header, params, object : TypeToken<ApiResponse<FutureBracketResp>>() {}.type)
    }

    /**
     * Sends a GET to query-twap-sub-orders for one page of sub-orders of a TWAP strategy. The
     * orderId argument is sent as strategyId, with a fixed pageSize of 20.
     */
    override fun setOrderMode(pageNo: Int, orderId: String): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/query-twap-sub-orders")
        val params = linkedMapOf(
            "strategyId" to orderId,
            "page" to pageNo.toString(),
            "pageSize" to "20"
        )
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest<Any>(url, header, params, TwapSubOrdersResult().type)
    }

    /**
     * Sends a GET to query-open-twaps with no parameters and parses the list through
     * TwapOrdersResultR.
     */
    override fun resetAccount(): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/query-open-twaps")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest<Any>(url, header, null, TwapOrdersResultR().type)
    }

    /**
     * Posts orderId and symbol as form fields to cancel-order. orderId stays a Long in the map.
     */
    override fun cancelOrder(orderId: Long, symbol: String): Observable<ResponseWrapper<FutureCancelResBean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/order/cancel-order")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = linkedMapOf(
            "orderId" to orderId,
            "symbol" to symbol
        )
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<FutureCancelResBean>>() {}.type)
    }

    /**
     * Posts a page of loan borrow history. current and size are sent only when non-empty, while
     * both times are always sent, even when empty.
     */
    override fun getLoanBorrowList(current: String, size: String, startTime: String, endTime: String): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/loan/borrow-history")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mutableMapOf<String, Any?>()
        if (current.isNotEmpty()) {
            params["current"] = current
        }
        if (size.isNotEmpty()) {
            params["size"] = size
        }
        params["startTime"] = startTime
        params["endTime"] = endTime
        return client.postFormRequest<Any>(url, header, params, FutureLoanBorrowListResp().type)
    }

    /**
     * Same field rules as getLoanBorrowList, posted to repay-history and parsed through
     * FutureLoanRepayListResp. The parameters are built before the tag is read, which changes
     * nothing because no step between them can fail.
     */
    override fun getLoanRepayList(current: String, size: String, startTime: String, endTime: String): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/loan/repay-history")
        val params = linkedMapOf<String, Any?>()
        if (current.isNotEmpty()) {
            params.put("current", current)
        }
        if (size.isNotEmpty()) {
            params.put("size", size)
        }
        params.put("startTime", startTime)
        params.put("endTime", endTime)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest<Any>(url, header, params, FutureLoanRepayListResp().type)
    }

    /**
     * Posts the argument as pnlPriceBasis to update-pnl-price-basis and expects a Boolean reply.
     */
    override fun isSymbolTradable(pnlPriceBasis: String): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/update-pnl-price-basis")
        val params = mapOf("pnlPriceBasis" to pnlPriceBasis)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<Boolean>>() {}.type)
    }

    /**
     * Fetches one TWAP strategy by strategyId from query-open-twap-detail with a GET, parsed as
     * TwapDetailDataPo like getTwapDetail.
     */
    override fun getTwapOrderDetail(strategyId: String): Observable<ResponseWrapper<TwapDetailDataPo>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/query-open-twap-detail")
        val params = linkedMapOf("strategyId" to strategyId)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest(url, header, params, object : TypeToken<ApiResponse<TwapDetailDataPo>>() {}.type)
    }

    /**
     * Puts the OrderConfirmation object itself into the form map as orderConfirmation. How it
     * turns into a form value is decided by postFormRequest.
     */
    override fun confirmOrder(orderConfirmation: OrderConfirmation): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/update-orderConfirmation")
        val params = mapOf("orderConfirmation" to orderConfirmation)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<Boolean>>() {}.type)
    }

    /**
     * Posts with a null parameter map to get-stop-limit-order-notify and expects a Boolean reply.
     */
    override fun hasNewNotice(): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/common/user-setting/get-stop-limit-order-notify")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(
            url,
            header,
            null,
            object : TypeToken<ApiResponse<Boolean>>() {}.type
        )
    }

    /**
     * Posts the agentCode argument to the v2 account/open path and expects an empty-bodied
     * ApiResponse.
     */
    override fun cancelAllOrders(agentCode: String): Observable<ResponseWrapper<BlankResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v2/private/future/account/open")
        val params = mapOf("agentCode" to agentCode)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(url, header, params, object : TypeToken<ApiResponse<BlankResp>>() {}.type)
    }

    /**
     * Posts an empty parameter map, not null, to checkUserIsInAffiliate and expects a Boolean
     * reply.
     */
    override fun isDualSidePosition(): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/cloud/refer/checkUserIsInAffiliate")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(
            url,
            header,
            emptyMap<String, String>(),
            object : TypeToken<ApiResponse<Boolean>>() {}.type,
        )
    }

    /**
     * Makes no network call and does not touch the tag. It emits a single ResponseWrapper built
     * from true and -1, the same value isAutoTransferEnabled emits.
     */
    override fun getDualSidePosition(): Observable<ResponseWrapper<Boolean>> {
        return Observable.just(ResponseWrapper(true, -1))
    }

    /**
     * Sends the scaled-order request object as a JSON body to the v3 place-order-scaled path and
     * expects a Boolean reply.
     */
    override fun placeScaledOrder(request: ScaledPlaceOrderRequest): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v3/private/future/order/place-order-scaled")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postJsonBody(url, request, header, object : TypeToken<ApiResponse<Boolean>>() {}.type)
    }

    /**
     * Sends a GET with an empty parameter map to checkIfCanUseFutreAgentCode and expects a Boolean
     * reply.
     */
    override fun getMultiAssetsMargin(): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v2/private/future/account/checkIfCanUseFutreAgentCode")
        val params = emptyMap<String, String>()
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<Boolean>>() {}.type,
        )
    }

    /**
     * Posts one page of trade history. All four strings are sent as given, with no emptiness
     * checks, in the order page, startTime, endTime, rows.
     */
    override fun getTradeHistory(page: String, startTime: String, endTime: String, rows: String): Observable<ResponseWrapper<List<FutureHistoryTradeItemBean>>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/trade-history")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = linkedMapOf(
            "page" to page,
            "startTime" to startTime,
            "endTime" to endTime,
            "rows" to rows
        )
        return client.postFormRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<List<FutureHistoryTradeItemBean>>>() {}.type
        )
    }

    /**
     * Posts the flag as dualSidePosition to change-position-side and parses the resulting
     * position-side state.
     */
    override fun changePositionMode(enabled: Boolean): Observable<ResponseWrapper<FuturePositionSideResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/change-position-side")
        val params = mapOf("dualSidePosition" to enabled)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<FuturePositionSideResp>>() {}.type)
    }

    /**
     * Posts one page of transaction history from the simple/transaction-history path for a time
     * range. The parameters are built before the client lookup and before the tag is read.
     */
    override fun getShieldHistory(
        startTime: Long?,
        endTime: Long?,
        pageNo: Int,
        pageSize: Int?,
    ): Observable<ResponseWrapper<List<FutureShieldTransactionHistoryItem>>> {
        val params = mutableMapOf<String, Any>()
        params["page"] = pageNo
        // startTime, endTime and pageSize must all be non-null. Any null makes !! throw
        // NullPointerException before the tag is consumed.
        params["startTime"] = startTime!!
        params["endTime"] = endTime!!
        params["rows"] = pageSize!!
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/simple/transaction-history")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<List<FutureShieldTransactionHistoryItem>>>() {}.type,
        )
    }

    /**
     * Posts one page of position history from simple/position-history with optional symbol,
     * order-type and strategy-type filters, parsed through SimpleFutureHistoryOrderListResp.
     */
    override fun placeConditionalOrder(
        page: Int,
        startTime: Long?,
        endTime: Long?,
        rows: Int?,
        symbol: String?,
        orderType: String?,
        strategyType: String?,
    ): Observable<*> {
        val params = mutableMapOf<String, Any>()
        // The timestamp is taken when this method runs, not when the Observable is subscribed, so
        // a delayed subscription sends an older time.
        params["currentTimeMillis"] = System.currentTimeMillis()
        params["page"] = page
        // startTime, endTime and rows are required. If any is null, !! throws NullPointerException
        // here.
        params["startTime"] = startTime!!
        params["endTime"] = endTime!!
        params["rows"] = rows!!
        if (!symbol.isNullOrEmpty()) {
            params["symbol"] = symbol
        }
        if (!orderType.isNullOrEmpty()) {
            params["orderType"] = orderType
        }
        if (!strategyType.isNullOrEmpty()) {
            params["strategyType"] = strategyType
        }
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/simple/position-history")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest<Any>(url, header, params, SimpleFutureHistoryOrderListResp().type)
    }

    /**
     * Sends a GET to whatever path the caller passes and returns the reply as a stream of strings,
     * without ViewExt.unwrapResults.
     */
    override fun buildSignature(
        path: String,
        symbol: String?,
        pair: String,
        interval: String,
        contractType: String,
        limit: String,
        startTime: String?,
        endTime: String?,
    ): Observable<String> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val service = client.service
        // The path comes from the caller rather than a constant, so the same method can target any
        // endpoint that accepts these parameters.
        val url = UrlBuilder.build(path)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = LinkedHashMap<String, String>()
        // pair and contractType are dropped when blank, while interval and limit are always sent
        // as given, even when blank.
        if (!pair.isBlank()) params["pair"] = pair
        params["interval"] = interval
        if (!contractType.isBlank()) params["contractType"] = contractType
        params["limit"] = limit
        if (!symbol.isNullOrEmpty()) {
            params["symbol"] = symbol
        }
        // startTime and endTime are checked only for null, so any non-null value, including an
        // empty string, is sent.
        if (startTime != null) params["startTime"] = startTime
        if (endTime != null) params["endTime"] = endTime

        // The raw response goes through concatMap with x1 kind 9 (CallbackAdapter kind 5's form)
        // and is not unwrapped by type.
        return service.get(url, header, params)
            .concatMap { x1(9).invoke(it) as ObservableSource<String> }
    }

    /**
     * Fetches the leverage open-interest remaining data for one symbol through
     * NetworkClient.getRequest, passing the client first and 0 last. The result is cast to the
     * typed ResponseWrapper Observable.
     */
    override fun getLeverageOiRemaining(symbol: String): Observable<ResponseWrapper<LeverageOiRemainingData>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/common/symbol/leverageoi/remaining")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mutableMapOf("symbol" to symbol)
        // Public endpoint sent through the public GET, without x-token. The tag header is still
        // attached when set.
        return NetworkClient.getRequest(client, url, header, params, object : TypeToken<ApiResponse<LeverageOiRemainingData>>() {}.type, 0) as Observable<ResponseWrapper<LeverageOiRemainingData>>
    }

    /**
     * Posts an empty form to get-orderConfirmation and parses the confirmation settings as
     * FutureOrderConfirmationModel.
     */
    override fun getOrderConfirmationModel(): Observable<ResponseWrapper<FutureOrderConfirmationModel>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/get-orderConfirmation")
        val params = emptyMap<String, String>()
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<FutureOrderConfirmationModel>>() {}.type,
        )
    }

    /**
     * Posts an empty form to get-price-protect and expects a Boolean reply.
     */
    override fun getTradeEnabled(): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        // The path is this project's choice: no file of the tree names the endpoint.
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/get-price-protect")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(url, header, emptyMap<String, String>(), object : TypeToken<ApiResponse<Boolean>>() {}.type)
    }

    override fun updatePriceProtection(enabled: Boolean): Observable<ResponseWrapper<Boolean>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        // The path is this project's choice: no file of the tree names the endpoint.
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/update-price-protect")
        // Sent under the name the conditional orders carry it (placeOrder's priceProtect).
        val params = mapOf("priceProtect" to enabled.toString())
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<Boolean>>() {}.type)
    }

    /**
     * This overload of changeMarginType sends a GET to query-twap-open-sub-orders for one page of
     * open TWAP sub-orders. It sends strategyId, the page as a string and a fixed pageSize of 20.
     */
    override fun changeMarginType(page: Int, strategyId: String): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/query-twap-open-sub-orders")
        val params = linkedMapOf(
            "strategyId" to strategyId,
            "page" to page.toString(),
            "pageSize" to "20"
        )
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.getRequest<Any>(url, header, params, TwapSubOrdersResultS().type)
    }

    /**
     * Posts joinMargin with the given flag to change-join-margin and parses the reply as
     * FutureMultiAssetResp.
     */
    override fun getMultiAssetMode(joinMargin: Boolean): Observable<ResponseWrapper<FutureMultiAssetResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/change-join-margin")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mapOf("joinMargin" to joinMargin)
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<FutureMultiAssetResp>>() {}.type)
    }

    /**
     * Fetches the best bid and ask for one symbol from /fapi/v1/ticker/bookTicker and parses the
     * bare body as FutureBookTicker.
     */
    override fun getBookTicker(symbol: String): Observable<FutureBookTicker> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val service = client.service
        val url = UrlBuilder.build("/fapi/v1/ticker/bookTicker")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = LinkedHashMap<String, String>().apply { put("symbol", symbol) }
        return ViewExt.unwrapResults(
            service.get(url, header, params),
            object : TypeToken<FutureBookTicker>() {}.type
        )
    }

    /**
     * Posts an empty form to get-pnl-price-basis and parses the reply as FuturePositionPnlBasis.
     */
    override fun getPositionPnlBasis(): Observable<ResponseWrapper<FuturePositionPnlBasis>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/get-pnl-price-basis")
        val params = emptyMap<String, String>()
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<FuturePositionPnlBasis>>() {}.type,
        )
    }

    /**
     * Posts with a null form to get-position-side, reading the same FuturePositionSideResp shape
     * that changePositionMode returns.
     */
    override fun getPositionSide(): Observable<ResponseWrapper<FuturePositionSideResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/get-position-side")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(
            url,
            header,
            null,
            object : TypeToken<ApiResponse<FuturePositionSideResp>>() {}.type,
        )
    }

    /**
     * Sends the chase-order request object as a JSON body to place-chase and parses the
     * created-strategy reply.
     */
    override fun createChaseOrder(request: ChaseOrderPlaceOrderRequestPo): Observable<ResponseWrapper<ChaseOrderCreateResultPo>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/chase/place-chase")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postJsonBody(url, request, header, object : TypeToken<ApiResponse<ChaseOrderCreateResultPo>>() {}.type)
    }

    /**
     * Posts orderId to trade-detail and parses the fills of that order as a list of
     * FutureHistoryTradeItemBean.
     */
    override fun getOrderTrades(orderId: String): Observable<ResponseWrapper<List<FutureHistoryTradeItemBean>>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/trade-detail")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mapOf("orderId" to orderId)
        return client.postFormRequest(
            url,
            header,
            params,
            object : TypeToken<ApiResponse<List<FutureHistoryTradeItemBean>>>() {}.type
        )
    }

    /**
     * Posts strategyId to close-twap with postRequest rather than postFormRequest. The reply is
     * parsed as TwapCreateResultPo.
     */
    override fun cancelTwapOrder(strategyId: String): Observable<ResponseWrapper<TwapCreateResultPo>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/twap/close-twap")
        val params = mapOf("strategyId" to strategyId)
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postRequest(url, header, params, object : TypeToken<ApiResponse<TwapCreateResultPo>>() {}.type)
    }

    /**
     * Posts symbol, type, amount and positionSide to adjust-position-margin. All four are always
     * sent, with no emptiness checks.
     */
    override fun adjustPositionMargin(
        symbol: String,
        amount: String,
        type: String,
        positionSide: String,
    ): Observable<ResponseWrapper<BlankResp>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/adjust-position-margin")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mapOf(
            "symbol" to symbol,
            "type" to type,
            "amount" to amount,
            "positionSide" to positionSide
        )
        return client.postFormRequest(url, header, params, object : TypeToken<ApiResponse<BlankResp>>() {}.type)
    }

    /**
     * Posts a strategy with its sub-orders to strategy/place-order. The reply is parsed through
     * FuturePlaceStrategyOrderResult into an untyped Observable.
     */
    override fun cancelOrders(strategyType: String, subOrders: List<*>): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/strategy/place-order")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        val params = mutableMapOf<String, Any?>()
        if (!"".isBlank()) {
            params["clientStrategyId"] = ""
        }
        // strategyType is sent only when it is not blank.
        if (!strategyType.isBlank()) {
            params["strategyType"] = strategyType
        }
        // Every element must be a SubOrder, or the cast throws ClassCastException before any
        // request is built. Each one is turned into a map with convertToMap, and the list field is
        // left out entirely when subOrders is empty.
        val subOrderList = subOrders.map { (it as SubOrder).convertToMap() }
        if (subOrderList.isNotEmpty()) {
            params["subOrderList"] = subOrderList
        }
        return client.postFormRequest<Any>(url, header, params, FuturePlaceStrategyOrderResult().type)
    }

    /**
     * Posts an update to one sub-order of a strategy to update-sub-order. Eight identifying fields
     * are always sent and the rest only when present.
     */
    override fun placeAlgoOrder(
        strategyType: String,
        strategyId: String,
        strategySubId: Int,
        securityType: String,
        symbol: String,
        side: String,
        type: String,
        positionSide: String?,
        timeInForce: String?,
        quantity: String?,
        closePosition: Boolean?,
        price: String?,
        stopPrice: String?,
        activationPrice: String?,
        callbackRate: String?,
        workingType: String?,
    ): Observable<*> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/strategy/update-sub-order")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        // closePosition must be non-null. If it is null, !! throws NullPointerException while the
        // map is being built, after the tag has already been cleared.
        val params = linkedMapOf<String, Any?>(
            "strategyType" to strategyType,
            "strategyId" to strategyId,
            "strategySubId" to strategySubId,
            "securityType" to securityType,
            "symbol" to symbol,
            "side" to side,
            "type" to type,
            "closePosition" to closePosition!!
        )

        // Each optional string is added only when it is non-null and non-empty. activationPrice
        // and callbackRate keep these names here, unlike placeOrder's activatePrice and priceRate.
        if (!positionSide.isNullOrEmpty()) params["positionSide"] = positionSide
        if (!timeInForce.isNullOrEmpty()) params["timeInForce"] = timeInForce
        if (!quantity.isNullOrEmpty()) params["quantity"] = quantity
        if (!price.isNullOrEmpty()) params["price"] = price
        if (!stopPrice.isNullOrEmpty()) params["stopPrice"] = stopPrice
        if (!activationPrice.isNullOrEmpty()) params["activationPrice"] = activationPrice
        if (!callbackRate.isNullOrEmpty()) params["callbackRate"] = callbackRate
        if (!workingType.isNullOrEmpty()) params["workingType"] = workingType

        return client.postRequest<Any>(url, header, params, OrderStrategyUpdateResult().type)
    }

    /**
     * Issues no request of its own. It maps the getTradeBehavior reply through DispatchAdapter and
     * casts the result to a Boolean wrapper, so the tag is consumed by getTradeBehavior.
     */
    override fun isAgreementSigned(): Observable<ResponseWrapper<Boolean>>? {
        return getTradeBehavior()?.map(DispatchAdapter(k_2(16), 18)) as Observable<ResponseWrapper<Boolean>>?
    }

    /**
     * Posts with a null form to get-trade-behavior and parses the reply as TradeBehaviorResponse.
     * It is public and not part of the trade interface, and both setAutoTransfer and
     * isAgreementSigned build on it.
     */
    fun getTradeBehavior(): Observable<ResponseWrapper<TradeBehaviorResponse>> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/get-trade-behavior")
        val currentTag = tag
        val header = if (currentTag != null && !currentTag.isBlank()) mapOf("internalRequestTag" to currentTag) else emptyMap()
        tag = null
        return client.postFormRequest(
            url,
            header,
            null,
            object : TypeToken<ApiResponse<TradeBehaviorResponse>>() {}.type
        )
    }
}
