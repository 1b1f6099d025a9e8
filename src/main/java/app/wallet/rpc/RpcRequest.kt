package app.wallet.rpc

import app.wallet.types.Caip2ChainId
import app.wallet.types.EthHexMessage
import app.wallet.types.WalletApiEthereumSendTransactionRpcParams as SendTransactionRpcParams
import app.wallet.types.WalletApiEthereumSignTransactionRpcParams as SignTransactionRpcParams
import app.wallet.types.WalletApiEthereumSignTypedDataV4RpcParams as SignTypedDataV4RpcParams
import io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumPersonalSignRpcParams
import io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignMessageRpcParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import wallet.rpc.solana.WalletApiSolanaSignAndSendTransactionRpcParams
import wallet.rpc.solana.WalletApiSolanaSignTransactionRpcParams

/** Wallet RPC request, told apart in JSON by its `method` field. */
@Serializable
@JsonClassDiscriminator("method")
sealed class RpcRequest {
  /** Request for the `personal_sign` method. */
  @Serializable
  @SerialName("personal_sign")
  internal data class EthereumPersonalSign(
    @SerialName("params") val params: WalletApiEthereumPersonalSignRpcParams
  ) : RpcRequest()

  /** Request for the `secp256k1_sign` method. */
  @Serializable
  @SerialName("secp256k1_sign")
  data class EthereumSecp256k1Sign(@SerialName("params") val params: EthHexMessage) : RpcRequest()

  /** Request for the `eth_sendTransaction` method. */
  @Serializable
  @SerialName("eth_sendTransaction")
  data class EthereumSendTransaction(
    @SerialName("params") val params: SendTransactionRpcParams,
    val caip2: Caip2ChainId,
  ) : RpcRequest()

  /** Request for the `eth_signTransaction` method. */
  @Serializable
  @SerialName("eth_signTransaction")
  data class EthereumSignTransaction(@SerialName("params") val params: SignTransactionRpcParams) : RpcRequest()

  /** Request for the `eth_signTypedData_v4` method. */
  @Serializable
  @SerialName("eth_signTypedData_v4")
  data class EthereumSignTypedDataV4(@SerialName("params") val params: SignTypedDataV4RpcParams) : RpcRequest()

  /** Sign and send a transaction for Solana */
  @Serializable
  @SerialName("signAndSendTransaction")
  data class SolanaSignAndSendTransaction(
    @SerialName("params") val params: WalletApiSolanaSignAndSendTransactionRpcParams,
    val caip2: String,
  ) : RpcRequest()

  /** Sign a message for Solana */
  @Serializable
  @SerialName("signMessage")
  data class SolanaSignMessage(@SerialName("params") val params: WalletApiSolanaSignMessageRpcParams) : RpcRequest()

  /** Sign a transaction for Solana. */
  @Serializable
  @SerialName("signTransaction")
  data class SolanaSignTransaction(@SerialName("params") val params: WalletApiSolanaSignTransactionRpcParams) : RpcRequest()
}
