/*
 * Posts a strategy id to the matched-info endpoint and awaits the single response, choosing the
 * path prefix by account kind.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotMatchedInfoPo
import com.landaza.grid.repo.net.GridPoCall
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder

suspend fun GridRepositoryImpl.matchedInfoRequest(id: Long, isSubAccount: Boolean): GridBotMatchedInfoPo? {
    // Shared client; read again under the lock when it is not yet visible.
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    // The id is sent as a string under strategyId; if the post call yields null, awaitSingle is
    // skipped and null is returned.
    return NetworkClient.postJsonLoggedInBodyDefault(client!!,
        UrlBuilder.buildUrl("${if (isSubAccount) "/bapi/futures/v3/private/future/grid-bot" else "/bapi/futures/v1/private/future/grid"}/query-matched-info"),
        null,
        mapOf("strategyId" to id.toString()),
        GridPoCall().type,
        0,
    )?.awaitSingle()
}
