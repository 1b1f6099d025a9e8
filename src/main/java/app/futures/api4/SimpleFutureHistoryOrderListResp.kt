package app.futures.api4

import com.landaza.futures.common.bean.SimpleFutureHistoryOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * The list element type is kept in the supertype argument at runtime.
 */
class SimpleFutureHistoryOrderListResp : TypeTokenBase<Response2<List<SimpleFutureHistoryOrder>>>()
