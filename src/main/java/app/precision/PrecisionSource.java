/*
 * Caches a tick-size string per base asset in the implementer's map and derives a precision from
 * it through FormatUtils.getMagnitudeOr. cachePrecisions has to run before resolvePrecision can
 * find a symbol.
 */
package app.precision;

import app.format.FormatUtils;

import com.landaza.data.beans.MarketPair;
import com.landaza.data.beans.MarketPairList;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public interface PrecisionSource {
    @NotNull
    LinkedHashMap getPrecisions();

    public final class PrecisionHelper {
        public static int resolvePrecision(@NotNull PrecisionSource precisionSource, @NotNull String symbol) {
            try {
                // The lookup uses the base-asset key that cachePrecisions stores. Any exception,
                // including a non-string value in the map, falls through to the default.
                String minimum = (String) precisionSource.getPrecisions().get(symbol);
                if (minimum != null) {
                    FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                    return FormatUtils.getMagnitudeOr(8, minimum);
                }
            } catch (Exception e) {
            }
            // Default precision when no tick size is cached for the symbol.
            return 3;
        }

        public static void cachePrecisions(@NotNull PrecisionSource precisionSource, @NotNull MarketPairList pairs) {
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                MarketPair pair = (MarketPair) it.next();
                String baseAsset = pair.getBaseAsset();
                // The first pair seen for a base asset wins; later pairs with the same base asset
                // never overwrite its tick size.
                if (!precisionSource.getPrecisions().containsKey(baseAsset)) {
                    precisionSource.getPrecisions().put(baseAsset, pair.getTickSize());
                }
            }
        }
    }
}
