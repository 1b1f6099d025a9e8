/*
 * Turns Ethereum and Solana signing requests for an embedded wallet into typed wallet-API RPC
 * calls, and maps the replies back into SDK response objects. Each Ethereum method and each Solana
 * operation follows the same path: check the raw inputs, build the matching RpcRequest variant,
 * require the wallet's id, send the request through RealWalletApiRepository.rpc with the caller's
 * authorization, then accept only the expected response variant. The checks shown here report
 * problems as a failed Result carrying an EmbeddedWalletException, and repository failures are
 * passed through unchanged. The only state kept between calls is one lenient Json instance, which
 * decodes transaction and typed-data strings.
 */
package io.lanvira.wallet.rpc

import app.wallet.types.Caip2ChainId
import app.wallet.types.EthHexMessage
import app.wallet.types.EthTransactionParams
import app.wallet.types.EthTypedData
import app.wallet.types.WalletApiEthereumSendTransactionRpcParams as SendTransactionRpcParams
import app.wallet.types.WalletApiEthereumSignTransactionRpcParams as SignTransactionRpcParams
import app.wallet.types.WalletApiEthereumSignTypedDataV4RpcParams as SignTypedDataV4RpcParams
import app.wallet.types.TransactionParamsMapper
import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse
import io.lanvira.wallet.solana.SolanaNetwork
import io.lanvira.wallet.solana.SolanaSendOptions
import io.lanvira.wallet.solana.SolanaSignAndSendTransactionResponse
import io.lanvira.wallet.solana.SolanaSignMessageResponse
import io.lanvira.wallet.solana.SolanaSignTransactionResponse
import io.lanvira.wallet.walletApi.RealWalletApiRepository
import io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumPersonalSignRpcParams
import io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignMessageRpcParams
import kotlinx.serialization.json.Json
import wallet.rpc.solana.WalletApiSolanaSignAndSendTransactionRpcParams
import wallet.rpc.solana.WalletApiSolanaSignTransactionRpcParams
import app.wallet.rpc.RpcRequest
import io.lanvira.wallet.walletApi.rpc.WalletApiRpcResponse as WalletRequest
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Executes embedded-wallet RPC calls through the wallet API:
 *  1. Parse the method-specific params.
 *  2. Map them to the matching typed [RpcRequest] variant.
 *  3. Dispatch via [RealWalletApiRepository.rpc].
 *  4. Check the [WalletRequest] response variant and pull the hash/signature out.
 */
@OptIn(ExperimentalEncodingApi::class)
internal class RealWalletApiRpcExecutor(
    private val walletApi: RealWalletApiRepository,
) : WalletSigningApi {

    /**
     * The eth_sendTransaction, eth_signTransaction and eth_signTypedData_v4 branches share this
     * instance. With ignoreUnknownKeys, the caller's JSON may carry fields that the target
     * serializers don't declare without failing the decode.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    // ---- Ethereum ------------------------------------------------------

    override suspend fun performEthRpc(
        request: EthereumRpcRequest,
        wallet: EmbeddedWalletDetails,
        authorization: String,
    ): Result<EthereumRpcResponse> {
        // Each branch reads its arguments by position from this list of strings, and each method
        // needs a different number of entries at different indexes.
        val params = request.params
        // The when is returned as a value, and each branch ends in its fold's Result. Every guard
        // exits early with `return`, so nothing reaches the wallet API once a check has failed.
        return when (request.method) {
            "eth_sendTransaction" -> {
                // Only the first entry is read, as the transaction object in JSON text, and any
                // further entries are ignored. An empty list fails here, before any decoding.
                val paramsJson = params.firstOrNull()
                    ?: return EmbeddedWalletException(
                        "eth_sendTransaction requires the transaction JSON string as its first parameter"
                    ).wrapFailure()
                val txParams = json.decodeFromString(EthTransactionParams.serializer(), paramsJson)
                // The mapper converts the decoded params into the request shape sent to the API.
                // txParams is still kept so that its chain id can be read below.
                val transaction = TransactionParamsMapper.toRequest(txParams)
                val chainIdQuantity = txParams.chainId
                // Prefer the transaction's hex chain id, else the wallet's decimal one.
                val chainIdInt = chainIdQuantity?.let {
                    // Worked example: a chainId of "0x89" loses its prefix and parses in base 16
                    // to 137, and a value without the prefix is also parsed in base 16. If the
                    // field is absent or won't parse as an Int, wallet.chainId is used instead,
                    // read in base 10, so "137" also gives 137.
                    if (it.value.startsWith("0x")) it.value.removePrefix("0x").toIntOrNull(16)
                    else it.value.toIntOrNull(16)
                } ?: wallet.chainId?.toIntOrNull(10)
                // If both sources are missing or unparseable, the call ends here, before the
                // wallet id is checked.
                val resolvedChainId = chainIdInt
                    ?: return EmbeddedWalletException(
                        "Chain ID is required for eth_sendTransaction"
                    ).wrapFailure()
                // The chain id is built as a CAIP-2 EVM id, so 137 becomes eip155:137. Of the
                // Ethereum methods, only this one sends a chain id to the API.
                val caip2 = Caip2ChainId("eip155:$resolvedChainId")
                val walletId = wallet.id
                    ?: return EmbeddedWalletException(
                        "Wallet ID is required for eth_sendTransaction"
                    ).wrapFailure()
                // On success the reply is expected to be the SendTransaction variant, whose data
                // holds the transaction hash returned to the caller.
                val result = walletApi.rpc(
                    request = RpcRequest.EthereumSendTransaction(
                        params = SendTransactionRpcParams(transaction),
                        caip2 = caip2,
                    ),
                    walletId = walletId,
                    authorization = authorization,
                )
                // Repository failures are forwarded as they are. A success carrying any other
                // response variant becomes a failure rather than being cast, so a mismatched reply
                // never yields wrong data. Every other branch ends in this same fold shape.
                result.fold(
                    onSuccess = { walletRequest ->
                        if (walletRequest is WalletRequest.SendTransaction) Result.success(
                            EthereumRpcResponse(method = request.method, data = walletRequest.data.hash)
                        )
                        else EmbeddedWalletException(
                            "Unexpected response type for eth_sendTransaction"
                        ).wrapFailure()
                    },
                    onFailure = { Result.failure(it) },
                )
            }
            "eth_sign" -> {
                // Exactly two entries, [address, message], are required, but the address at index
                // 0 is never read. The signing wallet is chosen by wallet.id instead.
                if (params.size != 2) {
                    return EmbeddedWalletException(
                        "eth_sign requires 2 parameters: [address, message]"
                    ).wrapFailure()
                }
                val message = params[1]
                // The hex check runs first, so a non-hex value gets the format error rather than
                // the length error.
                if (!isHexString(message)) {
                    return EmbeddedWalletException(
                        "eth_sign requires a hex-encoded message parameter, got: $message"
                    ).wrapFailure()
                }
                // 66 characters is "0x" plus 64 hex digits, which is exactly 32 bytes. The value
                // is sent as the same EthereumSecp256k1Sign request that secp256k1_sign uses.
                if (message.length != 66) {
                    return EmbeddedWalletException(
                        "eth_sign message parameter must be a 32-byte hex string (66 chars with 0x prefix), got length ${message.length}"
                    ).wrapFailure()
                }
                val walletId = wallet.id
                    ?: return EmbeddedWalletException(
                        "Wallet ID is required for eth_sign"
                    ).wrapFailure()
                val result = walletApi.rpc(
                    request = RpcRequest.EthereumSecp256k1Sign(params = EthHexMessage(message)),
                    walletId = walletId,
                    authorization = authorization,
                )
                result.fold(
                    onSuccess = { walletRequest ->
                        if (walletRequest is WalletRequest.Secp256k1Sign) Result.success(
                            EthereumRpcResponse(method = request.method, data = walletRequest.data.signature)
                        )
                        else EmbeddedWalletException(
                            "Unexpected response type for eth_sign"
                        ).wrapFailure()
                    },
                    onFailure = { Result.failure(it) },
                )
            }
            "eth_signTransaction" -> {
                // This takes the same positional JSON input as eth_sendTransaction, but no chain
                // id is resolved or sent. The reply carries the signed transaction rather than a
                // hash.
                val paramsJson = params.firstOrNull()
                    ?: return EmbeddedWalletException(
                        "eth_signTransaction requires the transaction JSON string as its first parameter"
                    ).wrapFailure()
                val txParams = json.decodeFromString(EthTransactionParams.serializer(), paramsJson)
                val transaction = TransactionParamsMapper.toRequest(txParams)
                val walletId = wallet.id
                    ?: return EmbeddedWalletException(
                        "Wallet ID is required for eth_signTransaction"
                    ).wrapFailure()
                val result = walletApi.rpc(
                    request = RpcRequest.EthereumSignTransaction(
                        params = SignTransactionRpcParams(transaction),
                    ),
                    walletId = walletId,
                    authorization = authorization,
                )
                result.fold(
                    onSuccess = { walletRequest ->
                        if (walletRequest is WalletRequest.SignTransaction) Result.success(
                            EthereumRpcResponse(method = request.method, data = walletRequest.data.signedTransaction)
                        )
                        else EmbeddedWalletException(
                            "Unexpected response type for eth_signTransaction"
                        ).wrapFailure()
                    },
                    onFailure = { Result.failure(it) },
                )
            }
            "personal_sign" -> {
                // Only the first entry is used as the message, and any later entries are ignored.
                val msgParam = params.firstOrNull()
                    ?: return EmbeddedWalletException(
                        "personal_sign requires a message parameter"
                    ).wrapFailure()
                // A valid 0x-prefixed hex message is sent without its prefix and tagged HEX, so
                // "0xabcd" goes out as "abcd". Anything else, including "0xzz", goes out unchanged
                // and tagged UTF8. "0x" alone counts as hex and becomes an empty HEX message.
                val rpcParams = WalletApiEthereumPersonalSignRpcParams(
                    message = if (isHexString(msgParam)) msgParam.removePrefix("0x") else msgParam,
                    encoding = if (isHexString(msgParam))
                        WalletApiEthereumPersonalSignRpcParams.MessageEncoding.HEX
                    else
                        WalletApiEthereumPersonalSignRpcParams.MessageEncoding.UTF8,
                )
                val walletId = wallet.id
                    ?: return EmbeddedWalletException("Wallet ID is required").wrapFailure()
                val result = walletApi.rpc(
                    request = RpcRequest.EthereumPersonalSign(rpcParams),
                    walletId = walletId,
                    authorization = authorization,
                )
                result.fold(
                    onSuccess = { walletRequest ->
                        if (walletRequest is WalletRequest.PersonalSign) Result.success(
                            EthereumRpcResponse(method = request.method, data = walletRequest.data.signature)
                        )
                        else EmbeddedWalletException(
                            "Unexpected response type for personal_sign"
                        ).wrapFailure()
                    },
                    onFailure = { Result.failure(it) },
                )
            }
            "secp256k1_sign" -> {
                val msgParam = params.firstOrNull()
                    ?: return EmbeddedWalletException(
                        "secp256k1_sign requires a hash parameter"
                    ).wrapFailure()
                // Any hex length is accepted here, whereas eth_sign requires exactly 32 bytes. The
                // value keeps its 0x prefix when it is wrapped in EthHexMessage.
                if (!isHexString(msgParam)) {
                    return EmbeddedWalletException(
                        "secp256k1_sign requires a hex-encoded hash parameter, got: $msgParam"
                    ).wrapFailure()
                }
                val walletId = wallet.id
                    ?: return EmbeddedWalletException("Wallet ID is required").wrapFailure()
                val result = walletApi.rpc(
                    request = RpcRequest.EthereumSecp256k1Sign(params = EthHexMessage(msgParam)),
                    walletId = walletId,
                    authorization = authorization,
                )
                result.fold(
                    onSuccess = { walletRequest ->
                        if (walletRequest is WalletRequest.Secp256k1Sign) Result.success(
                            EthereumRpcResponse(method = request.method, data = walletRequest.data.signature)
                        )
                        else EmbeddedWalletException(
                            "Unexpected response type for secp256k1_sign"
                        ).wrapFailure()
                    },
                    onFailure = { Result.failure(it) },
                )
            }
            "eth_signTypedData_v4" -> {
                // This follows eth_sign's [address, payload] shape: the address at index 0 must be
                // present but is not used.
                if (params.size != 2) {
                    return EmbeddedWalletException(
                        "eth_signTypedData_v4 requires only address and typedData JSON string parameters"
                    ).wrapFailure()
                }
                val typedDataJson = params[1]
                // A decode error is caught and returned as a failed Result whose message includes
                // the parser's text, so malformed typed data never reaches the API.
                val typedData = try {
                    json.decodeFromString(EthTypedData.serializer(), typedDataJson)
                } catch (error: Exception) {
                    return EmbeddedWalletException(
                        "Failed to parse typedData JSON for eth_signTypedData_v4: ${error.message}"
                    ).wrapFailure()
                }
                val rpcParams = SignTypedDataV4RpcParams(typedData)
                val walletId = wallet.id
                    ?: return EmbeddedWalletException(
                        "Wallet ID is required for eth_signTypedData_v4"
                    ).wrapFailure()
                val result = walletApi.rpc(
                    request = RpcRequest.EthereumSignTypedDataV4(rpcParams),
                    walletId = walletId,
                    authorization = authorization,
                )
                result.fold(
                    onSuccess = { walletRequest ->
                        if (walletRequest is WalletRequest.SignTypedDataV4) Result.success(
                            EthereumRpcResponse(method = request.method, data = walletRequest.data.signature)
                        )
                        else EmbeddedWalletException(
                            "Unexpected response type for eth_signTypedData_v4"
                        ).wrapFailure()
                    },
                    onFailure = { Result.failure(it) },
                )
            }
            else -> return EmbeddedWalletException(
                "Unsupported Ethereum RPC method: ${request.method}"
            ).wrapFailure()
        }
    }

    // ---- Solana --------------------------------------------------------

    override suspend fun performSolanaSignMessageRpc(
        wallet: EmbeddedWalletDetails,
        authorization: String,
        message: ByteArray,
    ): Result<SolanaSignMessageResponse> {
        // The empty check runs before the wallet id check, so an empty message fails even for a
        // wallet without an id.
        if (message.isEmpty()) {
            return EmbeddedWalletException(
                "Solana signMessage requires a non-empty message"
            ).wrapFailure()
        }
        // The bytes are sent as standard Base64 text, matching the BASE64 encoding tag below. This
        // encoder is the reason the class opts in to ExperimentalEncodingApi.
        val base64 = Base64.encode(message)
        val rpcParams = WalletApiSolanaSignMessageRpcParams(
            message = base64,
            encoding = WalletApiSolanaSignMessageRpcParams.MessageEncoding.BASE64,
        )
        val walletId = wallet.id
            ?: return EmbeddedWalletException("Wallet ID is required").wrapFailure()
        val result = walletApi.rpc(
            request = RpcRequest.SolanaSignMessage(params = rpcParams),
            walletId = walletId,
            authorization = authorization,
        )
        // Only the signature is taken from the SolanaSignMessage variant.
        return result.fold(
            onSuccess = { walletRequest ->
                if (walletRequest is WalletRequest.SolanaSignMessage) Result.success(
                    SolanaSignMessageResponse(signature = walletRequest.data.signature)
                )
                else EmbeddedWalletException(
                    "Unexpected response type for signMessage"
                ).wrapFailure()
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Checks the transaction bytes, picks the CAIP-2 id of the chosen cluster, Base64-encodes the
     * bytes, and asks the wallet API to sign and submit them. The reply's hash and chain id come
     * back in the response.
     */
    override suspend fun performSolanaSignAndSendTransactionRpc(
        bytes: ByteArray,
        network: SolanaNetwork,
        wallet: EmbeddedWalletDetails,
        authorization: String,
        nonce: String?,
        options: SolanaSendOptions?,
    ): Result<SolanaSignAndSendTransactionResponse> {
        // Empty input fails before the network is mapped or the wallet id is checked.
        if (bytes.isEmpty()) {
            return EmbeddedWalletException(
                "Solana signAndSendTransaction requires a non-empty transaction"
            ).wrapFailure()
        }
        // CAIP-2 chain identifier of each Solana cluster.
        val caip2 = when (network) {
            is SolanaNetwork.MainNet -> "solana:5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp"
            is SolanaNetwork.DevNet -> "solana:EtWTRABZaYq6iMfeYKouRu166VU2xqa1"
            is SolanaNetwork.TestNet -> "solana:4uhcVJyU9pJkvQyS88uRDiswHXSCkY3z"
        }
        val base64 = Base64.encode(bytes)
        val rpcParams = WalletApiSolanaSignAndSendTransactionRpcParams(transaction = base64)
        val walletId = wallet.id
            ?: return EmbeddedWalletException("Wallet ID is required").wrapFailure()
        val result = walletApi.rpc(
            request = RpcRequest.SolanaSignAndSendTransaction(
                params = rpcParams,
                caip2 = caip2,
            ),
            walletId = walletId,
            authorization = authorization,
        )
        // The API's hash is returned in the signature field. caip2 is taken from the API's reply,
        // not from the value sent above.
        return result.fold(
            onSuccess = { walletRequest ->
                if (walletRequest is WalletRequest.SolanaSignAndSendTransaction) Result.success(
                    SolanaSignAndSendTransactionResponse(
                        signature = walletRequest.data.hash,
                        caip2 = walletRequest.data.caip2,
                    )
                )
                else EmbeddedWalletException(
                    "Unexpected response type for signAndSendTransaction"
                ).wrapFailure()
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Uses the same Base64 path as the sign-and-send call, but sends no cluster id. It returns the
     * reply's signedTransaction instead of a hash.
     */
    override suspend fun performSolanaSignTransactionRpc(
        wallet: EmbeddedWalletDetails,
        authorization: String,
        bytes: ByteArray,
    ): Result<SolanaSignTransactionResponse> {
        if (bytes.isEmpty()) {
            return EmbeddedWalletException(
                "Solana signTransaction requires a non-empty transaction"
            ).wrapFailure()
        }
        val base64 = Base64.encode(bytes)
        val rpcParams = WalletApiSolanaSignTransactionRpcParams(transaction = base64)
        val walletId = wallet.id
            ?: return EmbeddedWalletException("Wallet ID is required").wrapFailure()
        val result = walletApi.rpc(
            request = RpcRequest.SolanaSignTransaction(
                params = rpcParams,
            ),
            walletId = walletId,
            authorization = authorization,
        )
        return result.fold(
            onSuccess = { walletRequest ->
                if (walletRequest is WalletRequest.SolanaSignTransaction) Result.success(
                    SolanaSignTransactionResponse(
                        signedTransaction = walletRequest.data.signedTransaction,
                    )
                )
                else EmbeddedWalletException(
                    "Unexpected response type for signTransaction"
                ).wrapFailure()
            },
            onFailure = { Result.failure(it) },
        )
    }

    // ---- Helpers -------------------------------------------------------

    /** True for a `0x`-prefixed string whose remaining characters are all hex digits. */
    private fun isHexString(value: String): Boolean {
        // Only a lowercase 0x prefix is recognised, so "0X12" returns false.
        if (!value.startsWith("0x")) return false
        val hex = value.substring(2)
        // all() is true on an empty remainder, so "0x" by itself passes this check.
        return hex.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
    }
}

/**
 * T is inferred from the enclosing return type, so one exception can fill a Result of any type.
 * Every guard in the executor uses this.
 */
private fun <T> Throwable.wrapFailure(): Result<T> = Result.failure(this)
