package app.futures.api4

import com.landaza.futures.common.bean.FutureCollateralRateRespModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing fixes the full generic response type as this class's supertype argument.
 */
class FutureCollateralRateResp : TypeTokenBase<Response2<FutureCollateralRateRespModel>>()
