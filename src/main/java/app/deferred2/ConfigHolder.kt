/*
 * Captures the nullable ShieldMarketPairWsResponse type so Gson can deserialize it.
 */
package app.deferred2

import marketsearch.ShieldMarketPairWsResponse
import com.google.gson.reflect.TypeToken

class ConfigHolder : TypeToken<ShieldMarketPairWsResponse?>()
