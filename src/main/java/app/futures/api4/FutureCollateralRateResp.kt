/*
 * Gson type token holding Response2 of FutureCollateralRateRespModel, so the full generic type
 * survives erasure.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureCollateralRateRespModel
import response.Response2

class FutureCollateralRateResp : TypeToken<Response2<FutureCollateralRateRespModel>>()
