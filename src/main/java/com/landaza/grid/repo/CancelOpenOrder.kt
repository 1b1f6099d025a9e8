package com.landaza.grid.repo

import com.teltevo.exception.NetworkException
import com.landaza.grid.repo.net.GridBotMatchedInfoCall
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder

/**
 * POST /grid-bot/cancel-order. Cancels a single order of a grid-bot strategy.
 * Legacy grids are rejected before any request is made; the response body is
 * discarded.
 */
internal suspend fun GridRepositoryImpl.cancelOpenOrder(
    strategyId: String,
    orderId: String
) {
    // require throws IllegalArgumentException, not NetworkException, so handlers for network
    // errors will not catch this rejection.
    require(isStrategyEnabled(strategyId)) {
        "legacy grid $strategyId has no grid-bot order"
    }
    // The legacy check runs first, so a legacy grid is rejected even if its id would not parse.
    val strategyIdLong = parseStrategyId(strategyId)
    // Shared client instance, read again under its lock when not yet visible
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    val path = UrlBuilder.buildUrl("/bapi/futures/v3/private/future/grid-bot/cancel-order")
    // orderId is sent as the given string, while strategyId is sent as a number.
    val body = mapOf<String, Any>(
        "strategyId" to strategyIdLong,
        "orderId" to orderId,
    )
    val request = client?.let { NetworkClient.postJsonLoggedInBodyDefault(it, path, null, body, GridBotMatchedInfoCall().type, 0) }
        ?: throw NetworkException("not login")
    request.awaitSingle<Any?>()
}
