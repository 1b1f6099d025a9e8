/*
 * Stores a symbol's margin mode through the logged-in grid-bot settings endpoint, following the
 * same request-then-await pattern as the leverage save.
 */
package com.landaza.grid.repo

import app.domain.UrlBuilder
import com.teltevo.exception.NetworkException
import com.landaza.grid.model.MarginMode
import com.landaza.grid.repo.net.GridEmptyCallC
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle

suspend fun GridRepositoryImpl.saveSymbolMarginModeRequest(symbol: String, marginMode: MarginMode) {
    // A missing NetworkClient instance throws NetworkException, and no request is made.
    val request = NetworkClient.instance?.let { client -> NetworkClient.postJsonLoggedInBodyDefault(client,
        UrlBuilder.buildUrl("/bapi/futures/v3/private/future/grid-bot/symbol-setting/save-margin-mode"),
        null,
        mapOf("symbol" to symbol, "marginMode" to marginMode.name),
        GridEmptyCallC().type,
        0,
    ) } ?: throw NetworkException("not login")
    // The call completes only after the response arrives, and its content is ignored.
    request.awaitSingle<Any?>()
}
