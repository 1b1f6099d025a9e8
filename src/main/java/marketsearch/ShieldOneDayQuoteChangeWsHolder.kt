/*
 * Gson TypeToken subclass that keeps ShieldOneDayQuoteChangeWsResponse as a runtime type for
 * deserialization.
 */
package marketsearch

import com.google.gson.reflect.TypeToken

class ShieldOneDayQuoteChangeWsHolder : TypeToken<ShieldOneDayQuoteChangeWsResponse>()
