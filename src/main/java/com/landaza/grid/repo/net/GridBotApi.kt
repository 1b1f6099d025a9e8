package com.landaza.grid.repo.net

import com.teltevo.exception.NetworkException
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder

class GridBotApi {

    /**
     * Unlike the query calls, this never returns null. A request that cannot be built and an empty
     * response both raise NetworkException.
     */
    @Throws(NetworkException::class)
    suspend fun placeGrid(params: Map<String, Any?>): GridBotPlaceRet {
        // The shared client is read once more under its lock when the first read finds none
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val request = NetworkClient.postJsonLoggedInBodyDefault(client,
            UrlBuilder.buildUrl("/bapi/futures/v3/private/future/grid-bot/place-grid"),
            null,
            params,
            GridBotOpenItemsCall().type, 0
        ) ?: throw NetworkException("not login")
        val ret = request.awaitSingle() as GridBotPlaceRet?
        return ret ?: throw NetworkException("place-grid empty response")
    }

    /**
     * The decoded body comes back with no empty check, so null can reach the caller. v3 picks the
     * v3 grid-bot path, otherwise the v1 grid path.
     */
    suspend fun updateGrid(params: Map<String, Any?>, v3: Boolean): GridBotUpdateRet? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val baseUrl = if (v3) {
            "/bapi/futures/v3/private/future/grid-bot"
        } else {
            "/bapi/futures/v1/private/future/grid"
        }
        val request = NetworkClient.postJsonLoggedInBodyDefault(client,
            UrlBuilder.buildUrl("$baseUrl/update-grid"),
            null,
            params,
            GridBotUpdateCall().type, 0
        ) ?: throw NetworkException("not login")
        return request.awaitSingle()
    }

    /**
     * Null when no request can be built or the response is empty. v3 chooses between the v3
     * grid-bot and v1 grid paths.
     */
    suspend fun queryGridDetail(strategyId: Long, v3: Boolean): GridBotDetailPo? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val baseUrl = if (v3) {
            "/bapi/futures/v3/private/future/grid-bot"
        } else {
            "/bapi/futures/v1/private/future/grid"
        }
        // The id is sent as query text, e.g. 42L becomes "42".
        val params = mapOf("strategyId" to strategyId.toString())
        return client.request(
            UrlBuilder.buildUrl("$baseUrl/query-grid-detail"),
            null,
            params,
            GridBotRecommendRef().type
        )?.awaitSingle()
    }

    suspend fun queryGridBalance(strategyId: Long): GridBotBalancePo? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val baseUrl = "/bapi/futures/v3/private/future/grid-bot"
        val params = mapOf("strategyId" to strategyId.toString())
        return client.request(
            UrlBuilder.buildUrl("$baseUrl/query-grid-balance"),
            null,
            params,
            GridBotPositionRef().type
        )?.awaitSingle()
    }

    suspend fun queryGridHistory(
        page: Int,
        rows: Int,
        symbol: String? = null,
        direction: String? = null
    ): List<GridBotStrategyPo>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val baseUrl = "/bapi/futures/v3/private/future/grid-bot"
        // Null filters are left out of the body, so the server gets no key for them rather than a
        // null value.
        val params = mutableMapOf<String, Any?>().apply {
            put("page", page)
            put("rows", rows)
            symbol?.let { put("symbol", it) }
            direction?.let { put("direction", it) }
        }
        return NetworkClient.postJsonLoggedInBodyDefault(client,
            UrlBuilder.buildUrl("$baseUrl/query-grid-history"),
            null,
            params,
            GridBotRowPositionListRef().type, 0
        )?.awaitSingle()
    }

    /**
     * Sends no query parameters.
     */
    suspend fun queryOpenGrids(): List<GridBotStrategyPo>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val baseUrl = "/bapi/futures/v3/private/future/grid-bot"
        return client.request(
            UrlBuilder.buildUrl("$baseUrl/query-open-grids"),
            null,
            null,
            GridTradeRecordListCall().type
        )?.awaitSingle()
    }

    suspend fun queryGridMatchedItems(
        strategyId: Long,
        page: Int,
        rows: Int,
        v3: Boolean
    ): List<GridBotMatchedItemPo>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val baseUrl = if (v3) {
            "/bapi/futures/v3/private/future/grid-bot"
        } else {
            "/bapi/futures/v1/private/future/grid"
        }
        // These values are Longs and Ints here, not text as in queryGridDetail.
        val params = mutableMapOf<String, Any?>().apply {
            put("strategyId", strategyId)
            put("page", page)
            put("rows", rows)
        }
        return NetworkClient.postJsonLoggedInBodyDefault(client,
            UrlBuilder.buildUrl("$baseUrl/query-grid-matched-items"),
            null,
            params,
            BotsHeaderComposable().type, 0
        )?.awaitSingle()
    }

    /**
     * The request posts an empty map as its body instead of sending no body.
     */
    suspend fun getAssetList(): List<GridBotAssetPo>? {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = "/bapi/futures/v3/private/future/grid-bot/asset/list"
        return NetworkClient.postJsonLoggedInBodyDefault(client,
            UrlBuilder.buildUrl(url),
            null,
            emptyMap<String, Any?>(),
            GridBotPlaceRetListRef().type, 0
        )?.awaitSingle()
    }

}
