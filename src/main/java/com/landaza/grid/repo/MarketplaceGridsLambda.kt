/*
 * Fetches one page of the public futures grid marketplace and turns its raw entries into
 * MarketplaceGrid models. The request is built from the page, the page size, the sort and an
 * optional symbol, and it awaits a single response. Entries are then mapped one by one. Entries
 * whose direction cannot be resolved are dropped, and repeated strategy ids collapse to their
 * first entry.
 */
package com.landaza.grid.repo

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.MarketplaceSort
import com.landaza.grid.model.StepType
import com.landaza.grid.repo.net.GridMarketListCall
import com.landaza.grid.repo.net.MarketplaceListPo
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.grid.data.MarketplaceGrid
import app.grid.data.MarketplacePage
import app.domain.UrlBuilder

internal suspend fun GridRepositoryImpl.marketplaceGrids(
    page: Int,
    pageSize: Int,
    sort: MarketplaceSort,
    symbol: String?,
): MarketplacePage {
    // Shared client; read again under its lock while it is still unset.
    val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
    val url = UrlBuilder.build("/bapi/futures/v1/public/future/marketplace/list")
    val params =
        buildMap {
            put("page", page.toString())
            put("pageSize", pageSize.toString())
            // The enum constant's name is sent verbatim as the sort key.
            put("sortBy", sort.name)
            // A null symbol leaves the parameter out entirely rather than sending an empty filter.
            if (symbol != null) {
                put("symbol", symbol)
            }
        }
    // A null request result or a null awaited value throws. A response of any other type fails the
    // cast with ClassCastException.
    val list =
        client.request(url, null, params, GridMarketListCall().type)?.awaitSingle() as MarketplaceListPo?
            ?: throw NoSuchElementException("marketplace list unavailable")
    val grids =
        list.grids
            .mapNotNull { m ->
                val direction =
                    m.direction
                        ?.let { d -> GridDirection.values().find { it.name.equals(d, ignoreCase = true) } }
                        ?: return@mapNotNull null
                val margin =
                    if (m.isolated) MarginMode.ISOLATED else MarginMode.CROSS
                val step =
                    if (m.gridType?.equals("GEO", ignoreCase = true) == true) {
                        StepType.GEOMETRIC
                    } else {
                        StepType.ARITHMETIC
                    }
                // The quantity and both price bounds become null when absent, unparsable, zero or
                // negative. The pnl and roi values keep their sign and are null only when absent
                // or unparsable.
                MarketplaceGrid(
                    strategyId = m.strategyId,
                    symbol = m.symbol,
                    direction = direction,
                    marginMode = margin,
                    leverage = m.leverage,
                    stepType = step,
                    gridCount = m.gridCount,
                    gridQty = m.gridQty?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
                    lowerPrice = m.lowerLimit?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
                    upperPrice = m.upperLimit?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
                    pnl = m.pnl?.toBigDecimalOrNull(),
                    roiRatio = m.roi?.toBigDecimalOrNull(),
                    bookTime = m.bookTime,
                    matchedCount24h = m.matchedCount24h,
                    matchedCount = m.matchedCount,
                    copiedCount = m.copiedCount,
                )
            }
            // Keep only the first occurrence of each strategy.
            .distinctBy { it.strategyId }
    // A snapshot time of zero or below is replaced by the current clock.
    return MarketplacePage(
        ArrayList(grids),
        list.total,
        list.snapshotTime.takeIf { it > 0 } ?: System.currentTimeMillis(),
    )
}
