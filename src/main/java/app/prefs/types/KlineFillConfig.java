/*
 * K-line fill flags read from the shared store; decreasing candles default to filled, increasing
 * candles to hollow.
 */
package app.prefs.types;

import app.settings2.StorageManager;

public final class KlineFillConfig {

    public static final boolean isDecreaseCandleFilled() {
        return StorageManager.Initializer.getInstance().kvStore.getBoolean("kline_decrease_candle_is_fill", true);
    }

    public static final boolean isIncreaseCandleFilled() {
        return StorageManager.Initializer.getInstance().kvStore.getBoolean("kline_increase_candle_is_fill", false);
    }
}
