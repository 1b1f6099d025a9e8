/*
 * Captures FutureStockTradingModeWssBean as a Gson TypeToken, so its full type is kept for
 * parsing.
 */
package com.landaza.futures.trade.component

import app.rallevia.FutureStockTradingModeWssBean
import com.google.gson.reflect.TypeToken

internal class TradeSymbolViewModel :
    TypeToken<FutureStockTradingModeWssBean>()
