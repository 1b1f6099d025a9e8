package app.futures.api4

import com.landaza.futures.common.bean.PositionHistoryDetailItemBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping a List of PositionHistoryDetailItemBean, element type kept.
 */
class PositionHistoryDetailListResult : TypeTokenBase<Response2<List<PositionHistoryDetailItemBean>>>()
