/*
 * Holds one block explorer as a display name paired with its URL.
 */
package io.lanvira.wallet.ethereum

data class BlockExplorer(
    val name: String,
    val url: String
)
