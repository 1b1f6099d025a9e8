/*
 * Creates primary Solana and Ethereum wallets, and additional wallets on either chain, through a
 * web view handler, and returns the new wallet's address in a Kotlin Result. For a primary wallet,
 * the code builds an iframe request from a fresh request id, an event type and the request data.
 * It sends that request through the MFA manager's retry helper with a 60-second timeout. If the
 * network monitor reports Disconnected, or no MFA manager exists, it builds a Result2.Error
 * locally and sends nothing. Additional wallets go through the handler's createAdditionalWallet
 * call with a chain string, the entropy fields and an index. Every method may first wait on the
 * bridge, then maps Success or Error the same way.
 */
package io.lanvira.wallet.creation

import io.lanvira.network.ConnectionState
import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.sdk.webview.mfaErrorMapper
import io.lanvira.sdk.webview.requestWithMfaRetry
import io.lanvira.wallet.ChainType
import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.WebViewBridge
import io.lanvira.wallet.webview.Result2
import logging.SdkLogger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Creates wallets by sending requests through the web view handler. Each method returns a Result:
 * a Result2.Error becomes a failed Result holding an EmbeddedWalletException with the
 * error's message, and nothing is thrown for it.
 */
internal class RealWebViewWalletCreator(
    private val webViewHandler: RealWebViewHandler,
    private val logger: SdkLogger,
    private val connectionManager: WebViewBridge
) : WalletCreator {

    /**
     * Returns the publicKey of the new Solana wallet. ethereumAddress may be null; it is placed in
     * the request data as given.
     */
    override suspend fun createSolanaWallet(
        accessToken: String,
        ethereumAddress: String?
    ): Result<String> {
        // The bridge is awaited only when isReady reports true. If that wait fails, its failure
        // is returned as the result and no request is sent.
        if (connectionManager.isReady == true) {
            logger.debug("Primary wallet requires connection before creating wallet. Connecting first.")
            connectionManager.awaitReady().onFailure { return Result.failure(it) }
        }

        val requestData = io.lanvira.sdk.webview.CreateSolanaWalletRequestData(
            accessToken = accessToken,
            ethereumAddress = ethereumAddress
        )

        // A random UUID is drawn on each call and lowercased, so each request built here carries
        // its own id.
        val requestId = java.util.UUID.randomUUID().toString().lowercase()
        val eventType = io.lanvira.wallet.webview.LanviraEventType.CreateSolanaWallet

        val request = io.lanvira.wallet.webview.LanviraIFrameRequest(
            id = requestId,
            event = eventType,
            data = requestData
        )

        // The timeout is captured by the retried lambda, so each sendRequest call made by the
        // retry helper waits up to 60 seconds.
        val timeout = 60.toDuration(DurationUnit.SECONDS)
        // Requests fail fast when offline or when the MFA manager has not been set up
        val responseResult: Result2<LanviraIFrameSuccessResponse.CreateSolanaWalletResponse> =
            if (webViewHandler.networkMonitor.state is ConnectionState.Disconnected) {
                Result2.Error("device_not_connected", "The device is not connected to the internet.")
            } else {
                // The state holder and its value may each be null; either case leads to the
                // mfa_manager_not_available error.
                val mfaManager = webViewHandler.mfaManagerState?.value
                if (mfaManager == null) {
                    webViewHandler.logError("MFA manager not available for $eventType request")
                    Result2.Error(
                        "mfa_manager_not_available",
                        "MFA manager is not initialized. This should never happen."
                    )
                } else {
                    // The retry predicate matches only a Result2.Error with an MFA error code.
                    // Success responses never match.
                    mfaManager.requestWithMfaRetry(
                        { webViewHandler.sendRequest<io.lanvira.sdk.webview.CreateSolanaWalletRequestData, LanviraIFrameSuccessResponse.CreateSolanaWalletResponse>(request, timeout) },
                        { response -> webViewHandler.isMfaEvent(response) },
                        mfaErrorMapper
                    )
                }
            }

        // The when is exhaustive over Success and Error, so a new Result2 subtype would need
        // a branch here.
        return when (responseResult) {
            is Result2.Success -> {
                // Response is typed as CreateSolanaWalletResponse
                val walletAddress =
                    responseResult.value.data.publicKey
                // The Solana primary path reads publicKey from the response data, while the other
                // three paths read address.
                logger.debug("Newly created Solana wallet address: $walletAddress")
                Result.success(walletAddress)
            }
            is Result2.Error -> {
                logger.error("Error creating Solana wallet: ${responseResult.message}")
                // Only the message of the Result2.Error reaches the exception; its code, such as
                // device_not_connected, is dropped here.
                Result.failure(io.lanvira.wallet.EmbeddedWalletException(responseResult.message))
            }
        }
    }


    /**
     * Creates another Solana wallet under an existing entropy wallet at walletIndex. Unlike the
     * primary path, it makes no network or MFA check here and leaves the sending to
     * createAdditionalWallet.
     */
    override suspend fun createAdditionalSolanaWallet(
        accessToken: String,
        walletIndex: Int,
        entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<String> {
        if (connectionManager.isReady == true) {
            connectionManager.awaitReady().onFailure { return Result.failure(it) }
        }

        // The subject is the constant ChainType.Solana, so this yields "solana". The when is used
        // as a value, so it must cover every ChainType entry, and a new entry would need a branch
        // here.
        val chainType = when (ChainType.Solana) {
            ChainType.Ethereum -> "ethereum"
            ChainType.Solana -> "solana"
        }

        // The success value's data.address becomes the returned wallet address. The error message
        // is wrapped the same way as on the primary paths.
        val responseResult = webViewHandler.createAdditionalWallet(
            accessToken = accessToken,
            chainType = chainType,
            entropyId = entropyWallet.address,
            entropyIdVerifier = entropyWallet.entropyIdVerifier,
            walletIndex = walletIndex
        )

        return when (responseResult) {
            is Result2.Success -> {
                val walletAddress =
                    responseResult.value.data.address
                logger.debug(
                    "Successfully created additional solana wallet with ${entropyWallet.entropyIdVerifier}: $walletAddress"
                )
                Result.success(walletAddress)
            }
            is Result2.Error -> {
                logger.error("Error creating additional solana wallet: ${responseResult.message}")
                Result.failure(io.lanvira.wallet.EmbeddedWalletException(responseResult.message))
            }
        }
    }
    /**
     * Follows createAdditionalSolanaWallet but sends the chain string "ethereum" and takes the
     * entropy id from entropyWallet.entropyId.
     */
    override suspend fun createAdditionalEthereumWallet(
        accessToken: String,
        walletIndex: Int,
        entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<String> {
        if (connectionManager.isReady == true) {
            connectionManager.awaitReady().onFailure { return Result.failure(it) }
        }

        // The constant subject ChainType.Ethereum makes this evaluate to "ethereum".
        val chainType = when (ChainType.Ethereum) {
            ChainType.Ethereum -> "ethereum"
            ChainType.Solana -> "solana"
        }

        val responseResult = webViewHandler.createAdditionalWallet(
            accessToken = accessToken,
            chainType = chainType,
            entropyId = entropyWallet.entropyId,
            entropyIdVerifier = entropyWallet.entropyIdVerifier,
            walletIndex = walletIndex
        )

        return when (responseResult) {
            is Result2.Success -> {
                val walletAddress =
                    responseResult.value.data.address
                logger.debug("Newly created ethereum wallet address: $walletAddress")
                Result.success(walletAddress)
            }
            is Result2.Error -> {
                logger.error("Error creating additional ethereum wallet: ${responseResult.message}")
                Result.failure(io.lanvira.wallet.EmbeddedWalletException(responseResult.message))
            }
        }
    }

    /**
     * Returns the address of the new Ethereum wallet. solanaAddress may be null and is carried in
     * the request data.
     */
    override suspend fun createEthereumWallet(
        accessToken: String,
        solanaAddress: String?
    ): Result<String> {
        if (connectionManager.isReady == true) {
            logger.debug("Primary wallet requires connection before creating wallet. Connecting first.")
            connectionManager.awaitReady().onFailure { return Result.failure(it) }
        }

        val requestData = io.lanvira.sdk.webview.CreateEthereumWalletRequestData(
            accessToken = accessToken,
            solanaAddress = solanaAddress
        )

        // The request id is random and lowercased, as on the Solana path, and the event type is
        // CreateEthereumWallet.
        val requestId = java.util.UUID.randomUUID().toString().lowercase()
        val eventType = io.lanvira.wallet.webview.LanviraEventType.CreateEthereumWallet

        val request = io.lanvira.wallet.webview.LanviraIFrameRequest(
            id = requestId,
            event = eventType,
            data = requestData
        )

        val timeout = 60.toDuration(DurationUnit.SECONDS)
        // Requests fail fast when offline or when the MFA manager has not been set up
        val responseResult: Result2<LanviraIFrameSuccessResponse.CreateEthereumWalletResponse> =
            if (webViewHandler.networkMonitor.state is ConnectionState.Disconnected) {
                Result2.Error("device_not_connected", "The device is not connected to the internet.")
            } else {
                // A null state holder or a null value both give the mfa_manager_not_available
                // error without sending a request.
                val mfaManager = webViewHandler.mfaManagerState?.value
                if (mfaManager == null) {
                    webViewHandler.logError("MFA manager not available for $eventType request")
                    Result2.Error(
                        "mfa_manager_not_available",
                        "MFA manager is not initialized. This should never happen."
                    )
                } else {
                    // The explicit type arguments fix the success type to
                    // CreateEthereumWalletResponse, and the when below relies on that type when it
                    // reads data.address.
                    mfaManager.requestWithMfaRetry(
                        { webViewHandler.sendRequest<io.lanvira.sdk.webview.CreateEthereumWalletRequestData, LanviraIFrameSuccessResponse.CreateEthereumWalletResponse>(request, timeout) },
                        { response -> webViewHandler.isMfaEvent(response) },
                        mfaErrorMapper
                    )
                }
            }

        return when (responseResult) {
            is Result2.Success -> {
                // Response is typed as CreateEthereumWalletResponse
                val walletAddress =
                    responseResult.value.data.address
                logger.debug("Newly created Ethereum wallet address: $walletAddress")
                Result.success(walletAddress)
            }
            is Result2.Error -> {
                // The logged text and the exception share the same message, taken from the
                // Result2.Error.
                logger.error("Error creating Ethereum wallet: ${responseResult.message}")
                Result.failure(io.lanvira.wallet.EmbeddedWalletException(responseResult.message))
            }
        }
    }
}
