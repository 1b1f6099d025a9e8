/*
 * Calls the wallet backend over Ktor to update, read, create and list transactions for wallets and
 * to send wallet RPC requests, returning every handled outcome as a Kotlin Result. The two signed
 * calls, updateWallet and rpc, first describe the request as a WalletApiPayload, encode it through
 * requester and sign the bytes with nativeSigner, and only then check connectivity; the other
 * calls go straight to the connectivity check. Past that check, each call takes an HttpClient from
 * networkClient.tokenStore, writes its path from one of the nested @Resource classes, lets
 * networkClient add headers for the access token and executes the request. Caught exceptions and
 * undecodable bodies become ApiResult.ApiError values that NetworkResultUtils.toKotlinResult turns
 * into failed Results.
 */
package io.lanvira.wallet.walletApi

import kotlin.ResultImpls
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.resources.Resource
import io.ktor.resources.href
import io.lanvira.network.ApiBaseUrls
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.NetworkResultUtils
import io.lanvira.network.LanviraEnvironment
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import io.lanvira.wallet.nativesigner.NativeUserSigner
import app.wallet.crud.ChainRequest
import app.wallet.crud.WalletApiResponse
import app.wallet.crud.WalletApiUpdateWalletRequest
import app.wallet.rpc.RpcRequest
import io.lanvira.wallet.walletApi.rpc.WalletApiRpcResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import wallet.transactions.TransactionsApiResponse

/**
 * Default implementation of [WalletApiService]. Wraps the request body in a
 * [WalletApiPayload], encodes it with [requester], signs the encoded bytes with
 * [nativeSigner], and sends the original request body to the network with the
 * signature in the `lanvira-authorization-signature` header.
 */
internal class RealWalletApiRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val nativeSigner: NativeUserSigner,
    private val appId: String,
    private val environment: LanviraEnvironment,
    private val requester: JsonWalletRequestHandler,
) : WalletApiService {
    /**
     * Path template for a single wallet; href fills {walletId} from the walletId property, so
     * renaming the property without the placeholder breaks path generation.
     */
    @Resource("wallets/{walletId}")
    @Serializable
    data class WalletResource(val walletId: String)

    /**
     * RPC endpoint path for one wallet, used only by rpc.
     */
    @Resource("wallets/{walletId}/rpc")
    @Serializable
    data class WalletRpcResource(val walletId: String)

    /**
     * Collection path with no parameters, so it is an object and createWallet passes the object
     * itself to href.
     */
    @Resource("wallets")
    @Serializable
    object WalletsResource

    /**
     * Transactions path for one wallet, used only by getTransactions.
     */
    @Resource("wallets/{walletId}/transactions")
    @Serializable
    data class WalletTransactionsResource(val walletId: String)

    /**
     * Signed PATCH; it can fail before any network access if encoding or signing fails, and those
     * failures are returned unchanged.
     */
    override suspend fun updateWallet(walletId: String, request: WalletApiUpdateWalletRequest, accessToken: String): Result<WalletApiResponse> {
        /**
         * The signed description of the URL is built by string concatenation, separately from the
         * request URL that href builds from WalletResource, so a path change must be made in both
         * places for the signed url to match the requested path; no slash is inserted between the
         * base URL and "wallets/".
         */
        val url = "${ApiBaseUrls.getBaseUrl(environment)}wallets/$walletId"
        /**
         * The app id is carried in the signed payload's header map, and the payload holds the same
         * request object that is later sent as the body.
         */
        val payload = WalletApiPayload(
            url = url,
            method = "PATCH",
            headers = mapOf("lanvira-app-id" to appId),
            body = request,
        )
        /**
         * The encoded bytes are what gets signed; on an encoding failure the method returns that
         * failure at once, before signing or checking connectivity.
         */
        val payloadBytes = ResultImpls.box_impl<ByteArray>(requester.handle(
            WalletApiPayload.serializer(WalletApiUpdateWalletRequest.serializer()),
            payload,
        )).getOrElse {
            return Result.failure(it)
        }

        /**
         * Signing runs before the connectivity check, so when both would fail the caller sees the
         * signing error, not NoNetworkError.
         */
        val signature = nativeSigner.sign(payloadBytes).getOrElse {
            return Result.failure(it)
        }

        /**
         * Only Disconnected short-circuits; every other connection state attempts the request.
         */
        return when (networkClient.clientIdProvider.state) {
            is ConnectionState.Disconnected -> {
                val networkErrorResult = ApiResult.ApiError.NoNetworkError
                NetworkResultUtils.toKotlinResult(networkErrorResult)
            }
            else -> {
                val apiResult = try {
                    // The client is fetched per call from tokenStore rather than held in a field,
                    // so each request uses whatever client the store returns at that moment.
                    val client: HttpClient = networkClient.tokenStore.getClient()
                    val httpServices = client.plugin(Resources)
                    val httpBuilder = HttpRequestBuilder()
                    // Writes the filled-in resource path into the builder's URL using the
                    // Resources plugin's format, which requires that plugin to be installed on the
                    // client.
                    href(
                        httpServices.resourcesFormat,
                        WalletResource.serializer(),
                        WalletResource(walletId),
                        httpBuilder.url,
                    )
                    with(httpBuilder) {
                        // The signature is appended before addAdditionalHeaders runs, so the
                        // interceptor sees it already present on the builder.
                        headers.append("lanvira-authorization-signature", signature)
                        networkClient.addAdditionalHeaders(
                            httpBuilder,
                            AuthCredential.Authorization(accessToken),
                        )
                        // The body is the request itself, not the encoded payload bytes that were
                        // signed.
                        setBody(request)
                        method = HttpMethod.Patch
                    }
                    // A response that executes but cannot be decoded into WalletApiResponse is
                    // caught by runCatching and becomes GenericError, not SerializationError,
                    // because it never reaches the catch blocks below.
                    HttpStatement(httpBuilder, client).execute()
                        .runCatching {
                            body<WalletApiResponse>()
                        }
                        .fold(
                            onSuccess = { ApiResult.Success(it) },
                            onFailure = {
                                ApiResult.ApiError.GenericError(
                                    it,
                                    "The was an issue decoding the network response.",
                                )
                            },
                        )
                } catch (e: ClientRequestException) {
                    // Decoding the error body is itself guarded; if it fails the body is null and
                    // the message falls back, so a 404 with a non-JSON body yields HttpError(404,
                    // null, e, "Something went wrong").
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    // This catch sits before the Exception catch so serialization failures thrown
                    // outside runCatching, such as while encoding the request body, keep their own
                    // error type.
                    ApiResult.ApiError.SerializationError(
                        e,
                        "Something went wrong while serializing the response",
                    )
                } catch (e: Exception) {
                    // Catch-all for anything not matched above; ordering matters because a broader
                    // catch placed earlier would swallow the more specific mappings.
                    ApiResult.ApiError.GenericError(
                        e,
                        "Something went wrong",
                    )
                }
                // Every branch of the try yields an ApiResult, so this single conversion covers
                // success and all mapped errors.
                NetworkResultUtils.toKotlinResult(apiResult)
            }
        }
    }

    /**
     * Unsigned GET authorized by the access token only; no payload is encoded and nativeSigner is
     * not used.
     */
    override suspend fun getWallet(walletId: String, accessToken: String): Result<WalletApiResponse> {
        return when (networkClient.clientIdProvider.state) {
            is ConnectionState.Disconnected -> {
                val networkErrorResult = ApiResult.ApiError.NoNetworkError
                NetworkResultUtils.toKotlinResult(networkErrorResult)
            }

            else -> {
                val apiResult = try {
                    // Same client lookup and path building as updateWallet, with no signature
                    // header and no body.
                    val client: HttpClient = networkClient.tokenStore.getClient()
                    val httpServices = client.plugin(Resources)
                    val httpBuilder = HttpRequestBuilder()

                    href(
                        httpServices.resourcesFormat,
                        WalletResource.serializer(),
                        WalletResource(walletId),
                        httpBuilder.url,
                    )

                    with(httpBuilder) {
                        networkClient.addAdditionalHeaders(
                            httpBuilder,
                            AuthCredential.Authorization(accessToken),
                        )
                        method = HttpMethod.Get
                    }

                    // A successful status with a body that does not decode as WalletApiResponse is
                    // reported as GenericError through the fold.
                    HttpStatement(httpBuilder, client)
                        .execute()
                        .runCatching {
                            body<WalletApiResponse>()
                        }
                        .fold(
                            onSuccess = { ApiResult.Success(it) },
                            onFailure = {
                                ApiResult.ApiError.GenericError(
                                    it,
                                    "The was an issue decoding the network response.",
                                )
                            },
                        )
                } catch (e: ClientRequestException) {
                    // Same error-body fallback as updateWallet: a missing or unreadable error body
                    // gives a null body and the generic message.
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    // Reached only for serialization exceptions thrown outside the runCatching
                    // around body decoding.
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
                NetworkResultUtils.toKotlinResult(apiResult)
            }
        }
    }

    /**
     * Unsigned read of one page of the wallet's transactions (wallets/{walletId}/transactions),
     * authorized by the access token alone, with the same error mapping as getWallet.
     */
    override suspend fun getTransactions(walletId: String, accessToken: String): Result<TransactionsApiResponse> {
        // Uses an early return instead of a when expression, but the Disconnected result is the
        // same NoNetworkError as in the other methods.
        if (networkClient.clientIdProvider.state is ConnectionState.Disconnected) {
            return NetworkResultUtils.toKotlinResult(ApiResult.ApiError.NoNetworkError)
        }
        // The try covers client lookup and header setup as well as execution, so a failure in
        // either is mapped rather than thrown.
        val apiResult = try {
            val client: HttpClient = networkClient.tokenStore.getClient()
            val httpBuilder = HttpRequestBuilder()
            href(
                client.plugin(Resources).resourcesFormat,
                WalletTransactionsResource.serializer(),
                WalletTransactionsResource(walletId),
                httpBuilder.url,
            )
            networkClient.addAdditionalHeaders(httpBuilder, AuthCredential.Authorization(accessToken))
            httpBuilder.method = HttpMethod.Get
            // Success decoding targets TransactionsApiResponse; a body of another shape becomes
            // GenericError.
            HttpStatement(httpBuilder, client)
                .execute()
                .runCatching { body<TransactionsApiResponse>() }
                .fold(
                    onSuccess = { ApiResult.Success(it) },
                    onFailure = { ApiResult.ApiError.GenericError(it, "The was an issue decoding the network response.") },
                )
        } catch (e: ClientRequestException) {
            // Status code comes from the exception's response even when its error body cannot be
            // decoded.
            val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiResult.ApiError.HttpError(e.response.status.value, responseBody, e, responseBody?.error ?: "Something went wrong")
        } catch (e: HttpExceptions) {
            val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiResult.ApiError.HttpError(e.response.status.value, responseBody, e, responseBody?.error ?: "Something went wrong")
        } catch (e: SerializationException) {
            ApiResult.ApiError.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            ApiResult.ApiError.GenericError(e, "Something went wrong")
        }
        return NetworkResultUtils.toKotlinResult(apiResult)
    }

    /**
     * Unsigned POST that has no override modifier, so it does not implement a WalletApiService
     * member and callers need this concrete class to reach it.
     */
    suspend fun createWallet(chainRequest: ChainRequest, accessToken: String): Result<WalletApiResponse> {
        return when (networkClient.clientIdProvider.state) {
            is ConnectionState.Disconnected -> {
                val networkErrorResult = ApiResult.ApiError.NoNetworkError
                NetworkResultUtils.toKotlinResult(networkErrorResult)
            }
            else -> {
                val apiResult = try {
                    val client: HttpClient = networkClient.tokenStore.getClient()
                    val httpServices = client.plugin(Resources)
                    val httpBuilder = HttpRequestBuilder()

                    // WalletsResource takes no walletId, so the path is the same for every call
                    // and the new wallet is described only by chainRequest.
                    href(
                        httpServices.resourcesFormat,
                        WalletsResource.serializer(),
                        WalletsResource,
                        httpBuilder.url,
                    )

                    with(httpBuilder) {
                        networkClient.addAdditionalHeaders(
                            httpBuilder,
                            AuthCredential.Authorization(accessToken),
                        )
                        method = HttpMethod.Post
                        // setBody is called after the method is set; inside the builder the order
                        // of these two assignments does not change the request.
                        setBody(chainRequest)
                    }

                    HttpStatement(httpBuilder, client)
                        .execute()
                        .runCatching {
                            body<WalletApiResponse>()
                        }
                        .fold(
                            onSuccess = { ApiResult.Success(it) },
                            onFailure = {
                                ApiResult.ApiError.GenericError(
                                    it,
                                    "The was an issue decoding the network response.",
                                )
                            },
                        )
                } catch (e: ClientRequestException) {
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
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
                NetworkResultUtils.toKotlinResult(apiResult)
            }
        }
    }

    /**
     * Signed POST like updateWallet, but the credential parameter is named authorization and the
     * response is decoded as WalletApiRpcResponse.
     */
    suspend fun rpc(
        request: RpcRequest,
        walletId: String,
        authorization: String,
    ): Result<WalletApiRpcResponse> {
        // The concatenated url must stay in step with the WalletRpcResource template, since the
        // request path is built from that resource, not from this string.
        val url = "${ApiBaseUrls.getBaseUrl(environment)}wallets/$walletId/rpc"
        val payload = WalletApiPayload(
            url = url,
            method = "POST",
            headers = mapOf("lanvira-app-id" to appId),
            body = request,
        )
        // The serializer is parameterized with RpcRequest so the payload body is encoded as the
        // RPC request; an encoding failure is returned before signing.
        val payloadBytes = ResultImpls.box_impl<ByteArray>(requester.handle(
            WalletApiPayload.serializer(RpcRequest.serializer()),
            payload,
        )).getOrElse {
            return Result.failure(it)
        }

        // As in updateWallet, a signing failure returns before the connectivity check, so it takes
        // precedence over NoNetworkError.
        val signature = nativeSigner.sign(payloadBytes).getOrElse {
            return Result.failure(it)
        }

        // Connectivity is read only after signing, so offline calls still perform encoding and
        // signing work.
        return when (networkClient.clientIdProvider.state) {
            is ConnectionState.Disconnected -> {
                val networkErrorResult = ApiResult.ApiError.NoNetworkError
                NetworkResultUtils.toKotlinResult(networkErrorResult)
            }
            else -> {
                val apiResult = try {
                    val client: HttpClient = networkClient.tokenStore.getClient()
                    val httpServices = client.plugin(Resources)
                    val httpBuilder = HttpRequestBuilder()
                    href(
                        httpServices.resourcesFormat,
                        WalletRpcResource.serializer(),
                        WalletRpcResource(walletId),
                        httpBuilder.url,
                    )
                    with(httpBuilder) {
                        // Header name must match the one used in updateWallet for the server to
                        // read the signature the same way on both signed endpoints.
                        headers.append("lanvira-authorization-signature", signature)
                        networkClient.addAdditionalHeaders(
                            httpBuilder,
                            AuthCredential.Authorization(authorization),
                        )
                        // The unsigned request object is sent as the body; the signature covers
                        // the encoded payload that wraps it with url, method and headers.
                        setBody(request)
                        method = HttpMethod.Post
                    }
                    HttpStatement(httpBuilder, client).execute()
                        .runCatching {
                            body<WalletApiRpcResponse>()
                        }
                        .fold(
                            onSuccess = { ApiResult.Success(it) },
                            onFailure = {
                                ApiResult.ApiError.GenericError(
                                    it,
                                    "The was an issue decoding the network response.",
                                )
                            },
                        )
                } catch (e: ClientRequestException) {
                    // An unreadable error body gives a null body and the generic message, while
                    // the HTTP status still comes from the response.
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val responseBody = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        responseBody,
                        e,
                        responseBody?.error ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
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
                // Both the RPC success value and every mapped error leave through this conversion,
                // so the method returns its handled failures as Results.
                NetworkResultUtils.toKotlinResult(apiResult)
            }
        }
    }
}
