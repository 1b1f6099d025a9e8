package com.landaza.futures.trade.component

import app.rallevia.FutureStockTradingModeWssBean
import app.reflect.TypeTokenBase

/**
 * This is a type token: subclassing keeps the FutureStockTradingModeWssBean type argument
 * available at runtime.
 */
internal class TradeSymbolViewModel :
    TypeTokenBase<FutureStockTradingModeWssBean>()
