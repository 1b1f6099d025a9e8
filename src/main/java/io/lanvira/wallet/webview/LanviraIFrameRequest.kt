package io.lanvira.wallet.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable data lets a request carry an event without any payload.
 */
@Serializable
data class LanviraIFrameRequest<T>(
    @SerialName("id") val id: String,
    val event: LanviraEventType,
    @SerialName("data") val data: T?,
) {
    /** The id under which the reply to this request is awaited. */
    val requestId: String get() = id
}
