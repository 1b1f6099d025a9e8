package app.futures.api4

import com.landaza.futures.common.bean.TwapOrdersResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<TwapOrdersResponse> as TwapOrdersResult, declared as a separate class.
 */
class TwapOrdersResultR : TypeTokenBase<Response2<TwapOrdersResponse>>()
