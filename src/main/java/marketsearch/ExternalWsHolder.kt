package marketsearch

import app.rallevia.FutureStockTradingModeWssBean
import reflect.TypeTokenBase

/**
 * This concrete subclass records FutureStockTradingModeWssBean as its superclass type argument,
 * readable at runtime.
 */
class ExternalWsHolder : TypeTokenBase<FutureStockTradingModeWssBean>()
