/*
 * Fetches the server's recommended grid for a symbol, checks the range, and derives the profit
 * spread with GridMath using the symbol's maker fee rate. Every rejected case ends in the same
 * NoSuchElementException.
 */
package com.landaza.grid.repo

import app.domain.UrlBuilder
import app.grid.data.GridRecommendation
import com.landaza.grid.model.StepType
import com.landaza.grid.repo.net.GridBotRecommendPo
import com.landaza.grid.repo.net.GridBotSettingsCall
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import grid.calc.GridMath
import java.util.NoSuchElementException

suspend fun GridRepositoryImpl.recommendedParams(symbol: String): GridRecommendation {
    // A null response becomes NoSuchElementException, and a non-null response of another type
    // would fail the cast instead.
    val res = NetworkClient.instance.postJsonRequest(
        UrlBuilder.buildUrl("/bapi/futures/v2/public/future/common/grid/recommending-params"),
        null,
        mapOf("symbol" to symbol),
        GridBotSettingsCall().type,
    )?.awaitSingle() as GridBotRecommendPo?
        ?: throw NoSuchElementException("no recommendation for $symbol")
    val rate = GridMakerFeeRate.of(symbol)
    val lower = res.lowerLimit?.toBigDecimalOrNull()
    val upper = res.upperLimit?.toBigDecimalOrNull()
    // Only a valid, positive and non-empty price range yields a recommendation
    if (lower != null && upper != null && res.available && res.gridCount > 0 && lower.signum() > 0 && upper > lower) {
        // Recommendations always use arithmetic steps, whatever the server suggests.
        val type = StepType.ARITHMETIC
        // The profit bounds depend on the range, the grid count, the step type and the fee rate
        // together.
        val (profitLow, profitHigh) = GridMath.computeSpacing(lower, upper, res.gridCount, type, rate)
        return GridRecommendation(lower, upper, res.gridCount, type, profitLow, profitHigh)
    }
    // This is the same exception as a missing response, so callers handle one failure type.
    throw NoSuchElementException("no recommendation for $symbol")
}
