package app.futures.api4

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * The list element type is kept in the supertype argument at runtime.
 */
class FutureHistoryOpenOrderListResp : TypeTokenBase<Response2<List<FutureHistoryOpenOrderItemBean>>>()
