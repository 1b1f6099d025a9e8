package app.futures.api2

import com.landaza.futures.common.bean.FutureTradableResp
import response.Response2
import reflection.TypeTokenBase

/**
 * Response2 token for the tradable-status payload, a FutureTradableResp.
 */
class TradableType : TypeTokenBase<Response2<FutureTradableResp?>?>()
