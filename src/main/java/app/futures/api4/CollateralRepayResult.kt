package app.futures.api4

import com.landaza.futures.common.bean.CollateralRepayResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping CollateralRepayResp, kept by subclassing the generic base.
 */
class CollateralRepayResult : TypeTokenBase<Response2<CollateralRepayResp>>()
