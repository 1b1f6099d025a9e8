package response

/**
 * Pairs a parsed result with the HTTP status code it came with. Java callers read both the
 * fields and the getters, so both stand.
 */
data class ResponseWrapper<R>(@JvmField val result: R, @JvmField val httpCode: Int) {
    fun getResult(): R = result

    fun getHttpCode(): Int = httpCode
}
