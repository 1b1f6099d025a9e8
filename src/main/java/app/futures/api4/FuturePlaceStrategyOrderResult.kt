/*
 * Captures Response2<FuturePlaceStrategyOrder> as a TypeToken so Gson knows the payload type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FuturePlaceStrategyOrder
import response.Response2

class FuturePlaceStrategyOrderResult : TypeToken<Response2<FuturePlaceStrategyOrder>>()
