package app.futures.api2

import com.landaza.futures.common.bean.FutureUserLeverage
import response.Response2
import reflection.TypeTokenBase

/**
 * fetchRiskLimits decodes its userLeverage response through this token.
 */
class UserLeverageType : TypeTokenBase<Response2<List<FutureUserLeverage?>?>?>()
