/*
 * Keeps futures trading preferences in the key-value store that StorageManager provides. Choices
 * backed by an enum are saved as the entry's type string. When that string is missing or unknown,
 * the getter falls back to a fixed entry. Per-symbol decimals all share one JSON map under a
 * single key, so each read parses the whole map and each write rewrites it.
 */
package com.landaza.futures.common.utils

import com.landaza.finance.bean.DecimalBean
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.TpMode
import com.landaza.util.JsonUtils
import app.settings2.StorageManager

open class FutureLocalConfig {
    /**
     * Values are saved under these exact strings, so renaming a key leaves data saved under the
     * old name unread.
     */
    val lastSymbolDecimalKey = "FutureLocalConfig-lastSymbolDecimal"
    val openOrderHideOtherSymbolKey = "FutureLocalConfig-openOrderHideOtherSymbol"
    val positionHideOtherSymbolKey = "FutureLocalConfig-positionHideOtherSymbol"
    val tradeLayoutKey = "FutureLocalConfig-tradeLayout"
    val tradeHotFeaturesDialogKey = "FutureLocalConfig-tradeHotFeaturesDialog"

    /**
     * Fetched when the instance is built, so StorageManager must be ready before any
     * FutureLocalConfig is created.
     */
    val prefs = StorageManager.getInstance().kvStore

    val tpslOrderTypeKey = "FutureLocalConfig-tpsl-order-type"
    val tpOrderTypeKey = "FutureLocalConfig-tp-order-type"
    val slOrderTypeKey = "FutureLocalConfig-sl-order-type"
    val tpslPriceTypeKey = "FutureLocalConfig-tpsl-price-type"
    val tpPriceTypeKey = "FutureLocalConfig-tp-price-type"
    val slPriceTypeKey = "FutureLocalConfig-sl-price-type"
    val positionTpPriceTypeKey = "FutureLocalConfig-position-tp-price-type"
    val positionSlPriceTypeKey = "FutureLocalConfig-position-sl-price-type"
    val partialTpModeKey = "FutureLocalConfig-partial-tp-mode"
    val showReversePositionConfirmationKey = "FutureLocalConfig-show-reverse-position-confirmation"
    val orderbookDisplayModeKey = "FutureLocalConfig-orderbook-display-mode"

    /**
     * Returns null when nothing has been stored yet, when the symbol has no entry, or when that
     * entry's decimal is null.
     */
    fun getSymbolDecimal(symbol: String): String? {
        val json = prefs.getString(lastSymbolDecimalKey, "")
        val datas = if (json.isNotEmpty()) {
            JsonUtils.fromJsonType<HashMap<String, DecimalBean>>(json, DecimalBeanMapType().type)
        } else {
            null
        }
        return datas?.get(symbol)?.decimal
    }

    /**
     * The saved string is matched against each TpMode type; an unmatched string yields TRIGGER.
     */
    fun getPartialTpMode(): TpMode {
        val name = prefs.getString(partialTpModeKey, TpMode.TRIGGER.type)
        return TpMode.entries.find { it.type == name } ?: TpMode.TRIGGER
    }

    /**
     * When no order type has been saved, the lookup uses "MARKET". Any saved string that matches
     * no entry returns Market. The TP and combined getters below follow the same rule.
     */
    fun getSlOrderType(): TPSLOrderType {
        val name = prefs.getString(slOrderTypeKey, "MARKET")
        return TPSLOrderType.entries.find { it.type == name } ?: TPSLOrderType.Market
    }

    fun getTpOrderType(): TPSLOrderType {
        val name = prefs.getString(tpOrderTypeKey, "MARKET")
        return TPSLOrderType.entries.find { it.type == name } ?: TPSLOrderType.Market
    }

    fun getTpslOrderType(): TPSLOrderType {
        val name = prefs.getString(tpslOrderTypeKey, "MARKET")
        return TPSLOrderType.entries.find { it.type == name } ?: TPSLOrderType.Market
    }

    /**
     * Defaults to true, so the confirmation shows until it is switched off.
     */
    fun isShowReversePositionConfirmation(): Boolean {
        return prefs.getBoolean(showReversePositionConfirmationKey, true)
    }

    /**
     * Reads the whole map, replaces only this symbol's entry, and writes the map back, so other
     * symbols keep their decimals; it starts from an empty map when nothing is stored.
     */
    fun setSymbolDecimal(symbol: String, decimal: String) {
        val json = prefs.getString(lastSymbolDecimalKey, "")
        val datas = if (json.isNotEmpty()) {
            JsonUtils.fromJsonType<HashMap<String, DecimalBean>>(json, DecimalBeanMapType().type)
        } else {
            null
        } ?: HashMap()

        datas[symbol] = DecimalBean(decimal)

        prefs.putString(lastSymbolDecimalKey, JsonUtils.toJson(datas))
    }

    fun setShowReversePositionConfirmation(show: Boolean) {
        prefs.putBoolean(showReversePositionConfirmationKey, show)
    }

    /** The reverse-position switch of the order confirmation screen: the same flag the reverse-position dialog reads. */
    fun isFeatureEnabled(): Boolean = isShowReversePositionConfirmation()

    fun setConfirmationEnabled(enabled: Boolean) {
        setShowReversePositionConfirmation(enabled)
    }

}
