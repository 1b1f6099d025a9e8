package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.AuthenticationException
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.HttpExceptions
import io.lanvira.network.NetworkState
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import otp.OtpRequest
import java.util.Collections

internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
) {

    suspend fun sendOtp(request: OtpRequest): ApiResult<Unit> {
        val resource = when (request) {
            is OtpRequest.EmailOtpRequest -> SendOtpResource(type = "passwordless")
            is OtpRequest.PhoneOtpRequest -> SendOtpResource(type = "passwordless_sms")
        }

        val body: Map<String, String> = when (request) {
            is OtpRequest.EmailOtpRequest -> mapOf("email" to request.email)
            is OtpRequest.PhoneOtpRequest -> Collections.singletonMap<String, String>("phoneNumber", null)
        }

        // Connectivity is checked first, so an offline device gets NetworkUnavailable without any
        // request being sent.
        if (networkClient.connectivityMonitor.currentState() is NetworkState.Disconnected) {
            return ApiResult.ApiError.NetworkUnavailable
        }

        val client = networkClient.clientProvider.httpClient
        val result: ApiResult<OtpInitResponse> = try {
            val response = client.post(resource) {
                // This request carries no credential.
                networkClient.intercept(this, AuthCredential.None)
                setBody(body)
            }
            // A 2xx body that fails to decode is reported as GenericError here, so the
            // SerializationException catch below only sees failures raised while building or
            // sending the request.
            runCatching { response.body<OtpInitResponse>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiResult.ApiError.GenericError(it, "The was an issue decoding the network response.") },
            )
        } catch (e: ClientRequestException) {
            // The error body is optional; its message is preferred when present.
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiResult.ApiError.HttpError(
                e.response.status.value,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: HttpExceptions) {
            // Handled like a client error: a missing or undecodable error body falls back to the
            // generic message.
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiResult.ApiError.HttpError(
                e.response.status.value,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: SerializationException) {
            ApiResult.ApiError.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            // This catch must stay last so the more specific catches above still match first.
            ApiResult.ApiError.GenericError(e, "Something went wrong")
        }

        // An HTTP success alone is not enough: a response whose success flag is false still
        // becomes a GenericError wrapping AuthenticationException, and callers get Unit only when
        // the flag is true.
        return when (result) {
            is ApiResult.ApiError -> result
            is ApiResult.Success -> if (result.value.success) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.ApiError.GenericError(AuthenticationException("Error sending OTP."), "Error sending OTP.")
            }
        }
    }
}
