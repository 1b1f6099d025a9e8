/*
 * Captures the nullable Shield24hMiniTickerWsResponse type so Gson can deserialize it.
 */
package app.deferred2

import marketsearch.Shield24hMiniTickerWsResponse
import com.google.gson.reflect.TypeToken

class SessionHolder : TypeToken<Shield24hMiniTickerWsResponse?>()
