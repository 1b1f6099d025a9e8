/*
 * Posts the strategy id to the grid-position query endpoint and awaits the result through
 * awaitSingle; yields null whenever the post returns no response.
 */
package com.landaza.grid.repo

import app.domain.UrlBuilder.buildUrl
import com.landaza.grid.repo.net.GridBotListCall
import com.landaza.grid.repo.net.GridBotPositionPo
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle

/** 持仓列表：query-grid-position。 */
internal suspend fun GridRepositoryImpl.fetchPositions(id: Long): List<GridBotPositionPo>? {
    // 实例为空时在锁内再读一次
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    val url = buildUrl("/bapi/futures/v3/private/future/grid-bot/query-grid-position")
    val call = GridBotListCall()
    // The id goes into the JSON body as a decimal string, so 42 is sent as "42".
    val resp = NetworkClient.postJsonLoggedInBodyDefault(client,
        url,
        null,
        mapOf("strategyId" to id.toString()),
        call.type,
        0,
    )
    // A null response returns null here, before awaitSingle is reached.
    return resp?.let { awaitSingle(it) }
}
