package app.futures.api4

import com.landaza.futures.common.bean.CollateralRepayLimit
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping CollateralRepayLimit, kept by subclassing the generic base.
 */
class CollateralRepayLimitResult : TypeTokenBase<Response2<CollateralRepayLimit>>()
