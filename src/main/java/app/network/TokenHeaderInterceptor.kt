/*
 * Checks whether the stored user id appears as a query parameter value or, failing that, as a
 * header value of the outgoing request. Either way, the request is always passed on unchanged.
 */
package app.network

import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.landaza.util.MainThreadHandler
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class TokenHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()
        val userId = UserPrefs.getUserId(StorageManager.Initializer.getInstance())
        var shouldReportSetting = false

        val validKeys = originalRequest.url.queryParameterNames
        // The labelled break ends both loops at the first matching value. An empty user id never
        // matches, so in that case the flag stays false.
        keyLoop@ for (key in validKeys) {
            val requestValue = originalRequest.url.queryParameterValues(key)
            for (i in requestValue.indices) {
                val value = requestValue[i]
                val isUserIdEmpty = userId.isEmpty()
                if (value == userId && !isUserIdEmpty) {
                    shouldReportSetting = true
                    break@keyLoop
                }
            }
        }

        val headerPairs = originalRequest.headers
        // Headers are scanned only when no query parameter matched. Each pair's second element is
        // the header value, and it is compared exactly.
        if (!shouldReportSetting) {
            for (pair in headerPairs) {
                val isUserIdEmpty = userId.isEmpty()
                if (pair.second == userId && !isUserIdEmpty) {
                    shouldReportSetting = true
                    break
                }
            }
        }
        if (shouldReportSetting) {
            MainThreadHandler.post {
            }
        }
        return chain.proceed(originalRequest)
    }
}
