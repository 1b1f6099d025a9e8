package io.lanvira.wallet.walletApi.rpc

import app.wallet.types.WalletApiEthereumSendTransactionRpcResponseData
import app.wallet.types.WalletApiEthereumSignTransactionRpcResponseData
import app.wallet.types.WalletApiEthereumSignTypedDataV4RpcResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The wallet API's answer to an RPC request ([app.wallet.rpc.RpcRequest]): told apart in JSON by
 * the same `method` field as the request, with the result under `data`.
 */
@Serializable
@JsonClassDiscriminator("method")
sealed class WalletApiRpcResponse {
  /** A signature over a message or hash. */
  @Serializable
  data class SignatureData(val signature: String)

  /** Answer to `personal_sign`. */
  @Serializable
  @SerialName("personal_sign")
  data class PersonalSign(val data: SignatureData) : WalletApiRpcResponse()

  /** Answer to `secp256k1_sign`. */
  @Serializable
  @SerialName("secp256k1_sign")
  data class Secp256k1Sign(val data: SignatureData) : WalletApiRpcResponse()

  /** Answer to `eth_sendTransaction`. */
  @Serializable
  @SerialName("eth_sendTransaction")
  data class SendTransaction(val data: WalletApiEthereumSendTransactionRpcResponseData) : WalletApiRpcResponse()

  /** Answer to `eth_signTransaction`. */
  @Serializable
  @SerialName("eth_signTransaction")
  data class SignTransaction(val data: WalletApiEthereumSignTransactionRpcResponseData) : WalletApiRpcResponse()

  /** Answer to `eth_signTypedData_v4`. */
  @Serializable
  @SerialName("eth_signTypedData_v4")
  data class SignTypedDataV4(val data: WalletApiEthereumSignTypedDataV4RpcResponse) : WalletApiRpcResponse()

  /** Answer to Solana's `signMessage`. */
  @Serializable
  @SerialName("signMessage")
  data class SolanaSignMessage(val data: SignatureData) : WalletApiRpcResponse()

  /** Answer to Solana's `signAndSendTransaction`: the sent transaction's hash and chain. */
  @Serializable
  @SerialName("signAndSendTransaction")
  data class SolanaSignAndSendTransaction(val data: SentTransactionData) : WalletApiRpcResponse() {
    @Serializable
    data class SentTransactionData(val hash: String, val caip2: String)
  }

  /** Answer to Solana's `signTransaction`. */
  @Serializable
  @SerialName("signTransaction")
  data class SolanaSignTransaction(val data: SignedTransactionData) : WalletApiRpcResponse() {
    @Serializable
    data class SignedTransactionData(@SerialName("signed_transaction") val signedTransaction: String)
  }
}
