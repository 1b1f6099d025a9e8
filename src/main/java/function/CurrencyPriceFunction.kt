package function

import com.landaza.data.beans.FutureMarketPair
import com.landaza.grid.perp.trade.PerpGridSymbolQuote

/** Builds the quote of one symbol from the USDT-margined pairs, their prices and volumes. */
interface CurrencyPriceFunction {
    suspend fun invoke(
        symbol: String?,
        usdt: List<FutureMarketPair>?,
        prices: Map<String, String>,
        usdtVolumes: Map<String, String>,
    ): PerpGridSymbolQuote?
}
