package com.landaza.marketdetail.pricealert.create

import android.os.Looper
import app.market.data.MarketFlows
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.marketdetail.pricealert.model.AlertType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating a price alert: the market picked on the screen fills the form (spot shows base/quote, its price at the
 * tick size's decimals), the last price is filled in once, and later ticks move the shown price but never the input.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAlertFormTest {
    private fun spot(last: String) = MarketPair().apply {
        symbol = "BTCUSDT"; baseAsset = "BTC"; quoteAsset = "USDT"; lastPrice = last; changePercent = "1.5"; tickSize = "0.0100"
    }

    private fun publish(pair: MarketPair) {
        MarketFlows.setSpotMarkets(MarketPairList().apply { put("BTCUSDT", pair) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPickedMarketFillsTheFormOnceAndTicksMoveOnlyThePrice() {
        val model = CreateAlertViewModel()
        model.applyLiveMarket(spot("65000.5"))
        shadowOf(Looper.getMainLooper()).idle()
        val filled = model.state.value
        assertEquals("BTC/USDT", filled.displaySymbol)
        assertEquals(AlertMarketKind.SPOT, filled.marketKind)
        assertEquals("65000.50", filled.priceInput)
        assertTrue(filled.canSubmit())

        publish(spot("66000"))
        assertEquals(66000.0, model.state.value.lastPrice!!, 0.0)
        assertEquals("65000.50", model.state.value.priceInput)

        // a percent alert needs its percent: the filled price does not make it submittable
        model.setType(AlertType.PRICE_RISE_REACHES)
        assertFalse(model.state.value.canSubmit())
        model.setPercentInput("5")
        assertTrue(model.state.value.canSubmit())
    }
}
