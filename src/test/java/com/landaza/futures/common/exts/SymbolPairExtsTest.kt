/*
 * Checks two symbol helpers: the number test an order field must pass, and the label a contract
 * shows. A perpetual shows its pair. A delivery contract shows its pair, then a space, then the
 * last four digits of its symbol's suffix.
 */
package com.landaza.futures.common.exts

import com.landaza.data.beans.Symbol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SymbolPairExtsTest {
    @Test
    fun anOrderFieldPassesOnlyWithANumberAboveZero() {
        assertTrue(SymbolPairExtsKt.isPositiveNumber("0.001"))
        // a decimal comma is read as a decimal point
        assertTrue(SymbolPairExtsKt.isPositiveNumber("0,5"))
        // Zero, a negative, empty text, a second decimal point and NaN all fail.
        assertFalse(SymbolPairExtsKt.isPositiveNumber("0"))
        assertFalse(SymbolPairExtsKt.isPositiveNumber("-3"))
        assertFalse(SymbolPairExtsKt.isPositiveNumber(""))
        assertFalse(SymbolPairExtsKt.isPositiveNumber("1.2.3"))
        assertFalse(SymbolPairExtsKt.isPositiveNumber("NaN"))
    }

    @Test
    fun aPerpetualShowsItsPairAndADeliveryContractItsMonthAndDay() {
        // contractType matches perpetual in either case.
        assertEquals("BTCUSDT", SymbolPairExtsKt.symbolPairOrName(Symbol(symbol = "BTCUSDT", pair = "BTCUSDT", contractType = "perpetual")))
        // With no pair the label is empty; it does not fall back to the symbol.
        assertEquals("", SymbolPairExtsKt.symbolPairOrName(Symbol(symbol = "BTCUSDT", pair = null, contractType = "PERPETUAL")))
        // From BTCUSDT_250627 the suffix's last four digits, 0627, follow the pair.
        assertEquals("BTCUSDT 0627", SymbolPairExtsKt.symbolPairOrName(Symbol(symbol = "BTCUSDT_250627", pair = "BTCUSDT", contractType = "CURRENT_QUARTER")))
    }
}
