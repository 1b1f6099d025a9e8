package com.landaza.grid.repo.net

import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import com.landaza.data.beans.gridPnlDiff
import com.landaza.data.beans.hasGridSeries
import com.landaza.network.awaitSingle
import logging.Logger
import app.grid.data.AccountOverview
import app.markets.source.ServiceLookup
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Reads the grid sub-account values and the 24h trend points and shapes both into an
 * [AccountOverview].
 *
 * Failures are logged and degrade to a `null` overview or an empty point list instead of
 * crashing the data layer. Cancellation is rethrown.
 */
class GridSubAccountValueReader {

    /**
     * runCatching also catches CancellationException, so the handler rethrows it rather than
     * logging cancellation and returning null. A missing service returns null here without
     * logging.
     */
    suspend fun subAccountValues(): AccountOverview? = runCatching {
        val service = ServiceLookup.getService()?.getSource() ?: return null
        val bean = service.fetchOverviewBalance(H24_TYPE)?.awaitSingle()
        bean?.let { PortfolioOverviewMapper.toBalance(it) }
    }.getOrElse { throwable ->
        if (throwable is CancellationException) throw throwable
        Logger.e(
            "GridSubAccountValueReader",
            "grid overview values unavailable, falling back to local conversion",
            throwable
        )
        null
    }

    suspend fun trendPoints(): List<PortFolioLineChartBean> = runCatching {
        val service = ServiceLookup.getService()?.getSource() ?: return emptyList()
        val points = service.fetchLineChart(H24_TYPE)?.awaitSingle()
        points.orEmpty()
    }.getOrElse { throwable ->
        if (throwable is CancellationException) throw throwable
        Logger.e(
            "GridSubAccountValueReader",
            "grid trend points unavailable, 24h pnl and sparkline fall back to placeholder",
            throwable
        )
        emptyList()
    }

    /**
     * Combines the sub-account values with the 24h trend. Without a pnl diff the values are
     * returned unchanged; the pnl ratio needs a positive balance and the sparkline needs a grid
     * series in the trend points.
     */
    suspend fun overview(): AccountOverview? = coroutineScope {
        // The trend request is started first so it overlaps the values request. When values are
        // null, coroutineScope still waits for it to finish.
        val trend = async { trendPoints() }
        val values = subAccountValues() ?: return@coroutineScope null
        val points = trend.await()
        val pnl = points.gridPnlDiff() ?: return@coroutineScope values
        val balance = values.balance
        val pnlRatio = balance
            ?.takeIf { it.signum() > 0 }
            ?.let { pnl.divide(it, 6, RoundingMode.HALF_UP) }
        val sparkline = if (points.hasGridSeries { it.gridBalance }) {
            // Points are sorted by dt so the sparkline runs in time order (a non-numeric dt sorts
            // first, as in gridPnlDiff). Null or non-numeric gridBalance entries are dropped.
            points.sortedBy { it.dt.toLongOrNull() ?: 0L }.mapNotNull { it.gridBalance?.toBigDecimalOrNull() }
        } else {
            emptyList()
        }
        values.copy(pnl24h = pnl, pnlRatio24h = pnlRatio, sparkline = sparkline)
    }

    companion object {
        /** 24-hour range type passed to both requests. */
        private val H24_TYPE: String = DexLineChartDateEnum.H24.type
    }
}
