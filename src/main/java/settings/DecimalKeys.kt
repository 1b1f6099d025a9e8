package settings

import app.settings2.KeyValueStore
import app.settings2.StorageManager
import app.spot.trade.TradePrefs

/** The app's key-value store of settings (the shared [StorageManager]'s). */
val store: KeyValueStore
    get() = StorageManager.getInstance().kvStore

/** The order-book decimal saved for [symbol], or the default for [pricePrecision]; see [TradePrefs.findDecimalKey]. */
fun StorageManager.findDecimalKey(symbol: String, pricePrecision: Int): String? =
    TradePrefs.findDecimalKey(this, symbol, pricePrecision)
