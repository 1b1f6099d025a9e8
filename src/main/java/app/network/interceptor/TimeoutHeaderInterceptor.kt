package app.network.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.concurrent.TimeUnit

class TimeoutHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        var request = chain.request()
        var timeout : String? = null
        // Only the first parameter with this name is read; any later ones with the same name are
        // still removed by removeAllQueryParameters below.
        for (index in 0 until request.url.querySize) {
            if (request.url.queryParameterName(index) == "aquarius_download_timeout") {
                timeout = request.url.queryParameterValue(index)
                break
            }
        }

        var proceedChain: Interceptor.Chain = chain
        if (timeout != null) {
            // the timeout travels as a query parameter and is stripped before the request is sent
            val requestUrl: HttpUrl = request.url.newBuilder().removeAllQueryParameters("aquarius_download_timeout").build()
            // A non-numeric value makes toInt throw, and then no request is sent.
            val requestTimeout = timeout.toInt()

            // The value is taken as milliseconds, so 15000 gives a 15 second write and read timeout. It
            // applies only to the chain returned here.
            proceedChain = chain.withWriteTimeout(requestTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(requestTimeout, TimeUnit.MILLISECONDS)

            request = request.newBuilder().url(requestUrl).build()
        }

        return proceedChain.proceed(request)
    }
}
