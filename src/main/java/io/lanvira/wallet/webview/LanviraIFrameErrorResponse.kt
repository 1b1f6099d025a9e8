/*
 * Serializable error reply that sends the request id under the JSON key "id", along with the event
 * and an error type and message.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanviraIFrameErrorResponse(
    @SerialName("id") val requestId: String,
    val event: LanviraEventType,
    @SerialName("error") val error: ErrorData,

    ) {
    @Serializable
    data class ErrorData(
        val type: String,
        val message: String
    )
}
