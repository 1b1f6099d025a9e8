/*
 * Groups close-all failure records with the list extension. Failures that share symbol, order side
 * and position side merge into one group, in first-seen order, and each group collects its codes,
 * messages and amounts. A null list gives an empty list.
 */
package com.landaza.futures.common.bean

import com.landaza.futures.common.po.ClearPositionFailedPo
import org.junit.Assert.assertEquals
import org.junit.Test

class ClearPositionFailedBeanKtTest {
    private fun failed(code: String, symbol: String, orderSide: String, amount: String, positionSide: String = "BOTH") =
        ClearPositionFailedPo(code, "msg$code", symbol, orderSide, amount, positionSide)

    @Test
    fun closeAllFailuresGroupPerPositionAndSide() {
        val groups = listOf(
            failed("-2019", "BTCUSDT", "SELL", "0.5"), failed("-4131", "ETHUSDT", "BUY", "3"),
            failed("-2022", "BTCUSDT", "SELL", "0.2"), failed("-2019", "BTCUSDT", "BUY", "0.1"),
            failed("-2019", "BTCUSDT", "SELL", "1", positionSide = "LONG"),
        ).mergeWithSymbolAndPositionSide()
        // The five records give four groups. The two BTCUSDT SELL BOTH failures merge, while the
        // BUY one and the LONG one each form their own group.
        assertEquals(listOf("BTCUSDT", "ETHUSDT", "BTCUSDT", "BTCUSDT"), groups.map { it.po!!.symbol })
        assertEquals(listOf("-2019", "-2022"), groups[0].codes)
        assertEquals(listOf("msg-2019", "msg-2022"), groups[0].messages)
        assertEquals(listOf("0.5", "0.2"), groups[0].amounts)
        assertEquals(listOf("LONG"), listOf(groups[3].po!!.positionSide))
        assertEquals(emptyList<ClearPositionFailedBean>(), (null as List<ClearPositionFailedPo>?).mergeWithSymbolAndPositionSide())
    }
}
