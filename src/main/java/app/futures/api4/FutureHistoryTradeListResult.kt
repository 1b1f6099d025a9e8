package app.futures.api4

import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping a List of FutureHistoryTradeItemBean, element type kept.
 */
class FutureHistoryTradeListResult : TypeTokenBase<Response2<List<FutureHistoryTradeItemBean>>>()
