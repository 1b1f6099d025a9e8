/*
 * Adds price-trend reporting on top of the shared kline model for subclasses with a selectable
 * price type. A parsed history page reports its first candle's close. A pushed candle reports its
 * close only while the price type is IndexPrice. Both go through updatePriceTrend, which compares
 * the value against the shared MarketDetailLiveData price and posts the truncated price with its
 * trend.
 */
package app.kline4

import androidx.lifecycle.MutableLiveData
import app.format.FormatUtils
import app.lanlara.MarketPrice
import com.landaza.data.beans.KlineCandle
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.header.model.Tend
import kline.Candle

abstract class IndexPriceKlineViewModel : KlineViewModel() {

    private val priceChangeLiveData = MutableLiveData<MarketPrice>()

    final override fun parseKlines(jsonString: String): ArrayList<Candle>? {
        val candles = super.parseKlines(jsonString)
        (candles?.firstOrNull()?.closePrice?.value as Number?)?.toDouble()?.toString()?.let { updatePriceTrend(it) }
        return candles
    }

    abstract fun getPriceType(): MarketDetailPriceType

    abstract fun setPriceType(priceType: MarketDetailPriceType)

    final override fun onCandleUpdate(candle: KlineCandle) {
        super.onCandleUpdate(candle)
        if (getPriceType() == MarketDetailPriceType.IndexPrice) {
            updatePriceTrend(candle.close)
        }
    }

    /**
     * Missing or unparseable prices count as 0.0, so an old "100" and a new "101.5" post Rise, and
     * with no old value any positive new price is a Rise. The posted price is truncated to this
     * model's precision. Because postValue delivers later, two quick calls can compare against the
     * same old value.
     */
    fun updatePriceTrend(reportsValue: String) {
        val liveData = MarketDetailLiveData.instance
        val latest = liveData.value
        val oldValue = latest?.price?.toDoubleOrNull() ?: 0.0
        val newValue = reportsValue.toDoubleOrNull() ?: 0.0
        val trend = when {
            newValue > oldValue -> Tend.Rise
            newValue < oldValue -> Tend.Down
            else -> Tend.Flat
        }
        liveData.postValue(
            MarketPrice(
                FormatUtils.truncateDecimalPlain(precision, reportsValue),
                trend
            )
        )
    }
}
