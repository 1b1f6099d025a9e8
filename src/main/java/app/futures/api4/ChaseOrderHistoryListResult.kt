package app.futures.api4

import com.landaza.futures.common.bean.ChaseOrderHistoryItemPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping a List of ChaseOrderHistoryItemPo, element type kept.
 */
class ChaseOrderHistoryListResult : TypeTokenBase<Response2<List<ChaseOrderHistoryItemPo>>>()
