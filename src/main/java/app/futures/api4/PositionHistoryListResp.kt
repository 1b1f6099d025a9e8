package app.futures.api4

import com.landaza.futures.common.bean.PositionHistoryItemBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * The list element type is kept in the supertype argument at runtime.
 */
class PositionHistoryListResp : TypeTokenBase<Response2<List<PositionHistoryItemBean>>>()
