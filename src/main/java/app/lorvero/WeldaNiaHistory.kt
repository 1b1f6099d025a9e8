/*
 * Pairs a total count, default 0, with a nullable OpenGrid list.
 */
package app.lorvero

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid

data class WeldaNiaHistory(
    @sc.a_2
    @sc.c("total")
    var total: Long = 0,
    @sc.a_2
    @sc.c("grids")
    var gridList: List<OpenGrid>? = null
)
