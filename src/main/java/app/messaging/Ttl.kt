package app.messaging

import com.squareup.moshi.JsonClass

/**
 * A time to live in seconds, as relay messages carry it.
 */
@JsonClass(generateAdapter = false)
data class Ttl(val seconds: Long)
