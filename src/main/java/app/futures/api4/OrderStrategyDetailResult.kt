/*
 * Gson TypeToken that keeps Response2<OrderStrategyDetailBean> with its type argument intact for
 * parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import response.Response2

class OrderStrategyDetailResult : TypeToken<Response2<OrderStrategyDetailBean>>()
