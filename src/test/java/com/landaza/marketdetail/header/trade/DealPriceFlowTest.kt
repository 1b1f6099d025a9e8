package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The trade header's last-deal price: the pair's close cut to its tick size; no pair, no price. */
class DealPriceFlowTest {
    private fun pair(close: String?, tickSize: String?) = MarketPair().apply { setClose(close); setTickSize(tickSize) }

    @Test
    fun cutsTheCloseToTheTickSize() {
        val shown = runBlocking {
            DealPriceFlow(flowOf(pair("64123.4567", "0.01"), null, pair("0.123456789", null), pair("--", "0.1"))).toList()
        }
        assertEquals(listOf("64123.45", null, "0.12345678", "--"), shown)
    }
}
