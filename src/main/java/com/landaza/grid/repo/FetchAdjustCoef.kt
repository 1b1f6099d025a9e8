package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotOpenOrderListRef
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder
import java.math.BigDecimal
import java.util.NoSuchElementException

/** Fetches adjust_coef; throws when it is missing, unparsable or not positive. */
internal suspend fun GridRepositoryImpl.fetchAdjustCoef(): BigDecimal {
    // Shared client instance, read again under its lock when not yet visible
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    val path = UrlBuilder.buildUrl("/bapi/futures/v1/public/future/common/grid/adjust_coef")
    // A missing client, a null response and unparsable text all end in the same exception below.
    val adjustRaw: String? =
        client?.postJsonRequest(path, null, null, GridBotOpenOrderListRef().type)?.awaitSingle()
    val coef = adjustRaw?.toBigDecimalOrNull()
    // Zero and negatives are rejected as well, so "0" or "-1.5" throws.
    if (coef == null || coef.signum() <= 0) {
        throw NoSuchElementException("adjust_coef unavailable")
    }
    return coef
}
