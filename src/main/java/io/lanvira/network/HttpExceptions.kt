/*
 * Turns a failed Ktor response into a ResponseException that keeps the already-read body text.
 */
package io.lanvira.network

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

class HttpExceptions(
    response: HttpResponse,
    failureReason: String?,
    cachedResponseText: String,
) : ResponseException(response, cachedResponseText) {

    /**
     * A null reason prints as the text null.
     */
    override val message: String = "Status: ${response.status} Failure: $failureReason"
}
