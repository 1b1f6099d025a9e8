/*
 * Subclasses Gson's TypeToken to keep FutureStockTradingModeWssBean as a runtime type for
 * deserialization.
 */
package marketsearch

import app.rallevia.FutureStockTradingModeWssBean
import com.google.gson.reflect.TypeToken

class ExternalWsHolder : TypeToken<FutureStockTradingModeWssBean>()
