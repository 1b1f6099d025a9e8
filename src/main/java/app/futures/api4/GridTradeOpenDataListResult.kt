package app.futures.api4

import com.landaza.futures.common.bean.GridTradeOpenDataBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * List element type GridTradeOpenDataBean stays readable at runtime through this subclass.
 */
class GridTradeOpenDataListResult : TypeTokenBase<Response2<List<GridTradeOpenDataBean>>>()
