package com.landaza.grid.repo.net

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.grid.data.GridOpenOrder
import app.domain.UrlBuilder
import app.futures.api2.FuturesApiImpl

/**
 * Reads the open orders of grid strategies.
 */
class GridPerpOpenOrdersReader {
    @JvmField
    val client = FuturesApiImpl()

    /**
     * Fetches all open orders and keeps the ones placed by the given grid
     * strategy on the given symbol.
     */
    suspend fun openOrders(strategyId: String, symbol: String): List<GridOpenOrder> {
        // A null from either the fetch or the await becomes an empty list, so the result is empty
        // rather than null.
        val all = client.fetchOpenOrderHistory()?.awaitSingle<List<FutureHistoryOpenOrderItemBean>?>()
        return GridOrderMapper.filterOpenOrders(
            strategyId = strategyId,
            symbol = symbol,
            all = all ?: emptyList(),
        )
    }

    /**
     * Queries the open orders of a grid strategy by its id.
     */
    suspend fun subAccountOpenOrders(strategyId: Long): List<GridOpenOrder> {
        val builder = UrlBuilder.build(SUB_ACCOUNT_OPEN_ORDERS_PATH)
        // The instance is read once without the lock and, only if null, read again under
        // NetworkClient.lock.
        val base = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val job = NetworkClient.postJsonLoggedInBodyDefault(base,
            builder,
            null,
            mapOf("strategyId" to strategyId.toString()),
            AgentSigner().type,
            0,
        )
        // A null reply maps to an empty list, so no rows yields an empty result.
        val all = job?.awaitSingle<List<GridBotOpenOrderPo>?>() ?: emptyList()
        return all.map { GridOrderMapper.toOrderItem(it) }
    }

    companion object {
        private const val SUB_ACCOUNT_OPEN_ORDERS_PATH =
            "/bapi/futures/v3/private/future/grid-bot/query-grid-open-orders"
    }
}
