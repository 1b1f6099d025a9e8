package app.futures.api4

import com.landaza.futures.common.bean.TwapSubOrdersResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<TwapSubOrdersResponse> as TwapSubOrdersResult, declared separately.
 */
class TwapSubOrdersResultS : TypeTokenBase<Response2<TwapSubOrdersResponse>>()
