package app.futures.api4

import com.landaza.futures.common.bean.FutureUserLeverage
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping a List of FutureUserLeverage, element type kept.
 */
class FutureUserLeverageListResult : TypeTokenBase<Response2<List<FutureUserLeverage>>>()
