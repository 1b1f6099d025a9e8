/*
 * Captures the nullable ShieldOneDayQuoteChangeWsResponse type so Gson can deserialize it.
 */
package app.deferred2

import marketsearch.ShieldOneDayQuoteChangeWsResponse
import com.google.gson.reflect.TypeToken

class ThemeHolder : TypeToken<ShieldOneDayQuoteChangeWsResponse?>()
