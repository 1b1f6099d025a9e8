package app.futures.api4

import com.landaza.futures.common.bean.FuturePlaceStrategyOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FuturePlaceStrategyOrder, which is a separate type from FuturePlaceOrder.
 */
class FuturePlaceStrategyOrderResult : TypeTokenBase<Response2<FuturePlaceStrategyOrder>>()
