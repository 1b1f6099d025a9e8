package io.lanvira.network

/**
 * Exception thrown when a Lanvira API request fails.
 */
class LanviraApiException(
    /**
     * The HTTP status code, if any.
     */
    val statusCode: Int?,
    /**
     * The parsed error response, if any.
     */
    val responseBody: LanviraHttpErrorResponse?,
    /**
     * Human-readable error message.
     */
    message: String,
    /**
     * The underlying cause.
     */
    cause: Throwable,
) : Exception(message, cause)
