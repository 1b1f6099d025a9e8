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
        String str;
        String str2;
        if (i == 1) {
            str = "MARKET_TOTAL";
            str2 = "spot_market_buy_new";
        } else {
            str = "MARKET_AMOUNT";
            str2 = "spot_market_sell_new";
        }
        return StorageManager.Initializer.getInstance().kvStore.getString(str2, str);
    }

    public static boolean isNumeric(@Nullable String str) {
        if (str == null) {
            return false;
        }
        // An empty string counts as numeric.
        if (str.length() == 0) {
            return true;
        }
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException unused) {
            return false;
        }
    }
}
