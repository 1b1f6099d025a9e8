/*
 * Implements FuturesApi as a stateless layer that turns each call into one HTTP request to a
 * futures backend and returns an RxJava Observable of the decoded body. Every method gets the
 * shared NetworkClient in the same way, builds the full URL from a path with UrlBuilder.build, and
 * fixes the response shape with a Gson TypeToken subclass. Paths under /fapi go through
 * client.service.get and unwrapResults, using tokens without a Response2 wrapper. The /bapi paths
 * go through getRequest or postRequest, using Response2 tokens, and yield a ResponseWrapper. The
 * class has no fields, so its methods can be called in any order.
 */
package app.futures.api2

import app.futures.bean.FutureCoolingPeriodBean
import com.landaza.base.ext.unwrapResults
import com.landaza.data.beans.DepthResponseBean
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.finance.bean.DepositWithdrawHistoryItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.common.bean.AssetIndexBean
import com.landaza.futures.common.bean.DepositAssetBean
import com.landaza.futures.common.bean.FutureContractUnitSettingBean
import com.landaza.futures.common.bean.FutureLatestConfig
import com.landaza.futures.common.bean.FutureMultiAssetResp
import com.landaza.futures.common.bean.FutureUserLeverage
import com.landaza.futures.common.bean.PositionFeeBean
import com.landaza.futures.common.bean.WsFutureAccountBean
import com.landaza.futures.common.data.FundingHistoryInfo
import com.landaza.futures.common.data.FundingRateInfoData
import com.landaza.futures.common.po.ClearPositionResponsePo
import com.landaza.network.NetworkClient
import dispatch.ConnectionService
import locator.ServiceLocator
import response.Response2
import response.ResponseWrapper
import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken

class FuturesApiImpl : FuturesApi {
    
    /**
     * Each nested class is an empty TypeToken subclass; subclassing keeps the full generic
     * argument available at runtime through .type. The tokens that lack Response2
     * (PremiumIndexType, PremiumIndexListType, AssetIndexListType) are the ones used by the /fapi
     * calls that go through unwrapResults.
     */
    class AssetExchangeType : TypeToken<Response2<String?>?>()
    class PremiumIndexType : TypeToken<FutureTradeInfo?>()
    class PremiumIndexListType : TypeToken<MutableList<FutureTradeInfo?>?>()
    class UserBalanceType : TypeToken<Response2<List<FutureBalance?>?>?>()
    class AccountInfoType : TypeToken<Response2<WsFutureAccountBean.AccountBean?>?>()
    class AssetIndexListType : TypeToken<List<AssetIndexBean?>?>()
    class DepositHistoryType : TypeToken<Response2<List<DepositWithdrawHistoryItemBean?>?>?>()
    class FundingHistoryType : TypeToken<Response2<List<FundingHistoryInfo?>?>?>()
    class FundingRateType : TypeToken<Response2<List<FundingRateInfoData?>?>?>()
    class ContractUnitType : TypeToken<Response2<FutureContractUnitSettingBean?>?>()
    class ResponsibleConfigType : TypeToken<Response2<FutureCoolingPeriodBean?>?>()
    class LatestConfigType : TypeToken<Response2<FutureLatestConfig?>?>()
    class ListenKeyType : TypeToken<Response2<String?>?>()
    class JoinMarginType : TypeToken<Response2<FutureMultiAssetResp?>?>()
    class PositionFeeType : TypeToken<Response2<List<PositionFeeBean?>?>?>()
    class OpenOrdersType : TypeToken<Response2<List<FutureHistoryOpenOrderItemBean?>?>?>()
    class SaveResponsibleType : TypeToken<Response2<Boolean?>?>()
    class AccountOpenedType : TypeToken<Response2<Boolean?>?>()
    class UpdateUnitType : TypeToken<Response2<Any?>?>()

    /**
     * Fetches the premium index for every symbol from /fapi/v1/premiumIndex, with no query
     * parameters, as a list of FutureTradeInfo.
     */
    override fun fetchPositions(): io.reactivex.Observable<MutableList<FutureTradeInfo?>?> {
        // Reads the shared client without locking and, only if that read is null, reads it again
        // while holding NetworkClient.lock. Every method below repeats this pattern.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val result = client.service.get(
            UrlBuilder.build("/fapi/v1/premiumIndex"),
            emptyMap(),
            emptyMap()
        )
        // The raw result is decoded straight into a list, without the Response2 wrapper used by
        // the /bapi calls.
        return result.unwrapResults(PremiumIndexListType().type)
    }

    /**
     * Posts the given symbols as symbolList to the clear-position endpoint and decodes a
     * ClearPositionResponsePo. The list is passed through unchanged, whatever its element type.
     */
    override fun cancelOrders(symbols: ArrayList<*>): io.reactivex.Observable<ResponseWrapper<ClearPositionResponsePo?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v2/private/future/order/clear-position"),
            emptyMap(),
            mapOf("symbolList" to symbols),
            ClearPositionResponseType().type
        )
    }

    /**
     * Gets /fapi/v1/assetIndex for all assets and unwraps the result as a list of AssetIndexBean.
     */
    override fun fetchAssetIndex(): io.reactivex.Observable<MutableList<AssetIndexBean?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val result = client.service.get(
            UrlBuilder.build("/fapi/v1/assetIndex"),
            
            emptyMap(),
            emptyMap()
        )
        return result.unwrapResults(AssetIndexListType().type)
    }

    /**
     * Gets the premium index with symbol set. The result is decoded as a single FutureTradeInfo
     * object, not as the list that fetchPositions uses.
     */
    override fun closePosition(symbol: String): io.reactivex.Observable<FutureTradeInfo?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val result = client.service.get(
            UrlBuilder.build("/fapi/v1/premiumIndex"),
            
            emptyMap(),
            mutableMapOf("symbol" to symbol)
        )
        return result.unwrapResults(PremiumIndexType().type)
    }

    /**
     * Posts an empty body to the v5 user-position endpoint and decodes FuturePosition items with
     * the top-level UserPositionType token.
     */
    override fun fetchOpenOrders(): io.reactivex.Observable<ResponseWrapper<MutableList<FuturePosition?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v5/private/future/user-data/user-position"),
            emptyMap(),
            mutableMapOf(),
            UserPositionType().type
        )
    }

    /**
     * Posts to get-responsible-config and returns the stored cooling-period settings as a
     * FutureCoolingPeriodBean, the same type that checkEligibility reads its fields from when
     * saving.
     */
    override fun fetchAccountInfo(): io.reactivex.Observable<ResponseWrapper<FutureCoolingPeriodBean?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/responsible/get-responsible-config"),
            emptyMap(),
            emptyMap(),
            ResponsibleConfigType().type
        )
    }

    /**
     * Gets the order book for one symbol from /fapi/v1/depth with limit set to the string 1000.
     * The result is decoded into DepthResponseBean, with no Response2 wrapper.
     */
    override fun cancelOrder(symbol: String): io.reactivex.Observable<DepthResponseBean?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val result = client.service.get(
            UrlBuilder.build("/fapi/v1/depth"),
            emptyMap(),
            mapOf("symbol" to symbol, "limit" to "1000")
        )
        return result.unwrapResults(DepthResponseType().type)
    }

    /**
     * Public GET of the deposit asset list with networks set to EVM, decoded through the top-level
     * DepositAssetListType token.
     */
    override fun fetchSettings(): io.reactivex.Observable<ResponseWrapper<ArrayList<DepositAssetBean?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.getRequest(
            UrlBuilder.build("/bapi/futures/v1/public/future/nightshade/deposit/assets"),
            emptyMap(),
            mutableMapOf("networks" to "EVM"),
            DepositAssetListType().type
        )
    }

    /**
     * Posts to the v4 user-balance endpoint with the platform field set in the body;
     * fetchBalancesWrapped sends the same request with an empty map instead.
     */
    override fun fetchBalances(): io.reactivex.Observable<ResponseWrapper<MutableList<FutureBalance?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v4/private/future/user-data/user-balance"),
            emptyMap(),
            mutableMapOf("platform" to "Nightshade"),
            UserBalanceType().type
        )
    }

    /** The same user-balance request without a platform tag: the balances of every platform. */
    override fun fetchBalancesWrapped(): io.reactivex.Observable<ResponseWrapper<MutableList<FutureBalance?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v4/private/future/user-data/user-balance"),
            emptyMap(),
            emptyMap(),
            UserBalanceType().type
        )
    }

    /**
     * Posts to account-info with an empty body and decodes the nested AccountBean type of
     * WsFutureAccountBean.
     */
    override fun accountInfo(): io.reactivex.Observable<ResponseWrapper<WsFutureAccountBean.AccountBean?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-data/account-info"),
            emptyMap(),
            emptyMap(),
            AccountInfoType().type
        )
    }

    /**
     * Reads the user's contract unit setting from get-unit; fetchSymbolStatus writes that setting
     * through update-unit.
     */
    override fun fetchContractSettings(): io.reactivex.Observable<ResponseWrapper<FutureContractUnitSettingBean?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/get-unit"),
            emptyMap(),
            emptyMap(),
            ContractUnitType().type
        )
    }

    /**
     * Posts to get-join-margin with null as the third argument, not an empty map, and decodes a
     * FutureMultiAssetResp.
     */
    override fun fetchMultiAssetMode(): io.reactivex.Observable<ResponseWrapper<FutureMultiAssetResp?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-data/get-join-margin"),
            emptyMap(),
            null,
            JoinMarginType().type
        )
    }

    /**
     * Public GET of the latest futures config, with null as the parameter argument, decoded as
     * FutureLatestConfig.
     */
    override fun fetchLatestConfig(): io.reactivex.Observable<ResponseWrapper<FutureLatestConfig?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.getRequest(
            UrlBuilder.build("/bapi/futures/v1/public/future/common/future-latest-config"),
            emptyMap(),
            null,
            LatestConfigType().type
        )
    }

    /**
     * Posts the symbols list as it is given, null entries included, and returns the decoded
     * PositionFeeBean list.
     */
    override fun fetchPositionFees(symbols: List<String?>): io.reactivex.Observable<ResponseWrapper<MutableList<PositionFeeBean?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-data/position-fee"),
            emptyMap(),
            mapOf("symbols" to symbols),
            PositionFeeType().type
        )
    }

    /**
     * Posts an empty body to userLeverage and decodes a list of FutureUserLeverage with the
     * top-level UserLeverageType token.
     */
    override fun fetchRiskLimits(): io.reactivex.Observable<ResponseWrapper<MutableList<FutureUserLeverage?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-data/userLeverage"),
            emptyMap(),
            mutableMapOf(),
            UserLeverageType().type
        )
    }

    /**
     * Posts to user-listen-key, sending the argument as the timestamp field, and returns the
     * string the response carries.
     */
    override fun fetchClientOrderId(recvWindow: Long): io.reactivex.Observable<ResponseWrapper<String?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-data/user-listen-key"),
            emptyMap(),
            mapOf("timestamp" to recvWindow),
            ListenKeyType().type
        )
    }

    override fun fetchDepositWithdrawHistory(): io.reactivex.Observable<ResponseWrapper<MutableList<DepositWithdrawHistoryItemBean?>?>?> {
        // Resolves the connection service on each call, so the address used is the current one.
        val connService: ConnectionService? = ServiceLocator.resolve(ConnectionService::class.java)
        // If the service, its value or the address is null, addr is sent as an empty string and
        // the request still goes out.
        val userAddress = connService?.value?.address ?: ""

        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/web3/ae/depositAndWithdraw/history"),
            emptyMap(),
            mapOf("addr" to userAddress),
            DepositHistoryType().type
        )
    }

    /**
     * Public GET of the real-time funding rate for the symbol, decoded as a list of
     * FundingRateInfoData.
     */
    override fun fetchFundingRates(symbol: String): io.reactivex.Observable<ResponseWrapper<MutableList<FundingRateInfoData?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.getRequest(
            UrlBuilder.build("/bapi/futures/v1/public/future/common/real-time-funding-rate"),
            emptyMap(),
            mapOf("symbol" to symbol),
            FundingRateType().type
        )
    }

    /**
     * Posts the given unit to update-unit. The response body is decoded as Any.
     */
    override fun fetchSymbolStatus(unit: String): io.reactivex.Observable<ResponseWrapper<Any?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-setting/update-unit"),
            emptyMap(),
            mapOf("unit" to unit),
            UpdateUnitType().type
        )
    }

    /**
     * Gets funding rate history for the symbol, asking for page 0 with rows set to 10.
     */
    override fun fetchFundingHistory(symbol: String): io.reactivex.Observable<ResponseWrapper<MutableList<FundingHistoryInfo?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        // The result is stored in a val before it is returned, so the type argument is given
        // explicitly here. The other methods let it be inferred from their return type, because
        // the token's reflect Type carries no compile-time generic information.
        val result = client.getRequest<ResponseWrapper<MutableList<FundingHistoryInfo?>?>?>(
            UrlBuilder.build("/bapi/futures/v1/public/future/common/get-funding-rate-history"),
            emptyMap(),
            mutableMapOf<String, Any?>("symbol" to symbol, "page" to 0, "rows" to 10),
            FundingHistoryType().type
        )
        return result
    }

    /**
     * Posts to the v2 open-orders endpoint with null as the third argument and decodes a list of
     * FutureHistoryOpenOrderItemBean.
     */
    override fun fetchOpenOrderHistory(): io.reactivex.Observable<ResponseWrapper<MutableList<FutureHistoryOpenOrderItemBean?>?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v2/private/future/order/open-orders"),
            emptyMap(),
            null,
            OpenOrdersType().type
        )
    }

    /**
     * Posts to asset-exchange with the platform field set and returns the response payload as a
     * plain string.
     */
    override fun fetchServerTime(): io.reactivex.Observable<ResponseWrapper<String?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-data/asset-exchange"),
            emptyMap(),
            mutableMapOf("platform" to "Nightshade"),
            AssetExchangeType().type
        )
    }

    /**
     * Saves the responsible-trading config. Only startTime, endTime and inCoolingDuration are
     * copied from formData into the body, and the server's Boolean result is returned.
     */
    override fun checkEligibility(formData: FutureCoolingPeriodBean): io.reactivex.Observable<ResponseWrapper<Boolean?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/responsible/save-responsible-config"),
            emptyMap(),
            mapOf(
                "startTime" to formData.startTime,
                "endTime" to formData.endTime,
                "inCoolingDuration" to formData.inCoolingDuration
            ),
            SaveResponsibleType().type
        )
    }

    /**
     * Posts to account-opened with null as the third argument and returns the answer as a nullable
     * Boolean.
     */
    override fun checkFutureAccountOpened(): io.reactivex.Observable<ResponseWrapper<Boolean?>?> {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        return client.postRequest(
            UrlBuilder.build("/bapi/futures/v1/private/future/user-data/account-opened"),
            emptyMap(),
            null,
            AccountOpenedType().type
        )
    }
}
