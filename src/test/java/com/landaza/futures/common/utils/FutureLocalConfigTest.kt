package com.landaza.futures.common.utils

import com.landaza.futures.trade.utils.FutureTradeOrderOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The futures order form's stored choices: defaults until set, then read back per symbol or option. */
@RunWith(RobolectricTestRunner::class)
class FutureLocalConfigTest {
    @Test
    fun symbolDecimalsAndReverseConfirmationAreKept() {
        val config = FutureLocalConfig()
        assertNull(config.getSymbolDecimal("BTCUSDT"))
        assertTrue(config.isShowReversePositionConfirmation())
        config.setSymbolDecimal("BTCUSDT", "0.1")
        config.setSymbolDecimal("ETHUSDT", "0.01")
        config.setShowReversePositionConfirmation(false)
        // one map holds every symbol: a second symbol keeps the first one's choice
        assertEquals("0.1", config.getSymbolDecimal("BTCUSDT"))
        assertEquals("0.01", config.getSymbolDecimal("ETHUSDT"))
        assertFalse(FutureLocalConfig().isShowReversePositionConfirmation())
        // the confirmation screen's switch and the reverse-position dialog share that flag
        assertFalse(config.isFeatureEnabled())
        config.setConfirmationEnabled(true)
        assertTrue(config.isShowReversePositionConfirmation())
    }

    @Test
    fun orderOptionsDefaultUntilSetThenComeBack() {
        assertFalse(FutureTradeOrderOptions.reduceOnly)
        assertEquals(FutureTradeOrderOptions.PriceTriggerTiming.Mark, FutureTradeOrderOptions.priceTriggerTiming)
        FutureTradeOrderOptions.reduceOnly = true
        FutureTradeOrderOptions.tpOrSlOption = FutureTradeOrderOptions.TpOrSlOption(true, FutureTradeOrderOptions.PriceTriggerTiming.Latest)
        assertTrue(FutureTradeOrderOptions.reduceOnly)
        assertEquals(FutureTradeOrderOptions.TpOrSlOption(true, FutureTradeOrderOptions.PriceTriggerTiming.Latest), FutureTradeOrderOptions.tpOrSlOption)
    }
}
