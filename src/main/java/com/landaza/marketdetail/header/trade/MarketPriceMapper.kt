/*
 * Builds the header's MarketPrice from a market pair and tick size. The close is formatted on
 * Dispatchers.Default, then compared with lastPrice to choose a trend. A missing pair or tick size
 * yields null.
 */
package com.landaza.marketdetail.header.trade

import app.format.FormatUtils
import app.lanlara.MarketPrice
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.header.model.Tend
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将交易对和价格精度转换为头部显示的价格与涨跌趋势
 */
class MarketPriceMapper(
    private val model: TradeMarketDetailHeaderViewModel
) {
    suspend operator fun invoke(pair: MarketPair?, tickSize: Int?): MarketPrice? =
        if (pair != null && tickSize != null) {
            // A null close gives an empty price string but still reaches the trend step, which
            // then falls back to Flat.
            val price = pair.close?.let { close ->
                withContext(Dispatchers.Default) {
                    FormatUtils.formatWithModeDefault(close, tickSize, RoundingMode.DOWN, 0)
                }
            } ?: ""
            // 挂起结束后重新读取收盘价
            val close = pair.close
            val lastPrice = pair.lastPrice
            val tend = try {
                // Example: close 10.5 and lastPrice 10.2 give 0.3, so Rise; equal values give
                // Flat.
                val diff = close!!.toDouble() - lastPrice.toDouble()
                when {
                    diff > 0.0 -> Tend.Rise
                    diff < 0.0 -> Tend.Down
                    else -> Tend.Flat
                }
            } catch (e: Exception) {
                val tip = "compare $close $lastPrice"
                if (AppConfig.isDebug) {
                    b1_2.c(tip, e.toString())
                }
                // Any comparison failure, including a null close, ends as Flat instead of
                // propagating.
                Tend.Flat
            }
            MarketPrice(price, tend)
        } else null
}
