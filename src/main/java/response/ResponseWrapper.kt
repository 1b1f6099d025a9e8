package response

/**
 * Pairs a parsed result with the HTTP status code it came with.
 */
data class ResponseWrapper<R>(val result: R, val httpCode: Int)
