package io.lanvira.network

import io.ktor.client.HttpClient

/**
 * Holds the Ktor HTTP client.
 */
data class KtorProvider(
    val httpClient: HttpClient
)
