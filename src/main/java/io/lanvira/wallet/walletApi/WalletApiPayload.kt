/*
 * Serializable description of an HTTP request (URL, method, headers and a generic body) tagged
 * with a format version number.
 */
package io.lanvira.wallet.walletApi

import kotlinx.serialization.Serializable

/**
 * The primary constructor lets decoded payloads keep whatever version they carry.
 */
@Serializable
internal data class WalletApiPayload<T> internal constructor(
    val version: Int,
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val body: T,
) {
    // Payloads built in code always carry version 1.
    constructor(
        url: String,
        method: String,
        headers: Map<String, String>,
        body: T,
    ) : this(1, url, method, headers, body)
}
