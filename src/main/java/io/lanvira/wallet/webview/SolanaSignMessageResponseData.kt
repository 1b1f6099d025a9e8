/*
 * Holds a message signature as one serializable string field.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

@Serializable data class SolanaSignMessageResponseData(val signature: String)
