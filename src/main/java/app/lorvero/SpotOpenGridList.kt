/*
 * Wraps a nullable, mutable OpenGrid list, which toString prints under the label gridList.
 */
package app.lorvero

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid

data class SpotOpenGridList(
    @sc.a_2
    @sc.c("openGrids")
    var openGrids: List<OpenGrid>? = null
){
    override fun toString(): String {
        return "SpotOpenGridList(gridList=$openGrids)"
    }
}
