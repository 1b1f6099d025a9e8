package app.futures.api4

import com.landaza.futures.common.bean.FutureTradableResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * The supertype argument carries the full generic type for parsing this response.
 */
class FutureTradableResp2 : TypeTokenBase<Response2<FutureTradableResp>>()
