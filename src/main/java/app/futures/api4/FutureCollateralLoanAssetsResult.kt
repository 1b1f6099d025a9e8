/*
 * TypeToken subclass that keeps the full Response2<FutureCollateralLoanAssetsRespModel> type for
 * Gson parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureCollateralLoanAssetsRespModel
import response.Response2

class FutureCollateralLoanAssetsResult : TypeToken<Response2<FutureCollateralLoanAssetsRespModel>>()
