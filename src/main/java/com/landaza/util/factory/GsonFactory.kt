/*
 * Builds and caches two Gson instances on first request: a plain one, and one that serializes only
 * @Expose fields and sends every String through stringAdapter. That adapter maps strings through
 * ServiceAliasResolver both ways: writing turns an alias into its key, and reading turns a key
 * into its first alias.
 */
package com.landaza.util.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.landaza.util.ServiceAliasResolver
import java.io.IOException
import java.util.Locale
import com.google.gson.stream.JsonReader as a_2
import com.google.gson.stream.JsonWriter as b_2

object GsonFactory {

    @JvmField
    var gson: Gson? = null
    @JvmField
    var stringGson: Gson? = null
    @JvmField
    val stringAdapter: TypeAdapter<String?> = object : TypeAdapter<String?>() {
        @Throws(IOException::class)
        override fun write(out: b_2?, value: String?) {
            if (value == null) {
                out?.nullValue()
            } else {
                // Convert alias to key during serialization
                val key = ServiceAliasResolver.findKeyByAlias(value)
                // An alias with no key is written unchanged.
                out?.value(key ?: value)
            }
        }

        @Throws(IOException::class)
        override fun read(reader: a_2?): String? {
            val peek = reader?.peek()
            
            val value = when {
                // A JSON null is consumed and read as an empty string, so this branch never
                // returns null.
                peek === JsonToken.NULL -> {
                    reader!!.nextNull()
                    ""
                }
                peek === JsonToken.BOOLEAN -> {
                    val raw = reader!!.nextBoolean().toString()
                    raw // boolean values are returned as text without mapping
                }
                else -> {
                    val raw = reader?.nextString()
                    // Upper-casing with Locale.ROOT makes "abc" and "ABC" find the same entry on
                    // any device locale; the fallback keeps raw as read.
                    val key = raw!!.uppercase(Locale.ROOT)
                    // For example, if aliases holds "ABC" -> ["x", "y"], reading "abc" returns
                    // "x"; an absent key or empty list returns raw.
                    ServiceAliasResolver.aliases[key]?.getOrNull(0)?.let { aliasValue ->
                        // Use the first alias when one exists
                        aliasValue
                    } ?: raw
                }
            }
            return value
        }
    }

    /**
     * Gets Json Instance
     *
     */
    @JvmStatic
    fun getGson(): Gson {
        if (gson == null) {
            gson = GsonBuilder()
                    .create()
        }
        return gson!!
    }

    /**
     * Gets String Json Instance
     *
     */
    @JvmStatic
    fun getStringGson(): Gson {
        if (stringGson == null) {
            val builder = GsonBuilder()
            // Strings, whether top-level or nested, are written and parsed through stringAdapter.
            builder.registerTypeAdapter(
                    String::class.java,
                    stringAdapter
            )
            // Replace the builder's excluder with a copy that requires @Expose
            builder.excludeFieldsWithoutExposeAnnotation()
            stringGson = builder.create()
        }
        return stringGson!!
    }
}
