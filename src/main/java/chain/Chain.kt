package chain

import interceptor.WssInterceptor

/**
 * Runs a message through the interceptors from [index] on; past the last one the request itself
 * is the response.
 */
class Chain(
    private val interceptors: List<WssInterceptor>,
    private val index: Int,
    @JvmField val request: Request,
) {
    fun proceed(request: Request): Response {
        if (index < interceptors.size) {
            return interceptors[index].intercept(Chain(interceptors, index + 1, request))
        }
        val builder = Response.Builder()
        builder.url = request.url
        builder.body = request.body
        return Response(builder)
    }
}
