/*
 * Handles embedded-wallet work for the signed-in user: Ethereum JSON-RPC calls, Solana signing,
 * and creating first or additional Ethereum and Solana wallets. The RPC methods pick an RPC stack
 * for the wallet from rpcClient, get an access token from the lazily resolved auth object, and
 * pass it as authorization. Wallet creation runs through ensureAuthenticated with an action
 * lambda. The lambda reads the session's linked accounts and chooses primary or additional
 * creation. Both creation paths load the app config first and use the factory chosen from its
 * embedded wallet config.
 */
package io.lanvira.wallet

import io.lanvira.appconfig.AppConfigRepository
import io.lanvira.auth.LanviraAuth
import io.lanvira.auth.internal.AuthState
import io.lanvira.auth.internal.AuthStateHolder
import io.lanvira.wallet.creation.WalletFactorySelector
import io.lanvira.wallet.ethereum.EthereumNetwork
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse
import io.lanvira.wallet.rpc.RpcStackSelector
import io.lanvira.wallet.webview.WebViewBridge
import renrarex.LanviraLoggerImpl
import io.lanvira.auth.internal.AuthAccount.EmbeddedEthereumWalletAccount
import io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.findEthereumWallet
import io.lanvira.auth.internal.findSolanaWallet
import io.lanvira.auth.internal.findWallet
import io.lanvira.auth.internal.toAddressVerifier
import io.lanvira.wallet.solana.SolanaNetwork
import io.lanvira.wallet.solana.SolanaSendOptions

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
        // When the state is anything other than Authenticated, close does nothing and the WebView
        // controller stays alive.
        if (sessionManager.getStateFlow().value is AuthState.Authenticated) {
            webViewController.dispose()
        }
    }

    /**
     * The Lazy delegate builds the auth object on its first access, so nothing is resolved until a
     * wallet call needs it.
     */
    private fun getAuthProvider(): LanviraAuth = authProvider.value

    override suspend fun ethereumRpc(
        wallet: EmbeddedWalletDetails,
        requestContent: EthereumRpcRequest
    ): Result<EthereumRpcResponse> {
        // The RPC stack is chosen before the token is fetched, so it is selected even when the
        // token step then fails.
        val rpcInfo = rpcClient.selectRpcInfo(wallet)
        // Unlike the Solana methods, this path refreshes the session when needed before reading
        // the access token. getOrElse is inline, so the return inside it exits ethereumRpc with
        // the refresh failure unchanged, and no RPC is sent.
        val token =
            getAuthProvider().refreshSessionIfNeeded().map { it.accessToken }.getOrElse {
                return Result.failure(it)
            }

        return rpcInfo.performEthRpc(requestContent, wallet, token)
    }

    override suspend fun createEthereumWallet(): Result<String> {
        // The action runs with allowAdditional = false, so this public entry point only creates
        // a first wallet.
        return getAuthProvider().ensureAuthenticated(
            ethereumWalletAction(allowAdditional = false)
        )
    }

    override suspend fun performJsonRpc(rpcRequest: EthereumRpcRequest): Result<String> {
        // The request always goes to Ethereum Mainnet through defaultNetwork, whatever network the
        // caller has in mind. Only the response's data field reaches the caller.
        return jsonRpcExecutor.handleJsonRpc(rpcRequest, defaultNetwork).map { it.data }
    }

    /**
     * With allowAdditional = false, a user who already has a linked Solana wallet gets a failure
     * instead of a second wallet.
     */
    override suspend fun createSolanaWallet(): Result<String> {
        return getAuthProvider().ensureAuthenticated(
            solanaWalletAction(allowAdditional = false)
        )
    }

    suspend fun createPrimaryEthereumWallet(
        entropyId: String,
        entropyIdVerifier: String?
    ): Result<String> {
        val config = configProvider.loadAppConfig()

        // A failed config load is passed straight back, and no factory is selected.
        val error = config.exceptionOrNull()

        if (error != null) {
            return Result.failure(error)
        }

        // getOrThrow cannot throw here, because the failure case already returned above.
        val appConfig = config.getOrThrow()

        // The factory is chosen again on every call from the freshly loaded embedded wallet
        // config. A change in config therefore takes effect on the next creation.
        val walletCreator = walletCreatorFactory.selectFactory(appConfig.embeddedWalletConfig)
        // From ethereumWalletAction, entropyId is the session access token and entropyIdVerifier
        // is the address of the user's Solana wallet, or null when there is none.
        return walletCreator.createEthereumWallet(entropyId, entropyIdVerifier)
    }

    /**
     * Follows the same load-config-then-select-factory steps as primary creation. It adds
     * hdWalletIndex, which the wallet actions set to the count of wallets already linked on that
     * chain.
     */
    suspend fun createAdditionalWallet(
        entropyId: String,
        hdWalletIndex: Int,
        entropyWalletDetails: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<String> {
        val config = configProvider.loadAppConfig()

        val error = config.exceptionOrNull()

        if (error != null) {
            return Result.failure(error)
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
    ): Result<String> {
        // Only this flag stands between the caller and the creation of an additional Ethereum
        // wallet.
        if (allowAdditional) {
            return createAdditionalWallet(entropyId, hdWalletIndex, entropyWalletDetails)
        } else {
            // The Solana variant uses the same wording, so the message alone does not show which
            // chain was refused.
            val errorMessage =
                "User already has an embedded wallet. To create an additional wallet, " +
                    "set allowAdditional to true."
            logger.error(errorMessage)
            return Result.failure(EmbeddedWalletException(errorMessage))
        }
    }

    /**
     * Mirrors createPrimaryEthereumWallet but calls the factory's Solana creation.
     */
    suspend fun createPrimarySolanaWallet(
        entropyId: String,
        entropyIdVerifier: String?
    ): Result<String> {
        val config = configProvider.loadAppConfig()

        val error = config.exceptionOrNull()

        if (error != null) {
            return Result.failure(error)
        }

        val appConfig = config.getOrThrow()

        val walletCreator = walletCreatorFactory.selectFactory(appConfig.embeddedWalletConfig)
        return walletCreator.createSolanaWallet(entropyId, entropyIdVerifier)
    }

    /**
     * Mirrors createAdditionalWallet for Solana, with the same config failure short-circuit.
     */
    suspend fun createAdditionalSolanaWallet(
        entropyId: String,
        hdWalletIndex: Int,
        entropyWalletDetails: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<String> {
        val config = configProvider.loadAppConfig()

        val error = config.exceptionOrNull()

        if (error != null) {
            return Result.failure(error)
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
    ): Result<String> {
        // Only this flag stands between the caller and the creation of an additional Solana
        // wallet.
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

    // Creates the primary Ethereum wallet when the user has none, otherwise an additional one
    private fun ethereumWalletAction(allowAdditional: Boolean): suspend (InternalAuthSession) -> Result<String> = ethereumWalletAction@{ session ->
        val accessToken = session.accessToken
        // Only embedded Ethereum accounts are counted. Linked wallets on other chains do not
        // affect the primary-or-additional choice.
        val linkedWallets = session.user.linkedAccounts.filterIsInstance<EmbeddedEthereumWalletAccount>()
        val primaryWallet = linkedWallets.size
        // With no Ethereum wallet yet, the primary one is created, even if the user already holds
        // a Solana wallet.
        if (primaryWallet == 0) {
            // Example: a user with no Ethereum wallet and one Solana wallet gets a primary
            // Ethereum wallet with that Solana address as the verifier. A user with neither passes
            // null.
            val primarySolanaWallet = session.user.linkedAccounts.findSolanaWallet()?.address
            createPrimaryEthereumWallet(accessToken, primarySolanaWallet)
        } else {
            // The additional path needs a linked wallet to derive the address verifier. If
            // findWallet returns null, creation fails before the allowAdditional check.
            val entropyWallet = session.user.linkedAccounts.findWallet()
                ?: return@ethereumWalletAction Result.failure(EmbeddedWalletException("Primary wallet for entropy is null"))
            // The wallet count becomes the HD index. Example: a user with 2 Ethereum wallets and
            // allowAdditional true asks for index 2.
            createAdditionalEthereumWalletIfAllowed(
                allowAdditional,
                accessToken,
                primaryWallet,
                entropyWallet.toAddressVerifier()
            )
        }
    }

    // Creates the primary Solana wallet when the user has none, otherwise an additional one
    private fun solanaWalletAction(allowAdditional: Boolean): suspend (InternalAuthSession) -> Result<String> = solanaWalletAction@{ session ->
        val accessToken = session.accessToken
        // Only embedded Solana accounts are counted for the Solana decision.
        val linkedWallets = session.user.linkedAccounts.filterIsInstance<EmbeddedSolanaWalletAccount>()
        val primaryWallet = linkedWallets.size
        if (primaryWallet == 0) {
            // Despite its name, this value holds the address of the user's Ethereum wallet. It is
            // used as the verifier for the new primary Solana wallet.
            val primarySolanaWallet = session.user.linkedAccounts.findEthereumWallet()?.address
            createPrimarySolanaWallet(accessToken, primarySolanaWallet)
        } else {
            // As on the Ethereum side, a null from findWallet ends creation with a failure before
            // allowAdditional is checked.
            val entropyWallet = session.user.linkedAccounts.findWallet()
                ?: return@solanaWalletAction Result.failure(EmbeddedWalletException("Primary wallet for entropy is null"))
            // The wallet count becomes the HD index. Example: one existing Solana wallet with
            // allowAdditional true asks for index 1.
            createAdditionalSolanaWalletIfAllowed(
                allowAdditional,
                accessToken,
                primaryWallet,
                entropyWallet.toAddressVerifier()
            )
        }
    }

    /**
     * Sign and send a Solana transaction
     */
    private suspend fun solanaSignAndSendTransactionRpc(
        walletId: EmbeddedWalletDetails,
        transaction: ByteArray,
        chain: SolanaNetwork,
        rpcUrl: String,
        sendOptions: SolanaSendOptions
    ): Result<String> {
        // The RPC stack is chosen per wallet, the same way as in ethereumRpc.
        val rpcInfo = rpcClient.selectRpcInfo(walletId)
        // The token comes from getCurrentUser without a refresh. A failure is returned as is, and
        // nothing is signed or sent.
        val accessToken = getAuthProvider().getCurrentUser().map { it.accessToken }.getOrElse {
            return Result.failure(it)
        }
        // The transaction is signed and broadcast through rpcUrl with the given network and send
        // options. Only the resulting signature is returned.
        return rpcInfo.performSolanaSignAndSendTransactionRpc(
            transaction = transaction,
            network = chain,
            wallet = walletId,
            authorization = accessToken,
            rpcUrl = rpcUrl,
            options = sendOptions
        ).map { it.signature }
    }

    /**
     * Signs an arbitrary message with the embedded Solana wallet, using the current user's token
     * without a refresh.
     */
    suspend fun solanaSignMessageRpc(
        walletId: EmbeddedWalletDetails,
        message: ByteArray
    ): Result<String> {
        val rpcInfo = rpcClient.selectRpcInfo(walletId)
        val accessToken = getAuthProvider().getCurrentUser().map { it.accessToken }.getOrElse {
            return Result.failure(it)
        }
        // The response is reduced to its signature string.
        return rpcInfo.performSolanaSignMessageRpc(
            wallet = walletId,
            authorization = accessToken,
            message = message
        ).map { it.signature }
    }

    /**
     * Signs a Solana transaction without sending it, so the caller receives the signed transaction
     * rather than a signature.
     */
    private suspend fun solanaSignTransactionRpc(
        walletId: EmbeddedWalletDetails,
        transaction: ByteArray,
    ): Result<String> {
        val rpcInfo = rpcClient.selectRpcInfo(walletId)
        // A failure to get the current user is returned unchanged, and no signing request is made.
        val accessToken = getAuthProvider().getCurrentUser().map { it.accessToken }.getOrElse {
            return Result.failure(it)
        }
        return rpcInfo.performSolanaSignTransactionRpc(
            wallet = walletId,
            authorization = accessToken,
            transaction = transaction
        ).map { it.signedTransaction }
    }
}
