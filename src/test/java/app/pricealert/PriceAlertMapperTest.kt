/*
 * Round-trips each AlertType through PriceAlertMapper.toApiPair and back through toAlertModel
 * inside a server rule. It also checks how the market kind, frequency and status strings are
 * mapped, and the fallbacks for unknown or missing values.
 */
package app.pricealert

import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pricealert.PriceAlertRuleResponse

class PriceAlertMapperTest {
    @Test
    fun everyAlertTypeComesBackFromTheServerAsItWasSent() {
        for (type in AlertType.entries) {
            val (alertType, direction) = PriceAlertMapper.toApiPair(type)
            // The rule carries both a target price and a 3.5 percent change over 240, so the
            // assertions show which fields each type keeps.
            val rule = PriceAlertRuleResponse(7, alertType, direction, "SPOT", "ONCE", "ENABLED", "BTCUSDT", "65000.5", 3.5, 240)
            val alert = PriceAlertMapper.toAlertModel(rule)!!
            assertEquals(type, alert.type)
            assertEquals(AlertMarketKind.SPOT, alert.marketKind)
            // "ONCE" maps to ONLY_ONCE, and "ENABLED" reads as enabled and not triggered.
            assertEquals(AlertFrequency.ONLY_ONCE, alert.frequency)
            assertTrue(alert.enabled)
            assertFalse(alert.triggered)
            // a price alert keeps only its price, a percent alert only its window and percent
            if (type.isPercent) {
                assertNull(alert.targetPrice)
                // A window of 240 comes back as H4.
                assertEquals(AlertPeriod.H4, alert.period)
                assertEquals(3.5, alert.percent!!, 0.0)
            } else {
                assertEquals("65000.5", alert.targetPrice)
                assertNull(alert.period)
                assertNull(alert.percent)
            }
        }
    }

    @Test
    fun incompleteOrUnknownRulesFallBack() {
        // no symbol: the rule is dropped
        assertNull(PriceAlertMapper.toAlertModel(PriceAlertRuleResponse(1, "PRICE_REACH", "BOTH", "SPOT", symbol = null)))

        // An unknown type falls back to PRICE_REACHES, a null market kind to PERP and a null
        // frequency to REPEAT. The status "TRIGGERED" reads as triggered and not enabled.
        val unknown = PriceAlertMapper.toAlertModel(PriceAlertRuleResponse(2, "SOMETHING_NEW", null, null, null, "TRIGGERED", "ETHUSDT", "10"))!!
        assertEquals(AlertType.PRICE_REACHES, unknown.type)
        assertEquals(AlertMarketKind.PERP, unknown.marketKind)
        assertEquals(AlertFrequency.REPEAT, unknown.frequency)
        assertFalse(unknown.enabled)
        assertTrue(unknown.triggered)

        // a percent rule with a window no period has
        val percent = PriceAlertMapper.toAlertModel(
            PriceAlertRuleResponse(3, "WINDOW_PERCENT", "DOWN", "FUTURES", "REPEAT", "PAUSED", "ETHUSDT", null, 2.0, 90))!!
        // "WINDOW_PERCENT" with direction "DOWN" maps to PRICE_DROP_REACHES.
        assertEquals(AlertType.PRICE_DROP_REACHES, percent.type)
        // A window of 90 matches no period exactly and still comes back as H1.
        assertEquals(AlertPeriod.H1, percent.period)
        // "PAUSED" reads as neither enabled nor triggered.
        assertFalse(percent.enabled || percent.triggered)
    }
}
