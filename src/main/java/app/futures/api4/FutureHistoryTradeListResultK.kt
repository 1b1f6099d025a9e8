package app.futures.api4

import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same argument as FutureHistoryTradeListResult, declared as a separate class.
 */
class FutureHistoryTradeListResultK : TypeTokenBase<Response2<List<FutureHistoryTradeItemBean>>>()
