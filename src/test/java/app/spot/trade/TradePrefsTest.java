package app.spot.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

import java.lang.reflect.Field;

import org.junit.Test;

/** The order book opens at the decimal saved for the pair, else at the step of the pair's price precision. */
public class TradePrefsTest {
    @Test
    public void withNothingSavedTheBookOpensAtThePricePrecisionsStep() throws Exception {
        // MMKV's native store can't open on the JVM: a KeyValueStore made without its constructor has nothing saved.
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        StorageManager manager = new StorageManager();
        manager.kvStore = (KeyValueStore) ((sun.misc.Unsafe) theUnsafe.get(null)).allocateInstance(KeyValueStore.class);
        manager.store = manager.kvStore;

        assertEquals("0.01", TradePrefs.findDecimalKey(manager, "BTCUSDT", 2));
        assertEquals("0.00000001", TradePrefs.findDecimalKey(manager, "SHIBUSDT", 8));
        assertEquals("1", TradePrefs.findDecimalKey(manager, "BTCUSDT", 0));
        assertEquals("10", TradePrefs.findDecimalKey(manager, "BTCUSDT", -10));
        // a precision no step offers leaves the choice to the caller
        assertNull(TradePrefs.findDecimalKey(manager, "BTCUSDT", 9));
    }
}
