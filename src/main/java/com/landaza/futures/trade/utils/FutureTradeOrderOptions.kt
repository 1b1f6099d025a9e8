/*
 * Persists a few futures order settings in the app's key-value store, each as a JSON string. Every
 * public property delegates to a private JsonOption. Its getter parses the stored JSON on each
 * access, and its setter serializes the value and stores it, so nothing is cached in memory. Keys
 * are the object's class name plus a suffix, which keeps them apart from other entries in the
 * shared store.
 */
package com.landaza.futures.trade.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.settings2.StorageManager

object FutureTradeOrderOptions {

    // Stores a value as JSON under the given key; falls back to the default when it is missing or unreadable.
    class JsonOption<T>(
        private val key: String,
        private val type: Class<T>,
        private val defaultProvider: () -> T
    ) {
        private val store = StorageManager.getInstance().kvStore

        fun read(): T {
            val raw = store.getString(key, "")
            // A parse exception and a null result both lead to the default, so a corrupt or
            // missing entry never reaches callers.
            val parsed = runCatching { Gson().fromJson<T>(raw, TypeToken.get(type).type) }.getOrNull()
            return parsed ?: defaultProvider()
        }

        fun write(value: T) {
            val json = runCatching { Gson().toJson(value) }.getOrNull().orEmpty()
            store.putString(key, json)
        }
    }

    private val tpOrSlOptionPref = JsonOption(
        key = "${FutureTradeOrderOptions::class.java.name}.tpOrSlOption",
        type = TpOrSlOption::class.java,
        defaultProvider = { TpOrSlOption() }
    )

    private val reduceOnlyPref = JsonOption(
        key = "${FutureTradeOrderOptions::class.java.name}.reduceOnly",
        type = Boolean::class.java,
        defaultProvider = { false }
    )

    private val postOnlyPref = JsonOption(
        key = "${FutureTradeOrderOptions::class.java.name}.postOnly",
        type = Boolean::class.java,
        defaultProvider = { false }
    )

    private val priceTriggerTimingPref = JsonOption(
        key = "${FutureTradeOrderOptions::class.java.name}.priceTriggerTiming",
        type = PriceTriggerTiming::class.java,
        defaultProvider = { PriceTriggerTiming.Mark }
    )

    /**
     * Each read parses a new instance, so setting enabled on the returned object is not stored
     * until the whole option is assigned back.
     */
    var tpOrSlOption: TpOrSlOption
        get() = tpOrSlOptionPref.read()
        set(value) = tpOrSlOptionPref.write(value)

    var reduceOnly: Boolean
        get() = reduceOnlyPref.read()
        set(value) = reduceOnlyPref.write(value)

    var postOnly: Boolean
        get() = postOnlyPref.read()
        set(value) = postOnlyPref.write(value)

    var priceTriggerTiming: PriceTriggerTiming
        get() = priceTriggerTimingPref.read()
        set(value) = priceTriggerTimingPref.write(value)

    data class TpOrSlOption(
        var enabled: Boolean = false,
        val priceTriggerTiming: PriceTriggerTiming = PriceTriggerTiming.Mark
    )

    /**
     * Mark is the default for both the standalone setting and TpOrSlOption. Gson stores the
     * constant by name, so renaming a constant makes old entries fall back to the default.
     */
    enum class PriceTriggerTiming {
        Mark,
        Latest
    }
}
