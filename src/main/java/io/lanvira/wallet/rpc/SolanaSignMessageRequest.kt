/*
 * A sign-message RPC request where @EncodeDefault writes the default "signMessage" method name
 * into the output even when left unchanged.
 */
package io.lanvira.wallet.rpc

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class SolanaSignMessageRequest(
    @EncodeDefault
    val method: String = "signMessage",
    val params: SolanaSignMessageParams,
) : RpcRequestInfo
