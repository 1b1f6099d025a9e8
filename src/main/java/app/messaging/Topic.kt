/*
 * Wraps a topic name string, empty by default, compared by value.
 */
package app.messaging

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Topic(@JvmField val value: String = "")
