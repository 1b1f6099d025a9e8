/*
 * Implements the wallet signing API by forwarding each request to the WebView handler, after the
 * bridge is ready. Every path awaits walletConfig.awaitReady() first and sends its access token
 * with the request. If the bridge is not ready, that failure is returned as is. Handler errors and
 * codec errors come back as Result failures, not exceptions. Transaction signing reuses the
 * message-signing RPC, and sign-and-send builds on transaction signing, so both depend on the same
 * handler call.
 */
package io.lanvira.wallet.webview

import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse
import io.lanvira.wallet.rpc.WalletSigningApi
import io.lanvira.wallet.solana.RealSolanaRpcClient
import io.lanvira.wallet.solana.SolanaNetwork
import io.lanvira.wallet.solana.SolanaSendOptions
import io.lanvira.wallet.solana.SolanaSignAndSendTransactionResponse
import io.lanvira.wallet.solana.SolanaSignMessageResponse
import io.lanvira.wallet.solana.SolanaSignTransactionResponse
import io.lanvira.wallet.solana.SolanaTransactionSigner

import kotlin.ResultImpls
import kotlin.coroutines.cancellation.CancellationException
import kotlin.io.encoding.Base64

import renrarex.LanviraLoggerImpl

/**
 * Embedded wallet RPC executor that sends signing requests through the WebView handler.
 *
 * Ethereum RPC requests and Solana `signMessage` go through the WebView. Solana transactions
 * are signed by signing the transaction message with `signMessage`, building the signed
 * transaction locally, and broadcasting it through the Solana RPC client.
 */
internal class RealWebViewWalletRpcExecutor(
    private val walletConfig: WebViewBridge,
    private val webViewHandler: RealWebViewHandler,
    private val logger: LanviraLoggerImpl,
    private val transactionCodec: SolanaTransactionSigner,
    private val broadcaster: RealSolanaRpcClient,
) : WalletSigningApi {
    override suspend fun performEthRpc(
        rpcRequest: EthereumRpcRequest,
        wallet: EmbeddedWalletDetails,
        entropyId: String,
    ): Result<EthereumRpcResponse> {
        // This suspends until the bridge reports ready. If readiness fails, that failure is
        // returned without contacting the WebView. The ready params supply the access token for
        // the request.
        val initParams = walletConfig.awaitReady().getOrElse { return Result.failure(it) }

        // The handler's Result2 is mapped onto a kotlin Result. Success copies the inner
        // response's method and data into an EthereumRpcResponse. Error becomes an
        // EmbeddedWalletException that carries the handler's message.
        return when (val result = webViewHandler.ethereumRpc(initParams.accessToken, wallet, rpcRequest)) {
            is Result2.Success -> {
                val rpcResponse = result.value.data
                logger.info("Wallet RPC response: $rpcResponse")
                Result.success(
                    EthereumRpcResponse(method = rpcResponse.response.method, data = rpcResponse.response.data),
                )
            }
            is Result2.Error -> {
                logger.error("Error sending rpc request: ${result.message}")
                Result.failure(EmbeddedWalletException(result.message))
            }
        }
    }

    override suspend fun performSolanaSignMessageRpc(
        wallet: EmbeddedWalletDetails,
        entropyId: String,
        message: ByteArray,
    ): Result<SolanaSignMessageResponse> {
        // This check runs before readiness is awaited, so an empty message fails at once, even
        // while the bridge is still not ready.
        if (message.isEmpty()) {
            return Result.failure(EmbeddedWalletException("Solana signMessage requires a non-empty message"))
        }
        val initParams = walletConfig.awaitReady().getOrElse { return Result.failure(it) }

        val result = webViewHandler.solanaSignMessageRpc(
            wallet = wallet,
            accessToken = initParams.accessToken,
            message = message,
        )

        // Logging is only a side effect here. The handler's result, failure included, is returned
        // unchanged.
        result
            .onSuccess { logger.info("Solana sign message RPC response: ${it.signature})") }
            .onFailure { logger.error("Error sending Solana sign message RPC request: ${it.message}") }

        return result
    }

    override suspend fun performSolanaSignAndSendTransactionRpc(
        transaction: ByteArray,
        network: SolanaNetwork,
        wallet: EmbeddedWalletDetails,
        entropyId: String,
        branchId: String?,
        sendOptions: SolanaSendOptions?,
    ): Result<SolanaSignAndSendTransactionResponse> {
        // A signing failure returns here, before anything is sent. An unsigned transaction is
        // therefore never broadcast.
        val signed = performSolanaSignTransactionRpc(
            wallet = wallet,
            entropyId = entropyId,
            transaction = transaction,
        ).getOrElse { return Result.failure(it) }

        logger.info("Broadcasting signed transaction to cluster: $network")

        // signedTransaction is the Base64 text built by performSolanaSignTransactionRpc, and
        // branchId is passed as rpcUrl. A send failure passes through map untouched. On success,
        // the signature is paired with the CAIP-2 chain id for the network.
        return broadcaster.sendTransaction(
            transaction = signed.signedTransaction,
            network = network,
            rpcUrl = branchId,
            options = sendOptions,
        ).map { signature ->
            SolanaSignAndSendTransactionResponse(
                signature = signature,
                caip2 = when (network) {
                    is SolanaNetwork.MainNet -> "solana:5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp"
                    is SolanaNetwork.DevNet -> "solana:EtWTRABZaYq6iMfeYKouRu166VU2xqa1"
                    is SolanaNetwork.TestNet -> "solana:4uhcVJyU9pJkvQyS88uRDiswHXSCkY3z"
                },
            )
        }
    }

    override suspend fun performSolanaSignTransactionRpc(
        wallet: EmbeddedWalletDetails,
        entropyId: String,
        transaction: ByteArray,
    ): Result<SolanaSignTransactionResponse> {
        logger.info("On-device wallet signTransaction - using signMessage workaround")

        // Readiness is awaited before the empty-transaction check, so an unready bridge fails
        // first.
        val initParams = walletConfig.awaitReady().getOrElse { return Result.failure(it) }

        // The try turns unexpected exceptions into EmbeddedWalletException failures, such as a
        // signature string that is not valid Base64.
        return try {
            if (transaction.isEmpty()) {
                val error = EmbeddedWalletException("Invalid transaction: empty transaction data")
                return Result.failure(error)
            }

            // Only the message portion of the transaction is sent for signing. If the codec cannot
            // extract it, its failure is returned.
            val messageBytes = ResultImpls.box_impl<ByteArray>(transactionCodec.extractMessage(transaction)).getOrElse { return Result.failure(it) }

            val signResult = run {
                logger.info("Signing transaction message (${messageBytes.size} bytes) with signMessage RPC")

                // This is the same handler call as performSolanaSignMessageRpc, but its
                // empty-message check does not apply here.
                webViewHandler.solanaSignMessageRpc(
                    wallet = wallet,
                    accessToken = initParams.accessToken,
                    message = messageBytes,
                )
            }

            // Rebuild the transaction with the signature returned for its message.
            val response = signResult.getOrElse { return Result.failure(it) }
            // The handler returns the signature as Base64 text. Decoding it yields the raw bytes
            // that the codec needs.
            val signatureBytes = Base64.Default.decode(response.signature)
            // The message is taken again from the original transaction, so the codec receives the
            // signature, the message and the transaction together.
            val message = ResultImpls.box_impl<ByteArray>(transactionCodec.extractMessage(transaction)).getOrElse { return Result.failure(it) }
            val signedTransactionBytes = ResultImpls.box_impl<ByteArray>(transactionCodec.buildSignedTransaction(
                signatureBytes,
                message,
                transaction,
            )).getOrElse { return Result.failure(it) }

            // The caller receives Base64 text, and sign-and-send forwards it unchanged to the
            // broadcaster.
            val base64Encoded = Base64.Default.encode(signedTransactionBytes)
            logger.info("Successfully built signed transaction (${signedTransactionBytes.size} bytes)")

            Result.success(
                SolanaSignTransactionResponse(
                    signedTransaction = base64Encoded,
                ),
            )
        } catch (error: CancellationException) {
            // This catch must come before the general Exception catch, which would otherwise
            // report coroutine cancellation as a signing failure.
            throw error
        } catch (error: Exception) {
            // Both the log and the returned failure carry the exception's message, which may be
            // null.
            logger.error("Unexpected error in signTransaction: ${error.message}")
            Result.failure(EmbeddedWalletException("Failed to process transaction: ${error.message}"))
        }
    }
}
