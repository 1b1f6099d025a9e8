/*
 * Serializable Solana request whose method defaults to "signTransaction", so callers supply only
 * params.
 */
package io.lanvira.wallet.rpc

import kotlinx.serialization.Serializable

/**
 * Data-class equality compares the nested ByteArray by reference, so equal-looking requests can
 * differ.
 */
@Serializable
data class SolanaSignTransactionRequest(
    val method: String = "signTransaction",
    val params: SolanaSignTransactionParams
) : RpcRequestInfo
