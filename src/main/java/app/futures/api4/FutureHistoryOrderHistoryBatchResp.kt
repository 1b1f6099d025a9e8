package app.futures.api4

import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same element type as the plain history list, in a separate token class.
 */
class FutureHistoryOrderHistoryBatchResp : TypeTokenBase<Response2<List<FutureHistoryOrderHistoryItemBean>>>()
