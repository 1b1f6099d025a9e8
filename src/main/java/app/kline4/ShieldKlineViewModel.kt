/*
 * Shield flavour of the index-price kline model. It builds a topic prefixed with "!sf", such as
 * "!sfbtcusdt@kline_5m" for "BTCUSDT" at "5m", and pages history through the session's balance
 * provider. The price type starts from stored preferences and can be switched at runtime, which
 * decides whether pushed candles report the index-price trend.
 */
package app.kline4

import android.util.Log
import app.format.TimeUtils
import app.shield.ShieldNavigatorProvider
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.util.AppConfig
import futures.navigation.SessionProvider
import io.reactivex.Observable
import java.util.Locale

class ShieldKlineViewModel : IndexPriceKlineViewModel() {

    private val tradeType = "shield"
    /**
     * Read once at construction; setPriceType changes only this field.
     */
    private var priceType: MarketDetailPriceType = MarketDetailPriceType.fromPreferences("shield")

    final override fun getTradeType(): String = tradeType

    final override fun getTopic(): String {
        val effectiveInterval = getEffectiveInterval()
        val reference = "!sf${symbol.lowercase(Locale.US)}@kline_$effectiveInterval"
        return reference
    }

    final override fun getPriceType(): MarketDetailPriceType = priceType

    final override fun setPriceType(type: MarketDetailPriceType) {
        priceType = type
    }

    /**
     * A non-blank endTime is parsed to milliseconds, and the constant is subtracted to give the
     * start bound, which is sent along with the unchanged endTime. With no endTime, both bounds go
     * out as null. Returns null when no session is available.
     */
    final override fun fetchKlines(interval: String, endTime: String?): Observable<*>? {
        val adjustedEndTime = endTime?.takeIf { it.isNotBlank() }?.let { element ->
            val timeDiff = (TimeUtils.parseMillis(element) - 1233789952000L).toString()
            timeDiff
        }

        val message =
            "interval: $interval, startTime: $adjustedEndTime, endTime: $endTime"
        if (AppConfig.debugEnabled == true) {
            Log.d("ShieldSkylineViewModel getKlines", message)
        }

        return SessionProvider.get()?.getBalanceProvider()?.buildSignature(
            ShieldNavigatorProvider.getNavigator().getTitle(),
            symbol,
            "",
            interval,
            "",
            pageSize.toString(),
            adjustedEndTime,
            endTime
        )
    }
}
