package app.futures.api4

import com.landaza.futures.common.bean.FutureAdjustLeverageResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureAdjustLeverageResp, kept by subclassing the generic base.
 */
class FutureAdjustLeverageResult : TypeTokenBase<Response2<FutureAdjustLeverageResp>>()
