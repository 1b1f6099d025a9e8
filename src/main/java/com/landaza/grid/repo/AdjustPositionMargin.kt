/*
 * Posts a grid-bot request that adds or removes position margin for one strategy and symbol,
 * suspending until the reply arrives and discarding its body.
 */
package com.landaza.grid.repo

import com.teltevo.exception.NetworkException
import com.landaza.grid.repo.net.GridBotDetailCall
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder
import java.math.BigDecimal

internal suspend fun GridRepositoryImpl.adjustPositionMargin(
    strategyId: String,
    symbol: String,
    add: Boolean,
    amount: BigDecimal
) {
    // Shared client instance, read again under its lock when not yet visible
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    val strategyIdLong = parseStrategyId(strategyId)
    val path = UrlBuilder.buildUrl("/bapi/futures/v3/private/future/grid-bot/adjust-position-margin")
    // toPlainString sends an amount like 1E+2 as 100, never in exponent form.
    val body = mapOf<String, Any>(
        "strategyId" to strategyIdLong,
        "symbol" to symbol,
        "positionSide" to "BOTH",
        // 1 adds margin, 2 removes it
        "type" to (if (add) 1 else 2),
        "amount" to amount.toPlainString()
    )
    // A null client is treated as not logged in, so nothing is sent and a NetworkException is
    // thrown.
    val request = client?.let { NetworkClient.postJsonLoggedInBodyDefault(it, path, null, body, GridBotDetailCall().type, 0) }
        ?: throw NetworkException("not login")
    request.awaitSingle<Any?>()
}
