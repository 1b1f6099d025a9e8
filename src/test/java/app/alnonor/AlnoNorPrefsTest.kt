package app.alnonor

import com.landaza.util.tradenavigation.TradeSymbolBlock
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Shield tab's last pair: held in the trade-symbol block, kept in storage for the next start, BTCUSDT until chosen. */
@RunWith(RobolectricTestRunner::class)
class AlnoNorPrefsTest {
    private fun block() = ServiceLocator.get(TradeSymbolBlock::class.java)!!

    @Before
    @After
    fun noSymbolInMemory() = block().setEmptyIntentSymbol(null)

    @Test
    fun theChosenPairIsKeptAcrossAStart() {
        assertEquals("BTCUSDT", AlnoNorPrefs.getLastShieldAlnoNor())
        block().setEmptyIntentSymbol(null)
        AlnoNorPrefs.setLastShieldAlnoNor("ETHUSDT")
        assertEquals("ETHUSDT", block().emptyIntentSymbol)
        AlnoNorPrefs.setLastShieldAlnoNor(null) // ignored
        // a new start: nothing in memory, the stored pair comes back and is held again
        block().setEmptyIntentSymbol(null)
        assertEquals("ETHUSDT", AlnoNorPrefs.getLastShieldAlnoNor())
        assertEquals("ETHUSDT", block().emptyIntentSymbol)
        // the in-memory pair wins over the stored one
        block().setEmptyIntentSymbol("SOLUSDT")
        assertEquals("SOLUSDT", AlnoNorPrefs.getLastShieldAlnoNor())
    }
}
