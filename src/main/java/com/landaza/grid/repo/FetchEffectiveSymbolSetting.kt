package com.landaza.grid.repo

import com.teltevo.exception.NetworkException
import com.landaza.grid.model.MarginMode
import com.landaza.grid.repo.net.GridBotMatchedSubOrderCall
import com.landaza.grid.repo.net.GridBotSymbolSettingPo
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.grid.data.GridSymbolSetting
import app.domain.UrlBuilder

/**
 * The symbol's current margin mode + leverage, from the `get-effective` endpoint.
 * A null response means the user is not logged in, so that is surfaced instead of
 * inventing a default.
 */
internal suspend fun fetchEffectiveSymbolSetting(symbol: String): GridSymbolSetting {
    // If the first read of the shared client is null, it is read again while holding
    // NetworkClient.lock.
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    val url = UrlBuilder.build("/bapi/futures/v3/private/future/grid-bot/symbol-setting/get-effective")
    // A null result from the call throws rather than yielding a default setting. A margin mode
    // that parseMarginMode cannot map falls back to CROSS.
    val resp: GridBotSymbolSettingPo = client.request(
        url,
        null,
        mapOf("symbol" to symbol),
        GridBotMatchedSubOrderCall().type,
    )?.awaitSingle()
        ?: throw NetworkException("not login")
    // A `source` other than ACCOUNT marks a setting not made on the account itself.
    return GridSymbolSetting(
        parseMarginMode(resp.marginMode) ?: MarginMode.CROSS,
        resp.leverage,
        resp.source != "ACCOUNT",
    )
}
