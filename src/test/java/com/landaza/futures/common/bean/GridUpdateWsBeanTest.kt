/*
 * Parses a grid strategy update push from its short JSON keys with Gson and checks the mapped
 * fields. It also checks the conversion to an open-grid row, which yields null for a frame that
 * has a sub-account id, a blank symbol, or no strategy id.
 */
package com.landaza.futures.common.bean

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GridUpdateWsBeanTest {
    private fun frame(json: String) = Gson().fromJson(json, GridUpdateWsBean::class.java)

    @Test
    fun gridUpdatePushBecomesAnOpenGridRowForTheMainAccountOnly() {
        val update = frame("""{"si":42,"st":"GRID","ss":"WORKING","s":"BTCUSDT","r":"1.5","up":"65000","uq":"0.01",
            "uf":"0.02","mp":"3.1","ut":1700000000000,"mm":"CROSS","pa":"0.03","ep":"64000","upnl":"-2","wb":"100",
            "mr":"0.12","tf":"0.4","mc":7}""")
        assertEquals("65000", update.unmatchedAvgPrice)
        assertEquals("0.01", update.unmatchedQty)
        assertEquals("3.1", update.matchedPnl)
        assertEquals("-2", update.unrealizedPnl)
        assertEquals(7, update.matchedCount)
        val row = update.toParentAccountGridTradeOpenData()!!
        assertEquals(listOf("42", "BTCUSDT", "WORKING"), listOf(row.strategyId, row.symbol, row.strategyStatus))
        // sai is the only key added to an otherwise valid frame, so its presence alone makes the
        // row null.
        assertNull(frame("""{"si":42,"s":"BTCUSDT","ss":"WORKING","sai":9}""").toParentAccountGridTradeOpenData())
        assertNull(frame("""{"si":42,"s":" ","ss":"WORKING"}""").toParentAccountGridTradeOpenData())
        assertNull(frame("""{"s":"BTCUSDT","ss":"WORKING"}""").toParentAccountGridTradeOpenData())
    }
}
