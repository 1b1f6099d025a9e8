/*
 * Gson TypeToken subclass that keeps ShieldMarketPairWsResponse as a runtime type for
 * deserialization.
 */
package marketsearch

import com.google.gson.reflect.TypeToken

class ShieldMarketPairWsHolder : TypeToken<ShieldMarketPairWsResponse>()
