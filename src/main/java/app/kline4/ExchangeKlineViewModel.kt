/*
 * Exchange (spot) flavour of the shared kline view model: it names the websocket topic, such as
 * "btcusdt@kline_1m" for symbol "BTCUSDT" in "time" mode, and requests history pages through the
 * VIP order service, returning null when that provider chain is absent.
 */
package app.kline4

import app.vip.provider.VipProviderLocator
import io.reactivex.Observable
import java.util.Locale

class ExchangeKlineViewModel : KlineViewModel() {

    private val tradeType = "exchange"

    final override fun getTradeType(): String = tradeType

    final override fun getTopic(): String {
        val effectiveInterval = getEffectiveInterval()
        val reference = "${symbol.lowercase(Locale.US)}@kline_$effectiveInterval"
        return reference
    }

    final override fun fetchKlines(interval: String, endTime: String?): Observable<*>? {
        return VipProviderLocator.findVipData()?.getOpenOrderService()?.placeSpotOrder(
            "/api/v1/klines",
            symbol,
            pageSize.toString(),
            interval,
            endTime
        )
    }
}
