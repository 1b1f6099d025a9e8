/*
 * Sends a symbol's leverage to the logged-in grid-bot settings endpoint and suspends until the
 * server answers.
 */
package com.landaza.grid.repo

import app.domain.UrlBuilder
import com.teltevo.exception.NetworkException
import com.landaza.grid.repo.net.GridEmptyCallB
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle

suspend fun GridRepositoryImpl.saveSymbolLeverageRequest(symbol: String, leverage: Int) {
    // Without a NetworkClient instance, this throws NetworkException before any request is sent.
    val request = NetworkClient.instance?.let { client -> NetworkClient.postJsonLoggedInBodyDefault(client,
        UrlBuilder.buildUrl("/bapi/futures/v3/private/future/grid-bot/symbol-setting/save-leverage"),
        null,
        mapOf("symbol" to symbol, "leverage" to leverage),
        GridEmptyCallB().type,
        0,
    ) } ?: throw NetworkException("not login")
    // This waits for the single response and discards its body. Only completion or failure matters
    // to the caller.
    request.awaitSingle<Any?>()
}
