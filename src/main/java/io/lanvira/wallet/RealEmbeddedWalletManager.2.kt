package io.lanvira.wallet

import io.lanvira.appconfig.AppConfigRepository
import io.lanvira.auth.LanviraAuth
import io.lanvira.auth.internal.AuthState
import io.lanvira.auth.internal.AuthStateHolder
import io.lanvira.wallet.creation.WalletFactorySelector
import io.lanvira.wallet.ethereum.EthereumNetwork
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.rpc.RpcStackSelector
import io.lanvira.wallet.webview.WebViewBridge
import renrarex.LanviraLoggerImpl

/**
 * Implementation of [EmbeddedWalletRepository].
 */
internal class RealEmbeddedWalletManager(
    private val logger: LanviraLoggerImpl,
    private val sessionManager: AuthStateHolder,
    private val webViewController: WebViewBridge,
    private val rpcClient: RpcStackSelector,
    private val authProvider: Lazy<LanviraAuth>,
    private val configProvider: AppConfigRepository,
    private val walletCreatorFactory: WalletFactorySelector,
    private val jsonRpcExecutor: JsonRpcHandler,
) : EmbeddedWalletRepository {
    // Network used for plain JSON-RPC requests
    private val defaultNetwork = EthereumNetwork.Mainnet.instance

    /**
     * Closes the WebView controller, but only while the user is authenticated.
     */
    override fun close() {
        // When the session is not authenticated this is a no-op, so the WebView controller is left
        // undisposed.
        if (sessionManager.getStateFlow().value is AuthState.Authenticated) {
            webViewController.dispose()
        }
    }

    /**
     * The auth provider is resolved on first use rather than when this manager is constructed.
     */
    private fun getAuthProvider(): LanviraAuth = authProvider.value

    override suspend fun ethereumRpc(
        wallet: EmbeddedWalletDetails,
        requestContent: EthereumRpcRequest
    ): Result<EthereumRpcResponse> {
        // The RPC stack is chosen per wallet before the token refresh, so the choice is made even
        // when the refresh then fails.
        val rpcInfo = rpcClient.selectRpcInfo(wallet)
        val token =
            getAuthProvider().refreshSessionIfNeeded().map { it.accessToken }.getOrElse {
                // This returns from ethereumRpc itself, so signing is never attempted without a
                // fresh access token and the refresh error reaches the caller.
                return toFailure(it)
            }

        return rpcInfo.signEthereumTransaction(requestContent, wallet, token)
    }

    override suspend fun createEthereumWallet(): Result<List<LanviraEmbeddedWallet>> {
        // The action gets this manager and allowAdditionalWallet = false, so this public entry
        // point only creates a first wallet.
        return getAuthProvider().ensureAuthenticated(
            BackendRequestedAction.CreateEthereumWalletAction(
                manager = this,
                allowAdditionalWallet = false
            )
        )
    }

    override suspend fun performJsonRpc(rpcRequest: EthereumRpcRequest): Result<String> {
        // Always runs against mainnet, whatever network any wallet uses.
        return jsonRpcExecutor.handleRequest(rpcRequest, defaultNetwork)
    }

    override suspend fun createSolanaWallet(): Result<List<LanviraEmbeddedWallet>> {
        return getAuthProvider().ensureAuthenticated(
            BackendRequestedAction.CreateSolanaWalletAction(
                manager = this,
                allowAdditionalWallet = false
            )
        )
    }

    suspend fun createPrimaryEthereumWallet(
        entropyId: String,
        entropyIdVerifier: String
    ): Result<LanviraEmbeddedWallet> {
        val config = configProvider.loadAppConfig()

        val error = config.exceptionOrNull()

        // A config load failure ends creation here, before a wallet factory is selected.
        if (error != null) {
            return toFailure(error)
        }

        // Cannot throw, because a Result with no exception is a success.
        val appConfig = config.getOrThrow()

        // The factory is selected from the config loaded on this call, so config changes apply on
        // the next creation.
        val walletCreator = walletCreatorFactory.selectFactory(appConfig.embeddedWalletConfig)
        return walletCreator.createEthereumWallet(entropyId, entropyIdVerifier)
    }

    suspend fun createAdditionalWallet(
        entropyId: String,
        hdWalletIndex: Int,
        entropyWalletDetails: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<LanviraEmbeddedWallet> {
        val config = configProvider.loadAppConfig()

        val error = config.exceptionOrNull()

        if (error != null) {
            return toFailure(error)
        }

        val appConfig = config.getOrThrow()

        val walletCreator = walletCreatorFactory.selectFactory(appConfig.embeddedWalletConfig)
        return walletCreator.createAdditionalEthereumWallet(entropyId, hdWalletIndex, entropyWalletDetails)
    }

    /**
     * Creates an additional Ethereum wallet when [allowAdditional] is true; otherwise logs an
     * error and returns a failure.
     */
    suspend fun createAdditionalEthereumWalletIfAllowed(
        allowAdditional: Boolean,
        entropyId: String,
        hdWalletIndex: Int,
        entropyWalletDetails: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<LanviraEmbeddedWallet> {
        // When false, neither the config load nor wallet creation runs.
        if (allowAdditional) {
            return createAdditionalWallet(entropyId, hdWalletIndex, entropyWalletDetails)
        } else {
            val errorMessage =
                "User already has an embedded wallet. To create an additional wallet, " +
                    "set allowAdditional to true."
            logger.error(errorMessage)
            // The returned failure carries the same message that was logged.
            return Result.failure(EmbeddedWalletException(errorMessage))
        }
    }

    suspend fun createPrimarySolanaWallet(
        entropyId: String,
        entropyIdVerifier: String
    ): Result<LanviraEmbeddedWallet> {
        val config = configProvider.loadAppConfig()

        val error = config.exceptionOrNull()

        if (error != null) {
            return toFailure(error)
        }

        val appConfig = config.getOrThrow()

        // The factory is selected from the config loaded on this call, as in the Ethereum path.
        val walletCreator = walletCreatorFactory.selectFactory(appConfig.embeddedWalletConfig)
        return walletCreator.createSolanaWallet(entropyId, entropyIdVerifier)
    }

    suspend fun createAdditionalSolanaWallet(
        entropyId: String,
        hdWalletIndex: Int,
        entropyWalletDetails: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<LanviraEmbeddedWallet> {
        val config = configProvider.loadAppConfig()

        val error = config.exceptionOrNull()

        if (error != null) {
            return toFailure(error)
        }

        val appConfig = config.getOrThrow()

        val walletCreator = walletCreatorFactory.selectFactory(appConfig.embeddedWalletConfig)
        return walletCreator.createAdditionalSolanaWallet(entropyId, hdWalletIndex, entropyWalletDetails)
    }

    /**
     * Creates an additional Solana wallet when [allowAdditional] is true; otherwise logs an
     * error and returns a failure.
     */
    suspend fun createAdditionalSolanaWalletIfAllowed(
        allowAdditional: Boolean,
        entropyId: String,
        hdWalletIndex: Int,
        entropyWalletDetails: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<LanviraEmbeddedWallet> {
        // When false, neither the config load nor wallet creation runs.
        if (allowAdditional) {
            return createAdditionalSolanaWallet(entropyId, hdWalletIndex, entropyWalletDetails)
        } else {
            val errorMessage =
                "User already has an embedded wallet. To create an additional wallet, " +
                    "set allowAdditional to true."
            logger.error(errorMessage)
            return Result.failure(EmbeddedWalletException(errorMessage))
        }
    }
}
