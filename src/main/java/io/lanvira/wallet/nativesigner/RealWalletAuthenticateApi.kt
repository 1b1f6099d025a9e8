/*
 * Sends a wallet authenticate POST carrying the user JWT and a recipient public key, and turns
 * every outcome into an ApiResult instead of letting it propagate. authenticate first checks the
 * connection state and, when disconnected, returns NoNetworkError without sending anything.
 * Otherwise it posts through the token store's HTTP client with an Origin header, an optional MFA
 * header and the interceptor's additional headers, authorized by the same JWT that goes in the
 * body.
 */
package io.lanvira.wallet.nativesigner

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.lanvira.network.ApiBaseUrls
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraEnvironment
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse

/**
 * Authenticates a user against the wallet authenticate endpoint.
 */
internal class RealWalletAuthenticateApi(
    private val lanviraClient: LanviraHeaderInterceptor,
    private val environment: LanviraEnvironment
) {
    suspend fun authenticate(
        userJwt: String,
        recipientPublicKey: String,
        mfaToken: String?,
    ): ApiResult<WalletAuthenticateResponse> {
        val payload = WalletAuthenticateRequest(
            userJwt = userJwt,
            recipientPublicKey = recipientPublicKey,
        )
        val credential = AuthCredential.Authorization(userJwt)

        if (lanviraClient.clientIdProvider.currentState() is ConnectionState.Disconnected) {
            return ApiResult.ApiError.NoNetworkError
        }

        val client = lanviraClient.tokenStore.httpClient
        return try {
            val response = client.post(AuthenticateResource.INSTANCE) {
                // Origin is the API base URL without its "api/v1/" path
                header("Origin", ApiBaseUrls.getBaseUrl(environment).removeSuffix("api/v1/").trimEnd('/'))
                // The MFA header is added only when mfaToken is non-null; an empty token is still
                // sent.
                mfaToken?.let {
                    header("lanvira-mfa-token", it)
                }
                lanviraClient.addAdditionalHeaders(requestBuilder = this, authCredential = credential)
                setBody(payload)
            }

            // Decoding the success body is wrapped on its own, so a malformed 2xx body becomes
            // GenericError rather than reaching the SerializationException catch below.
            runCatching { response.body<WalletAuthenticateResponse>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = {
                    ApiResult.ApiError.GenericError(
                        it,
                        "The was an issue decoding the network response.",
                    )
                },
            )
        } catch (e: ClientRequestException) {
            // Reading the error body is best effort: any failure leaves err null, so the status
            // code is still reported and the message falls back to "Something went wrong".
            val err = try {
                e.response.body<LanviraHttpErrorResponse?>()
            } catch (_: Throwable) {
                null
            }
            ApiResult.ApiError.HttpError(
                e.response.status.value,
                err,
                e,
                err?.error ?: "Something went wrong",
            )
        } catch (e: HttpExceptions) {
            // Handled the same way as ClientRequestException: best-effort error body, status code
            // kept, fallback message.
            val err = try {
                e.response.body<LanviraHttpErrorResponse?>()
            } catch (_: Throwable) {
                null
            }
            ApiResult.ApiError.HttpError(
                e.response.status.value,
                err,
                e,
                err?.error ?: "Something went wrong",
            )
        } catch (e: kotlinx.serialization.SerializationException) {
            ApiResult.ApiError.SerializationError(
                e,
                "Something went wrong while serializing the response",
            )
        } catch (e: Exception) {
            ApiResult.ApiError.GenericError(
                e,
                "Something went wrong",
            )
        }
    }
}
