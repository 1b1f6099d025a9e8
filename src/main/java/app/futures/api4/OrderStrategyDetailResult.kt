package app.futures.api4

import com.landaza.futures.common.bean.OrderStrategyDetailBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping OrderStrategyDetailBean; the subclass keeps the full generic type.
 */
class OrderStrategyDetailResult : TypeTokenBase<Response2<OrderStrategyDetailBean>>()
