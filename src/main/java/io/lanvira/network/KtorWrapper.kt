package io.lanvira.network

import io.ktor.client.request.HttpRequestBuilder
import io.lanvira.analytics.ClientAnalyticsIdRepository

/**
 * Adds the required Lanvira headers to a network request
 */
internal class KtorWrapper(
    val tokenStore: KtorProvider,
    val analyticsClient: ClientAnalyticsIdRepository,
    val clientIdProvider: NetworkStateManager
) {
    /** The HTTP client holder and the connection monitor, under the names some callers use. */
    val lanviraHttpClient: KtorProvider get() = tokenStore
    val clientProvider: KtorProvider get() = tokenStore
    val connectivityMonitor: NetworkStateManager get() = clientIdProvider

    /**
     * Headers are added in a fixed order: analytics id, SDK client tag, then Authorization only
     * when a credential carries an access token.
     */
    suspend fun addAdditionalHeaders(
        requestBuilder: HttpRequestBuilder,
        authCredential: AuthCredential
    ) {
        // clientAnalyticsId
        addClientAnalyticsIdHeader(requestBuilder)

        // set lanvira client sdk
        requestBuilder.headers.append("lanvira-client", "android:0.14.0")

        when (authCredential) {
            // No credential means no Authorization header.
            AuthCredential.None -> {}
            is AuthCredential.Authorization -> {
                val accessToken = authCredential.accessToken
                requestBuilder.headers.append("Authorization", "Bearer $accessToken")
            }
        }
    }


    private suspend fun addClientAnalyticsIdHeader(
        requestBuilder: HttpRequestBuilder
    ) {
        // Loaded again for every request rather than cached here.
        val clientAnalyticsId = analyticsClient.loadClientAnalyticsId()
        requestBuilder.headers.append("lanvira-ca-id", clientAnalyticsId)
    }
}
