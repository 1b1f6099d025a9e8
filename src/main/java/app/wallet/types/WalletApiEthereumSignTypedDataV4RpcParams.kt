/*
 * Carries typed data for an Ethereum typed-data V4 signing request.
 */
package app.wallet.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is typed_data, not typedData.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumSignTypedDataV4RpcParams")
public data class WalletApiEthereumSignTypedDataV4RpcParams(@SerialName("typed_data") val typedData: EthTypedData) {}
