/*
 * Wraps one subscription id string; instances with equal ids compare equal.
 */
package app.messaging

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SubscriptionId(val id: String)
