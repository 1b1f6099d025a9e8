package app.spot.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.settings2.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order book opens at the decimal saved for the pair, else at the step of the pair's price precision. */
@RunWith(RobolectricTestRunner.class)
public class TradePrefsTest {
    @Test
    public void withNothingSavedTheBookOpensAtThePricePrecisionsStep() {
        StorageManager manager = StorageManager.getInstance();
        assertEquals("0.01", TradePrefs.findDecimalKey(manager, "BTCUSDT", 2));
        assertEquals("0.00000001", TradePrefs.findDecimalKey(manager, "SHIBUSDT", 8));
        assertEquals("1", TradePrefs.findDecimalKey(manager, "BTCUSDT", 0));
        assertEquals("10", TradePrefs.findDecimalKey(manager, "BTCUSDT", -10));
        // a precision no step offers leaves the choice to the caller
        assertNull(TradePrefs.findDecimalKey(manager, "BTCUSDT", 9));
    }

    @Test
    public void theSavedDecimalWinsForItsPairOnly() {
        StorageManager manager = StorageManager.getInstance();
        TradePrefs.saveSymbolDecimal("BTCUSDT", "10", manager);
        TradePrefs.saveSymbolDecimal("ETHUSDT", "0.1", manager);
        assertEquals("10", TradePrefs.findDecimalKey(manager, "BTCUSDT", 2));
        assertEquals("0.1", TradePrefs.findDecimalKey(manager, "ETHUSDT", 2));
        assertEquals("0.01", TradePrefs.findDecimalKey(manager, "BNBUSDT", 2));
    }
}
