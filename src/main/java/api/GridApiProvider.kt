package api

import app.lorvero.SpotOpenGridList
import app.services.ServiceRegistry
import io.reactivex.Observable
import response.ResponseWrapper

/**
 * The grid service that a running grid's detail screen refreshes through: a grid's detail is the user's open grids
 * (TradeApi.getGridInfo, every symbol) kept to the one whose strategyId is the grid's id.
 */
object GridApiProvider {
    @JvmStatic
    fun getService(): GridApiProvider = this

    fun getGridDetail(gridId: String): Observable<ResponseWrapper<SpotOpenGridList>>? =
        ServiceRegistry.getSecondary().getGridInfo(null)?.map { response ->
            val grids = response.result.openGrids?.filter { it.strategyId == gridId }
            ResponseWrapper(response.result.copy(openGrids = grids), response.httpCode)
        }
}
