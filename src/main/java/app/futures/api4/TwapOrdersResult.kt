package app.futures.api4

import com.landaza.futures.common.bean.TwapOrdersResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping TwapOrdersResponse; TwapOrdersResultR declares the same argument.
 */
class TwapOrdersResult : TypeTokenBase<Response2<TwapOrdersResponse>>()
