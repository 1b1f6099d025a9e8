/*
 * Looks up futures market pairs by symbol in a map guarded by the registry's own monitor.
 */
package futures;

import com.landaza.data.beans.FutureMarketPair;

import java.util.HashMap;
import java.util.Locale;

public final class FutureMarketPairRegistry {

    public final HashMap pairsBySymbol = new HashMap();


    public final FutureMarketPair findPair(String symbol) {
        // Keys match only if they were stored upper-cased with the default locale; a null symbol
        // throws, and an unknown symbol returns null.
        String normalizedSymbol = symbol.toUpperCase(Locale.getDefault());
        FutureMarketPair value;
        synchronized (this) {
            value = (FutureMarketPair) this.pairsBySymbol.get(normalizedSymbol);
        }
        return value;
    }
}
