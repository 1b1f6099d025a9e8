package futures

import com.landaza.data.beans.FutureMarketPair
import java.util.Locale
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class FutureMarketPairRegistryTest {
    @Test
    fun aPairIsFoundWhateverTheCaseOfTheSymbolAsked() {
        val registry = FutureMarketPairRegistry()
        val btc = FutureMarketPair(symbol = "BTCUSDT")
        // as the market data block fills it: keys upper-cased
        registry.pairsBySymbol[btc.symbol.uppercase(Locale.getDefault())] = btc
        assertSame(btc, registry.findPair("btcusdt"))
        assertSame(btc, registry.findPair("BTCUSDT"))
        assertNull(registry.findPair("ETHUSDT"))
    }
}
