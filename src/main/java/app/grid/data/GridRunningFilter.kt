package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode

/** 运行中列表筛选条件，各字段默认 null 表示不筛选。 */
data class GridRunningFilter(
    val symbol: String? = null,
    val direction: GridDirection? = null,
    val marginMode: MarginMode? = null,
)
