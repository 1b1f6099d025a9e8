/*
 * Pairs a class with a factory building its Moshi adapter.
 */
package app.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

data class JsonAdapterEntry<T : Any>(
    val type: Class<T>,
    val factory: (Moshi) -> JsonAdapter<T>,
) {
    override fun toString(): String = "JsonAdapterEntry(type=${type.name})"
}
