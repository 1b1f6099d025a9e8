package app.futures.api2

import com.landaza.futures.common.bean.PnlChartItem
import response.Response2
import reflection.TypeTokenBase

/**
 * Response2 token whose payload is a list of PnlChartItem, with nullable entries.
 */
class PnlChartType : TypeTokenBase<Response2<List<PnlChartItem?>?>?>()
