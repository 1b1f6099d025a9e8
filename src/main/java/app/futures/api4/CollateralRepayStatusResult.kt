package app.futures.api4

import com.landaza.futures.common.bean.CollateralRepayStatus
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping CollateralRepayStatus, readable at runtime through this subclass.
 */
class CollateralRepayStatusResult : TypeTokenBase<Response2<CollateralRepayStatus>>()
