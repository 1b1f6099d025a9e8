package app.futures.api4

import trade.TradeBehaviorResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping TradeBehaviorResponse from the behavior package, type argument kept.
 */
class TradeBehaviorResult : TypeTokenBase<Response2<TradeBehaviorResponse>>()
