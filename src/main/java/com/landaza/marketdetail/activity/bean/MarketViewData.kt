/*
 * Base for keyed market view entries that can form a tree through their children and carry a
 * selected flag. Equality and hashing use only the key, so two entries with the same key are equal
 * whatever their children or selection. The nested Gson adapter wraps each entry with its runtime
 * class name. This lets entries declared as the abstract type be written to JSON and read back as
 * their concrete subclasses.
 */
package com.landaza.marketdetail.activity.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

abstract class MarketViewData(
    @JvmField var children: List<MarketViewData>?,
    @JvmField val key: String,
    @JvmField var selected: Boolean
) {
    // Stores the concrete class name next to the data so subclasses can be restored
    class GsonTypeAdapter : JsonSerializer<MarketViewData>, JsonDeserializer<MarketViewData> {
        override fun serialize(
            marketViewData: MarketViewData?,
            type: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            var result = JsonObject()
            // If the entry, context or type is null, the result is an empty JSON object.
            if (marketViewData != null && context != null && type != null) {
                result.add(
                    "KEY_CLASS",
                    JsonPrimitive(marketViewData.javaClass.getName())
                )
                result.add(
                    "KEY_DATA",
                    context.serialize(marketViewData)
                )
            }
            return result
        }

        override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): MarketViewData? {
            // require throws IllegalArgumentException when any argument is null.
            require(context != null && json != null && type != null)
            val jsonObject: JsonObject = json.getAsJsonObject()
            // Class.forName throws if the stored name does not resolve. Otherwise the inner data
            // is read as that concrete class.
            val cls: Class<*> = Class.forName(jsonObject.get("KEY_CLASS").getAsString())
            val data: JsonElement = jsonObject.get("KEY_DATA")
            return context.deserialize<MarketViewData>(data, cls)
        }
    }

    /**
     * Entries of this kind start with no children and unselected.
     */
    class KeyedMarketViewData(key: String, name: String?) : MarketViewData(null, key, false)

    /**
     * Marked final so that no subclass can override this, which keeps equals and hashCode
     * consistent on the key alone.
     */
    final override fun hashCode(): Int {
        return key.hashCode()
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MarketViewData) {
            return false
        }
        return key == other.key
    }
}
