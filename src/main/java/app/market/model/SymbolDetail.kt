/*
 * Carries a symbol type and a raw Gson detail tree, which parseDetail turns on request into a
 * class the caller picks.
 */
package app.market.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.landaza.util.factory.GsonFactory
import logging.AppLogger
import sc.JsonField
import sc.SerializedName
import com.google.gson.reflect.TypeToken

data class SymbolDetail(
    @SerializedName("symbolType") @JsonField private val symbolType: String? = null,
    @SerializedName("detail") @JsonField private val detail: JsonElement? = null
) {
    fun isDetailObject(): Boolean {
        return detail != null && detail is JsonObject
    }

    /**
     * Trims and lowercases, so " Stock " and "stock" both give "stock"; null stays null.
     */
    fun getSymbolType(): String? {
        return symbolType?.trim()?.lowercase()
    }

    fun <T> parseDetail(clazz: Class<T>): T? {
        // A missing detail, or one that is an array, a primitive or JSON null, returns null
        // without logging.
        val jsonObject = detail as? JsonObject ?: return null
        return try {
            GsonFactory.getStringGson().fromJson<T>(jsonObject, TypeToken.get(clazz).type)
        } catch (error: Exception) {
            // Logs the raw, untrimmed symbolType and returns null, so callers cannot tell a failed
            // parse from an absent detail.
            AppLogger.logErrorTagged("SymbolDetail", "parse detail failed, symbolType=$symbolType", error)
            null
        }
    }
}
