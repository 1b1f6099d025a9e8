/*
 * Reads market-order labels from the shared StorageManager store, and checks whether text parses
 * as a number.
 */
package app.spot.trade;

import app.settings2.StorageManager;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketLabels {
    public static final int defaultType;

    static {
        defaultType = 0;
        new HashMap();
    }

    @NotNull
    public static String getMarketLabel(int i) {
        String defaultLabel;
        String key;
        // Type 1 reads spot_market_buy_new, defaulting to MARKET_TOTAL. Any other value, including
        // defaultType 0, reads the sell key with MARKET_AMOUNT.
        if (i == 1) {
            defaultLabel = "MARKET_TOTAL";
            key = "spot_market_buy_new";
        } else {
            defaultLabel = "MARKET_AMOUNT";
            key = "spot_market_sell_new";
        }
        return StorageManager.Initializer.getInstance().kvStore.getString(key, defaultLabel);
    }

    public static boolean isNumeric(@Nullable String text) {
        if (text == null) {
            return false;
        }
        // Empty text counts as numeric, so "" returns true while null returns false.
        if (text.length() == 0) {
            return true;
        }
        try {
            // Double.parseDouble trims surrounding whitespace and also accepts forms such as
            // "1e3", "NaN" and "Infinity".
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException unused) {
            return false;
        }
    }
}
