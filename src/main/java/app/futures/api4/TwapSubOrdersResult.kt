package app.futures.api4

import com.landaza.futures.common.bean.TwapSubOrdersResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping TwapSubOrdersResponse; TwapSubOrdersResultS declares the same argument.
 */
class TwapSubOrdersResult : TypeTokenBase<Response2<TwapSubOrdersResponse>>()
