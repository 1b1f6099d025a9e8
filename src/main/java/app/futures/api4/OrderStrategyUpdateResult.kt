package app.futures.api4

import com.landaza.futures.common.bean.OrderStrategyUpdateRespBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping OrderStrategyUpdateRespBean; the subclass keeps the full type.
 */
class OrderStrategyUpdateResult : TypeTokenBase<Response2<OrderStrategyUpdateRespBean>>()
