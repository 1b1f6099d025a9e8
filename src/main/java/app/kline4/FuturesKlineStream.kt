/*
 * Builds the history request and the live stream topic for futures klines, both chosen by the
 * current price type. The price type starts from the saved preference for the "future" trade type,
 * and setPriceType replaces it. fetchKlines and getTopic both read it, so a price type change
 * takes effect on their next call. Symbol, pair, contractType, pageSize and the effective interval
 * come from the base view model.
 */
package app.kline4

import androidx.appcompat.widget.a_2
import androidx.appcompat.widget.v_2
import androidx.appcompat.widget.x_2
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import futures.navigation.SessionProvider
import io.reactivex.Observable
import java.util.Locale

/**
 * Kline source for the futures screen. Supports last-price (/fapi/v1/klines),
 * mark-price (/fapi/v1/markPriceKlines), and index-price (/fapi/v1/indexPriceKlines) streams.
 */
class FuturesKlineStream : IndexPriceKlineViewModel() {

    /**
     * One constant serves both the preference lookup and getTradeType, so the two stay in step.
     */
    private val tradeType: String = "future"

    /** Current price type. */
    private var priceType: MarketDetailPriceType =
        MarketDetailPriceType.fromPreferences(tradeType)

    override fun getTradeType(): String = tradeType

    override fun getPriceType(): MarketDetailPriceType = priceType

    override fun setPriceType(priceType: MarketDetailPriceType) {
        this.priceType = priceType
    }

    /**
     * Returns null when there is no session or no balance provider; otherwise it returns what
     * buildSignature produces for the chosen endpoint.
     */
    override fun fetchKlines(interval: String, endTime: String?): Observable<*>? {
        // Last price on a perpetual (or unset) contract is queried without pair and contract type
        val isContract = priceType == MarketDetailPriceType.LastPrice &&
                (contractType.isBlank() || "PERPETUAL".equals(contractType, ignoreCase = true))
        // These early returns come before any request is built, so no provider means no query at
        // all.
        val tradeSI = SessionProvider.get() ?: return null
        val api = tradeSI.getBalanceProvider() ?: return null

        val queryMap = when (priceType) {
            // Mark and index requests always pass pair and contractType as they are, whatever the
            // contract type is.
            MarketDetailPriceType.MarkPrice -> api.buildSignature(
                "/fapi/v1/markPriceKlines",
                symbol,
                pair,
                interval,
                contractType,
                pageSize.toString(),
                null,
                endTime
            )
            MarketDetailPriceType.IndexPrice -> api.buildSignature(
                "/fapi/v1/indexPriceKlines",
                symbol,
                pair,
                interval,
                contractType,
                pageSize.toString(),
                null,
                endTime
            )
            else -> api.buildSignature(
                "/fapi/v1/klines",
                symbol,
                if (isContract) "" else pair,
                interval,
                if (isContract) "" else contractType,
                pageSize.toString(),
                null,
                endTime
            )
        }
        return queryMap
    }

    override fun getTopic(): String {
        // Every branch uses the same effective interval, so all topic forms share the interval
        // chosen by the base class.
        val interval = getEffectiveInterval()
        return when (priceType) {
            MarketDetailPriceType.LastPrice -> {
                // A blank or perpetual contract gets a topic built from the lowercased symbol, and
                // any other contract gets one built from the lowercased pair and contract type.
                if (contractType.isBlank() || "PERPETUAL".equals(contractType, ignoreCase = true)) {
                    x_2.p(
                        symbol.lowercase(Locale.US), "@kline_",
                        interval
                    )
                } else {
                    v_2.o(
                        pair.lowercase(Locale.US), "_",
                        contractType.lowercase(Locale.US), "@continuousKline_", interval
                    )
                }
            }
            MarketDetailPriceType.MarkPrice -> {
                // This check is case-sensitive and does not treat a blank contract type as
                // perpetual, so a blank value takes the pair branch here but the symbol branch
                // under LastPrice.
                if ("PERPETUAL" != contractType)
                    a_2.q(
                        "m",
                        pair.uppercase(Locale.US), "@kline_", interval
                    )
                else
                    a_2.q(
                        "m",
                        symbol.uppercase(Locale.US), "@kline_", interval
                    )
            }
            // Index price topics always use the uppercased symbol with the "i" prefix, whatever
            // the contract type is.
            MarketDetailPriceType.IndexPrice -> a_2.q(
                "i",
                symbol.uppercase(Locale.US),
                "@kline_",
                interval
            )
        }
    }
}
