/*
 * Fetches the marketplace symbol list with no query parameters. A null response or a null symbol
 * list yields an empty list.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridWrapperCall
import com.landaza.grid.repo.net.MarketplaceSymbolListPo
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder

internal suspend fun GridRepositoryImpl.marketplaceSymbols(): List<String> {
    // Shared client; read again under its lock while it is still unset.
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    val response =
        client.request(
            UrlBuilder.build("/bapi/futures/v1/public/future/marketplace/symbol/list"),
            null,
            null,
            GridWrapperCall().type,
        )?.awaitSingle() as MarketplaceSymbolListPo?
    return response?.symbols?.filter { it.isNotBlank() }.orEmpty()
}
