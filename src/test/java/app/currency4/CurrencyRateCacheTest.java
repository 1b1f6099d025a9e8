/*
 * Checks CurrencyRateCache, which reads and writes through CurrencyRateHolder's singleton. Reading
 * returns the holder's rate object itself, carrying the defaultFiatCurrency setting as its
 * currency. A value written through one cache instance is seen by a new one.
 */
package app.currency4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.settings2.StorageManager;

import com.landaza.data.beans.CurrencyRate;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fiat currency shown with prices: the last one set survives, else the default fiat one. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRateCacheTest {
    @After
    public void dropHolder() {
        // Clears the singleton after each test so the next getInstance builds a fresh holder and
        // no rates carry over.
        CurrencyRateHolder.instance = null;
    }

    @Test
    public void lastSetCurrencyStampsTheHoldersRates() {
        CurrencyRate rates = new CurrencyRate("USD", Collections.singletonMap("EUR", 0.9), null, null, null);
        CurrencyRateHolder.getInstance().setValue(rates);
        StorageManager.getInstance().kvStore.putString("defaultFiatCurrency", "HKD");

        CurrencyRate fallback = new CurrencyRateCache().getValue();
        assertSame(rates, fallback);
        // The same instance was built with USD yet now reports HKD, so the read sets the stored
        // default currency on the held object.
        assertEquals("HKD", fallback.getCurrency());

        new CurrencyRateCache().setValue(new CurrencyRate("EUR", null, null, null, null));
        assertEquals("EUR", new CurrencyRateCache().getValue().getCurrency());
    }

    @Test
    public void freshStartWithoutAHolderHasNoRateYet() {
        CurrencyRateHolder.instance = null;
        assertNull(new CurrencyRateCache().getValue());
    }
}
