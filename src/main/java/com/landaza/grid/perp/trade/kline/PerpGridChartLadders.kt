/*
 * Turns order spec, quote and recommendation flows into chart overlay flows. chartLaddersFlow
 * rebuilds one price ladder on any input change, marking levels buy or sell against an anchor;
 * chartRecommendationFlow keeps a recommendation only while its symbol stays the same.
 */
package com.landaza.grid.perp.trade.kline

import app.grid.data.GridRecommendation
import grid.calc.GridMath
import grid.ladder.GridLadderData
import grid.ladder.GridLevelData
import com.landaza.grid.perp.trade.PerpGridSymbolQuote
import com.landaza.grid.perp.trade.RecommendationState
import com.landaza.grid.perp.trade.panel.PerpGridOrderSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan

/**
 * flatMapLatest cancels the previous symbol's combine, and onStart emits an empty list first, so a
 * symbol switch clears the ladder before combine has all three inputs.
 */
fun chartLaddersFlow(
    symbols: Flow<String>,
    previewEnabled: Flow<Boolean>,
    spec: Flow<PerpGridOrderSpec>,
    quote: Flow<PerpGridSymbolQuote?>,
): Flow<List<GridLadderData>> = symbols.flatMapLatest { symbol ->
    combine(previewEnabled, spec, quote) { enabled, currentSpec, currentQuote ->
        if (!enabled) return@combine emptyList()
        val lower = currentSpec.lower ?: return@combine emptyList()
        val upper = currentSpec.upper ?: return@combine emptyList()
        val gridCount = currentSpec.gridCount ?: return@combine emptyList()
        val quoteSnapshot = currentQuote ?: return@combine emptyList()
        // If buildGrid throws or yields null, the chart shows nothing rather than failing the
        // flow.
        val grid = runCatching {
            GridMath.buildGrid(lower, upper, gridCount, currentSpec.stepType, quoteSnapshot.priceTickSize)
        }.getOrNull() ?: return@combine emptyList()
        // Trigger price wins; otherwise the last price string is parsed, and an unparseable one
        // leaves every level without a side.
        val anchor = currentSpec.triggerPrice ?: quoteSnapshot.lastPrice.toBigDecimalOrNull()
        // Levels below the anchor price are buys, above it sells; without an anchor no side is known
        val levels = grid.distinct().reversed().map { price ->
            val side = when {
                anchor == null -> null
                price < anchor -> "BUY"
                price > anchor -> "SELL"
                else -> null
            }
            GridLevelData(side = side, price = price)
        }
        listOf(
            GridLadderData(
                symbol = symbol,
                lower = lower,
                upper = upper,
                levels = ArrayList(levels),
            ),
        )
    }.onStart { emit(emptyList()) }
}

fun chartRecommendationFlow(
    symbol: Flow<String>,
    recommendation: Flow<RecommendationState?>,
): Flow<GridRecommendation?> = combine(symbol, recommendation) { currentSymbol, state ->
    currentSymbol to state
}.scan(ChartRecommendationState() as ChartRecommendationState) { acc, (currentSymbol, state) ->
    // A symbol change drops the old recommendation; while loading the previous one is kept
    when {
        // The reset wins even when the same emission is Ready: with acc on BTC and the pair (ETH,
        // Ready), the result is ETH with no recommendation.
        acc.symbol != null && acc.symbol != currentSymbol ->
            ChartRecommendationState(symbol = currentSymbol)
        state is RecommendationState.Ready ->
            ChartRecommendationState(symbol = currentSymbol, recommendation = state.recommendation)
        state is RecommendationState.Loading ->
            ChartRecommendationState(symbol = currentSymbol, recommendation = acc.recommendation)
        else -> ChartRecommendationState(symbol = currentSymbol)
    }
}.map { it.recommendation }
