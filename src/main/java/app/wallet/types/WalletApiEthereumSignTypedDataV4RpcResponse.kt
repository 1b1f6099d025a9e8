/*
 * Holds the signature string returned for a typed-data V4 request.
 */
package app.wallet.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No key is renamed, so the JSON key is signature.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumSignTypedDataV4RpcResponse")
public data class WalletApiEthereumSignTypedDataV4RpcResponse(val signature: String) {}
