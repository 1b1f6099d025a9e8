package com.landaza.grid.perp.trade.kline

import com.landaza.grid.model.StepType
import app.grid.data.GridRecommendation
import com.landaza.grid.perp.trade.PerpGridSymbolQuote
import com.landaza.grid.perp.trade.RecommendationState
import com.landaza.grid.perp.trade.panel.PerpGridOrderSpec
import grid.ladder.GridLadderData
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PerpGridChartLaddersTest {
    private val quote = PerpGridSymbolQuote(
        "BTCUSDT", "BTC", "USDT", "150", "+1%", true, null, true, 2, 3, 3, "BTCUSDT", "PERPETUAL",
        0L, null, null, null, null, null,
    )

    private fun spec(lower: String, upper: String, trigger: String? = null) =
        PerpGridOrderSpec(BigDecimal(lower), BigDecimal(upper), 4, StepType.ARITHMETIC, trigger?.let(::BigDecimal), null, null)

    // the first emission is onStart's cleared chart; the ladder follows it
    private fun ladder(spec: PerpGridOrderSpec, preview: Boolean = true): List<GridLadderData> = runBlocking {
        chartLaddersFlow(flowOf("BTCUSDT"), flowOf(preview), flowOf(spec), flowOf(quote)).drop(1).first()
    }

    @Test
    fun previewLadderMarksLevelsBelowTheLastPriceAsBuysAndAboveAsSells() {
        val levels = ladder(spec("100", "200")).single().levels
        assertEquals(listOf("200", "175.00", "150.00", "125.00", "100"), levels.map { it.price.toPlainString() })
        assertEquals(listOf("SELL", "SELL", null, "BUY", "BUY"), levels.map { it.side })
    }

    @Test
    fun triggerPriceAnchorsTheSidesAndABadRangeOrPreviewOffHidesTheLadder() {
        assertEquals(listOf("SELL", "BUY", "BUY", "BUY", "BUY"), ladder(spec("100", "200", "190")).single().levels.map { it.side })
        // upper not above lower: buildGrid throws, the chart shows no ladder instead of failing
        assertEquals(emptyList<GridLadderData>(), ladder(spec("200", "200")))
        assertEquals(emptyList<GridLadderData>(), ladder(spec("100", "200"), preview = false))
    }

    @Test
    fun chartRecommendationIsKeptWhileLoadingAndDroppedWhenTheSymbolChanges() = runBlocking {
        val btc = GridRecommendation(BigDecimal("100"), BigDecimal("200"), 10, StepType.ARITHMETIC, BigDecimal("0.1"), BigDecimal("0.2"))
        val symbol = MutableStateFlow("BTCUSDT")
        val state = MutableStateFlow<RecommendationState?>(RecommendationState.Ready(btc))
        // each change of symbol or state is one emission: the test waits for it, not for a number of dispatch steps
        val seen = chartRecommendationFlow(symbol, state).produceIn(this)
        suspend fun next() = withTimeout(5_000) { seen.receive() }
        assertNull(next()) // the scan's seed
        assertEquals(btc, next())
        state.value = RecommendationState.Loading
        assertEquals(btc, next())
        // the switch drops BTC's recommendation although the state is still Loading
        symbol.value = "ETHUSDT"
        assertNull(next())
        seen.cancel()
    }
}
