package io.lanvira.network

import io.ktor.client.HttpClient

/**
 * Holds the Ktor HTTP client.
 */
data class KtorProvider(
    val httpClient: HttpClient
) {
    /** The same client under the names the repositories use. */
    @get:JvmName("client")
    val client: HttpClient get() = httpClient

    fun getClient(): HttpClient = httpClient
}
