/*
 * Turns a Retrofit Result carrying a raw string body into an Rx source that emits either one
 * ResponseWrapper of parsed data with an HTTP code, or an AquariusNetworkException. A successful
 * response with a body is parsed with the client's Gson into the given type: an ApiResponse
 * envelope with signature checks by default, or an InfoResponse when isInfoResponse is set. Parse
 * and handling failures, error statuses, null bodies and transport errors all end in exceptions
 * whose tip and errorCode come from AquariusHttpClient.parseErrorBody. A 401 carrying the locally
 * stored token also starts token-expiry handling through SilentRelogin before the error is
 * emitted.
 */
package com.teltevo

import android.util.Log
import androidx.compose.foundation.text.t_2
import com.teltevo.exception.AquariusNetworkException
import com.teltevo.exception.HandleResponseException
import com.teltevo.exception.RequestFailedException
import com.teltevo.exception.ResponseSyntaxException
import com.teltevo.exception.SignErrorException
import com.teltevo.exception.UnauthorizedException
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.lang.reflect.Type
import logging.AppLogger
import app.prefs.types.UserPrefs
import relogin.SilentRelogin
import response.ApiResponse
import response.InfoResponse
import response.ResponseWrapper
import retrofit2.adapter.rxjava2.Result
import app.settings2.StorageManager

/**
 * Used as a plain function value; type must describe the whole envelope (ApiResponse or
 * InfoResponse), not just its data, since the body is parsed straight into it.
 */
internal class AnalyzeResultFunction(
    private val isInfoResponse: Boolean,
    private val client: AquariusHttpClient,
    private val type: Type
) : (Result<String>) -> ObservableSource<out ResponseWrapper<Any?>> {

    override operator fun invoke(result: Result<String>): ObservableSource<out ResponseWrapper<Any?>> {
        val httpResponse = result.response()
        // A successful status with a null body skips parsing and falls through to the generic
        // error at the end.
        if (httpResponse != null && httpResponse.isSuccessful && httpResponse.body() != null) {
            try {
                if (!isInfoResponse) {
                    // The network response's code takes precedence over the final code, so a cache
                    // revalidation is still seen as 304.
                    val code = httpResponse.raw().networkResponse?.code ?: httpResponse.code()
                    // A 304 returns the parsed data at once, skipping the signature check and the
                    // envelope's code and success checks.
                    if (code == 304) {
                        return Observable.just(
                            ResponseWrapper(
                                client.getGson().fromJson<ApiResponse<Any>>(httpResponse.body(), type).data,
                                code
                            )
                        )
                    }
                    // A result of 101 fails with "Sign Error"; 1 fails with "No Sign Header" only
                    // when apiSignChecker.verify returns true for the request URL; any other value
                    // goes on to parsing.
                    val signResult = SignatureChecker.checkSignature(httpResponse)
                    if (signResult == 101) {
                        return Observable.error(SignErrorException("Sign Error"))
                    } else if (signResult == 1 && client.apiSignChecker.verify(
                            httpResponse.raw().request.url.toString()
                        )
                    ) {
                        return Observable.error(SignErrorException("No Sign Header"))
                    }
                    val response: ApiResponse<Any> = client.getGson().fromJson(
                        httpResponse.body(),
                        type
                    )
                    // "000003" is checked before isSuccess and, unlike the general failure below,
                    // leaves messageDetail unset.
                    if ("000003" == response.code) {
                        val e: AquariusNetworkException =
                            RequestFailedException(response.message.orEmpty())
                        e.httpCode = httpResponse.code()
                        e.errorCode = response.code
                        e.tip = response.message.orEmpty()
                        e.data = response.data
                        e.body = httpResponse.body()
                        return Observable.error(e)
                    } else if (response.isSuccess) {
                        // The wrapper carries the code chosen above, which prefers the network
                        // response's code over httpResponse.code().
                        return Observable.just(ResponseWrapper(response.data, code))
                    } else {
                        val e: AquariusNetworkException =
                            RequestFailedException(response.message.orEmpty())
                        e.httpCode = httpResponse.code()
                        e.errorCode = response.code
                        e.tip = response.message.orEmpty()
                        e.messageDetail = response.messageDetail
                        e.data = response.data
                        e.body = httpResponse.body()
                        return Observable.error(e)
                    }
                } else {
                    // Info responses skip the 304 and signature checks; success means code 0, and
                    // on failure errorCode is that number as text.
                    val response: InfoResponse<Any?> = client.getGson().fromJson(
                        httpResponse.body(),
                        type
                    )
                    return if (response.code == 0) {
                        Observable.just(
                            ResponseWrapper(
                                response.result,
                                httpResponse.code()
                            )
                        )
                    } else {
                        val e: AquariusNetworkException =
                            RequestFailedException(response.message.orEmpty())
                        e.httpCode = httpResponse.code()
                        e.errorCode = response.code.toString()
                        e.tip = response.message.orEmpty()
                        Observable.error(e)
                    }
                }
            } catch (error: JsonSyntaxException) {
                Log.d("AccountActivityFragment", "JsonSyntaxException")
                // JSON syntax errors are caught before the general Throwable handler so they map
                // to ResponseSyntaxException; parseErrorBody's first value becomes tip and its
                // second errorCode.
                val errorInfo = AquariusHttpClient.parseErrorBody(httpResponse)
                val e: AquariusNetworkException =
                    ResponseSyntaxException(error.message, error)
                e.httpCode = httpResponse.code()
                e.tip = errorInfo.first
                e.errorCode = errorInfo.second
                e.body = httpResponse.body()
                return Observable.error(e)
            } catch (error: Throwable) {
                // Any other throwable inside the try, including one from checkSignature or verify,
                // becomes a HandleResponseException.
                val errorInfo = AquariusHttpClient.parseErrorBody(httpResponse)
                val e: AquariusNetworkException =
                    HandleResponseException(error.message, error)
                e.httpCode = httpResponse.code()
                e.tip = errorInfo.first
                e.errorCode = errorInfo.second
                e.body = httpResponse.body()
                return Observable.error(e)
            }
        }
        // Reached for a missing response, an unsuccessful status or a null body; errorInfo is
        // shared by the unauthorized and the generic exception.
        val errorInfo: Pair<String?, String?> = AquariusHttpClient.parseErrorBody(httpResponse)
        if (httpResponse != null && (httpResponse.code() == 401 || httpResponse.code() == 400)) {
            // Runs only with an initializer set; a 400 builds the UnauthorizedException but only a
            // 401 acts on it, and it is passed to the action rather than emitted.
            client.initializer?.let { initializer ->
                val token = httpResponse.raw()?.request?.headers?.get("x-token")
                val e =
                    UnauthorizedException(token, httpResponse.message())
                e.httpCode = httpResponse.code()
                e.tip = errorInfo.first
                e.errorCode = errorInfo.second
                e.body = httpResponse.body()
                if (e.httpCode == 401) {
                    val local = UserPrefs.getToken(StorageManager.getInstance())
                    AppLogger.logWarn(
                        "TokenExpired",
                        "received 401: localTokenPresent=${local.isNotBlank()} tokenMatchLocal=${local == e.token} tip=${e.tip}"
                    )
                    // Only react when the rejected token is still the locally stored one
                    if (local.isNotBlank() && local == e.token) {
                        // The action is built once so the same instance goes to the relogin
                        // handler and, if declined, runs here.
                        val action = t_2(9, initializer, e)
                        // A missing handler, a false return or an exception from tryHandle all
                        // count as not taken.
                        val taken = runCatching { SilentRelogin.handler?.tryHandle(local, action) ?: false }.getOrElse { false }
                        if (!taken) {
                            AppLogger.logWarn(
                                "TokenExpired",
                                "401 not taken over by silent relogin handler, executing default logout"
                            )
                            action.invoke()
                        }
                    } else {
                        AppLogger.logWarn(
                            "TokenExpired",
                            "401 ignored: local token mismatch or absent (likely already handled elsewhere)"
                        )
                    }
                }
            }
        }
        val message = httpResponse?.message()
        // Retrofit's Result holds either a response or an error, so the cause is null whenever a
        // response arrived; this path, including after a 401, emits the base
        // AquariusNetworkException type.
        val throwable = result.error()
        val e = AquariusNetworkException(message, throwable)
        e.httpCode = httpResponse?.code()
        e.tip = errorInfo.first
        e.errorCode = errorInfo.second
        e.body = httpResponse?.body()
        return Observable.error(e)
    }
}
