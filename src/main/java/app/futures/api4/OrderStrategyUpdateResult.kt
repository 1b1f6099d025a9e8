/*
 * Captures Response2<OrderStrategyUpdateRespBean> as a TypeToken so Gson knows the payload type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.OrderStrategyUpdateRespBean
import response.Response2

class OrderStrategyUpdateResult : TypeToken<Response2<OrderStrategyUpdateRespBean>>()
