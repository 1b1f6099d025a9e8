/*
 * Rewrites outgoing request headers. Each header whose name starts with DUPLICATE_HEADER is
 * dropped, and its value is added under the name after the prefix, replacing a non-blank original
 * value. The rewritten request then continues down the chain.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class DuplicateHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        val builder = request.newBuilder()
        val requestHeaders = request.headers
        try {
            for (requestHeader in requestHeaders) {
                // a header named "DUPLICATE_HEADER<name>" carries a value for <name>
                if (requestHeader.first.startsWith("DUPLICATE_HEADER")) {
                    builder.removeHeader(requestHeader.first)
                    // The prefix is 16 characters long, so DUPLICATE_HEADERX-Token becomes
                    // X-Token.
                    val realHeader = requestHeader.first.substring(16)
                    val oldValue = requestHeaders[realHeader]
                    if (!oldValue.isNullOrBlank()) {
                        builder.removeHeader(realHeader)
                    }
                    builder.addHeader(realHeader, requestHeader.second)
                }
            }
        } catch (e: Throwable) {
            // Any failure is printed, and the request still proceeds with the builder as modified
            // so far.
            e.printStackTrace()
        }
        return chain.proceed(builder.build())
    }
}
