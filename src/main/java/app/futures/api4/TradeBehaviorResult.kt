/*
 * Captures Response2<TradeBehaviorResponse> so Gson deserializes the payload into that type.
 */
package app.futures.api4

import trade.TradeBehaviorResponse
import response.Response2
import com.google.gson.reflect.TypeToken

class TradeBehaviorResult : TypeToken<Response2<TradeBehaviorResponse>>()
