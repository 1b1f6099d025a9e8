/*
 * Reads every response body as text and sorts the request into an http or business failure.
 * Failures are reported through FailureReporter, and a rebuilt response with the same body and
 * content type is passed on. JSON parsing and failure reporting each catch their own errors, so
 * neither stops the response from being returned.
 */
package app.network

import app.network2.FailureReporter
import app.telemetry.TelemetryUtils
import com.landaza.base.consts.Errors
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject

class ResponseErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val response = chain.proceed(request)
        val responseBody = response.body!!
        val code = response.code
        val jsonStringValue = responseBody.contentType()
        // string() consumes the body, which is why a new body is built from this saved text before
        // returning. A response with no body throws at the line above.
        var bodyStringFromResponse = responseBody.string()
        var businessErrorCode = ""
        var isBusinessSuccess: Boolean? = null
        try {
            // A body that is not a JSON object throws here and leaves the code empty and success
            // null, so such a 2xx response is never reported.
            val json = JSONObject(bodyStringFromResponse)
            val codeValue = json.optString("code", "")
            businessErrorCode = codeValue
            isBusinessSuccess =
                if (json.has("success")) {
                    json.optBoolean("success")
                } else {
                    null
                }
            if (businessErrorCode.length > 0 && (businessErrorCode == Errors.RestrictRegionPerpError.code || businessErrorCode == Errors.RestrictRegionSpotError.code)
            ) {
                TelemetryUtils.runOnIo {
                }
            }
        } catch (e: Exception) {
            val logContent = e.message.toString()
            if (AppConfig.debugEnabled) {
                b1_2.c("AppLog", logContent)
            }
        }
        val requestResponseTracker = FailureReporter.instance
        runCatching {
            // Non-2xx responses are http failures; 2xx responses with success=false are business failures
            val failureType = if (code in 200..299) {
                // For example, a 200 with success=false gives "business", a 200 with success true
                // or missing gives no report, and a 503 gives "http" whatever the body says.
                if (isBusinessSuccess == false) "business" else null
            } else {
                "http"
            }
            if (failureType != null) {
                FailureReporter.reportRequestFailure(request, failureType, code, businessErrorCode, null)
            }
        }.onFailure { error ->
            val logContent = "track response failure error: ${error.message}"
            if (AppConfig.debugEnabled) {
                b1_2.c("RequestFailureTracker", logContent)
            }
        }
        val mediaType = jsonStringValue
        val updatedResponseBody = bodyStringFromResponse.toResponseBody(mediaType)
        val updatedResponseBuilder = response.newBuilder()
        updatedResponseBuilder.body(updatedResponseBody)
        val finalResponse = updatedResponseBuilder.build()
        return finalResponse
    }
}
