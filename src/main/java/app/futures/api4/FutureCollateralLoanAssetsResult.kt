package app.futures.api4

import com.landaza.futures.common.bean.FutureCollateralLoanAssetsRespModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureCollateralLoanAssetsRespModel, with its type argument kept.
 */
class FutureCollateralLoanAssetsResult : TypeTokenBase<Response2<FutureCollateralLoanAssetsRespModel>>()
