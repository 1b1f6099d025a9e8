/*
 * Keeps on-device embedded wallets connected through a web view for the signed-in user, and caches
 * each wallet's connected state keyed by the wallet's address. An auth-state collector started in
 * init connects the primary wallet in the background whenever the user is authenticated, and drops
 * every cached state when the user becomes unauthenticated. Public callers resolve the current
 * session, then go through attemptConnectWallet, the mutex-guarded connectWallet and the
 * three-argument connectWallet, which sends a Connect request with MFA retry. A
 * "wallet_not_on_device" error triggers one Recover request followed by a single reconnect attempt
 * that is not allowed to recover again.
 */
package io.lanvira.wallet.webview

import io.lanvira.auth.internal.AuthState
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.RealInternalAuthStateRepository
import io.lanvira.auth.internal.AuthAccount.WalletAccount
import io.lanvira.auth.internal.findWallet
import io.lanvira.auth.internal.toStack
import io.lanvira.auth.internal.toWalletDetails
import io.lanvira.network.ConnectionState as NetworkConnectionState
import io.lanvira.sdk.webview.ConnectWalletRequestData
import io.lanvira.sdk.webview.mfaErrorMapper
import io.lanvira.sdk.webview.requestWithMfaRetry
import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.sdk.webview.RecoverWalletRequestData
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.LanviraStack
import renrarex.LanviraLoggerImpl
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RealWebViewWalletConnector(
    private val webViewHandler: RealWebViewHandler,
    private val logger: LanviraLoggerImpl,
    private val authStateProvider: RealInternalAuthStateRepository
) : WebViewBridge {

    /**
     * SupervisorJob keeps one failed launched coroutine from cancelling the scope, so later
     * background connects can still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Entries are keyed by wallet.address and are created only after a successful connect. The
     * stored Connected value carries the entropyId returned by the web view.
     */
    private val connectionStates =
        ConcurrentHashMap<String, MutableStateFlow<ConnectionState>>()
    /**
     * A single lock for all wallets, so only one Connect or Recover exchange is in flight at a
     * time.
     */
    private val connectMutex = Mutex()

    /**
     * Reports true when the session is authenticated and its linked accounts contain a wallet,
     * whether or not that wallet is connected yet. Every other state yields false.
     */
    override val isReady: Boolean?
        get() {
            val authState = authStateProvider.state.value
            return when (authState) {
                is AuthState.Authenticated -> authState.session.user.linkedAccounts.findWallet() != null
                else -> false
            }
        }

    init {
        scope.launch {
            // collectLatest would cancel a slow handler on the next emission, but the
            // Authenticated branch only launches a separate coroutine in scope, so a connect
            // already under way is not cancelled by later states.
            authStateProvider.state.collectLatest { authState ->
                when (authState) {
                    is AuthState.Authenticated -> connectPrimaryEmbeddedWalletInBackgroundIfNeeded()
                    is AuthState.Unauthenticated -> {
                        logger.internalError("User is unauthenticated. Disconnecting wallets.")
                        // Clearing the cache means the next login sends a fresh Connect instead of
                        // reusing a Connected entry from the previous session.
                        connectionStates.clear()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Re-reads the auth state when the coroutine runs rather than using the emitted value, and
     * does nothing if there is no wallet. The Result is discarded, so failures are visible only
     * through logging.
     */
    fun connectPrimaryEmbeddedWalletInBackgroundIfNeeded() {
        scope.launch {
            val authState = authStateProvider.state.value
            when (authState) {
                is AuthState.Authenticated -> {
                    val wallet = authState.session.user.linkedAccounts.findWallet() ?: return@launch
                    attemptConnectWallet(authState.session, wallet)
                }

                else -> Unit
            }
        }
    }

    /**
     * Connects the wallet found in the session's linked accounts and pairs the resulting address
     * with the session's access token.
     */
    override suspend fun awaitReady(): Result<AuthenticatedAndConnectedState> {
        val authSession = getAuthSession().getOrElse { return Result.failure(it) }
        val wallet = authSession.user.linkedAccounts.findWallet()
            ?: return Result.failure(EmbeddedWalletException("User doesn't have an embedded wallet."))
        return attemptConnectWallet(authSession, wallet)
            .map { walletAddress ->
                AuthenticatedAndConnectedState(
                    accessToken = authSession.accessToken,
                    walletAddress = walletAddress
                )
            }
    }

    /**
     * Same as awaitReady but connects the wallet the caller passes in, rather than looking one up.
     */
    override suspend fun handleRequest(wallet: WalletAccount): Result<AuthenticatedAndConnectedState> {
        val authSession = getAuthSession().getOrElse { return Result.failure(it) }
        return attemptConnectWallet(authSession, wallet)
            .map { walletAddress ->
                AuthenticatedAndConnectedState(
                    accessToken = authSession.accessToken,
                    walletAddress = walletAddress
                )
            }
    }

    /** Drops the cached connection states, so the next request connects afresh. */
    override fun dispose() {
        connectionStates.clear()
    }

    //region Connect Wallet
    private suspend fun attemptConnectWallet(
        authSession: InternalAuthSession,
        wallet: WalletAccount,
    ): Result<String> {
        // Only wallets whose stack is OnDevice go through the web view, and any other stack fails
        // immediately without touching the cache.
        if (wallet.toStack() != LanviraStack.OnDevice) {
            logger.internalError("This wallet type does not need to be connected via webview.")
            return Result.failure(
                EmbeddedWalletException("Wallet type does not need to be connected via webview.")
            )
        }

        // Lock-free fast path: an already cached connection returns its stored address without
        // sending anything.
        val walletState = connectionStates[wallet.address]
        if (walletState?.value is ConnectionState.Connected) {
            logger.debug("Wallet already connected.")
            return Result.success((walletState.value as ConnectionState.Connected).walletAddress)
        }

        logger.debug("Wallet exists and is not connected, attempting to connect.")
        // The session's access token travels as the walletAddress argument and ends up as
        // ConnectWalletRequestData.accessToken.
        return connectWallet(walletAddress = authSession.accessToken, wallet = wallet)
    }

    private suspend fun connectWallet(
        walletAddress: String,
        wallet: WalletAccount,
    ): Result<String> {
        return when (val walletState = connectionStates[wallet.address]?.value) {
            is ConnectionState.Connected -> {
                logger.info("Wallet already connected, no op.")
                Result.success(walletState.walletAddress)
            }
            else -> connectMutex.withLock {
                connectWallet(
                    walletAddress = walletAddress,
                    wallet = wallet,
                    shouldRecover = true
                )
            }
        }
    }

    private suspend fun connectWallet(
        walletAddress: String,
        wallet: WalletAccount,
        shouldRecover: Boolean,
    ): Result<String> {
        // Rechecked under the lock. A caller that waited while another coroutine finished
        // connecting the same wallet returns the cached address instead of sending a second
        // Connect.
        val currentState = connectionStates[wallet.address]?.value
        if (currentState is ConnectionState.Connected) {
            logger.info("Wallet already connected, no op.")
            return Result.success(currentState.walletAddress)
        }

        val walletDetails = wallet.toWalletDetails(verifierWallet = wallet)
        // Each request gets a fresh random UUID, lowercased with Locale.ROOT so the text does not
        // depend on the device locale.
        val request = LanviraIFrameRequest(
            id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
            event = LanviraEventType.Connect,
            data = ConnectWalletRequestData(
                accessToken = walletAddress,
                wallet = walletDetails
            )
        )
        webViewHandler.logInfo("Attempting to connect to wallet")
        // The 30-second limit is handed to sendRequest on every attempt made inside
        // requestWithMfaRetry.
        val timeout = 30.seconds
        // Fails fast when offline or when the MFA manager is missing
        val response: Result2<LanviraIFrameSuccessResponse.ConnectWalletResponse> =
            if (webViewHandler.networkMonitor.state is NetworkConnectionState.Disconnected) {
                // This error type is not "wallet_not_on_device", so being offline fails straight
                // away without a recovery attempt.
                Result2.Error("device_not_connected", "The device is not connected to the internet.")
            } else {
                val mfaManager = webViewHandler.mfaManagerState?.value
                if (mfaManager == null) {
                    webViewHandler.logError("MFA manager not available for ${LanviraEventType.Connect} request")
                    Result2.Error(
                        "mfa_manager_not_available",
                        "MFA manager is not initialized. This should never happen."
                    )
                } else {
                    // Passes the send lambda, a predicate that lets the handler classify MFA
                    // events, and mfaErrorMapper. The call's outcome, success or Result2.Error,
                    // feeds the branch below.
                    mfaManager.requestWithMfaRetry(
                        { webViewHandler.sendRequest<ConnectWalletRequestData, LanviraIFrameSuccessResponse.ConnectWalletResponse>(request, timeout) },
                        { webViewHandler.isMfaEvent(it) },
                        mfaErrorMapper
                    )
                }
            }
        return when (response) {
            is Result2.Success -> {
                logger.info("Wallet '${wallet.address}' connected!")
                // The entropyId from the response is what gets cached and returned as the wallet
                // address.
                val walletAddress1 = response.value.data.entropyId
                val walletState =
                    connectionStates.getOrPut(wallet.address) { MutableStateFlow(ConnectionState.Disconnected) }
                walletState.value = ConnectionState.Connected(walletAddress1)
                Result.success(walletAddress1)
            }
            is Result2.Error -> if (response.type == "wallet_not_on_device" && shouldRecover) {
                logger.info("Wallet needs recovery. Attempting to recover.")
                // This still runs inside connectMutex.withLock. The recovery path calls the
                // three-argument overload, which never takes the lock, and that matters because
                // kotlinx Mutex is not reentrant and would otherwise suspend forever.
                recoverWalletThenTryConnecting(walletAddress = walletAddress, wallet = wallet)
            } else {
                val errorText = response.message
                logger.error("Error connecting wallet: $errorText")
                Result.failure(EmbeddedWalletException(errorText))
            }
        }
    }
    //endregion

    //region Recover Wallet
    private suspend fun recoverWalletThenTryConnecting(
        walletAddress: String,
        wallet: WalletAccount,
    ): Result<String> {
        val walletDetails = wallet.toWalletDetails(verifierWallet = wallet)
        // The Recover request identifies the wallet by its entropyId and entropyIdVerifier, taken
        // from the same details the Connect request used.
        val entropyDetails = walletDetails.entropyWalletDetails

        val requestData = RecoverWalletRequestData(
            accessToken = walletAddress,
            entropyId = entropyDetails.entropyId,
            entropyIdVerifier = entropyDetails.entropyIdVerifier
        )

        val request = LanviraIFrameRequest(
            id = java.util.UUID.randomUUID().toString().lowercase(Locale.ROOT),
            event = LanviraEventType.Recover,
            data = requestData
        )

        webViewHandler.logInfo("Attempting to recover wallet")
        val timeout = 30.seconds
        // Fails fast when offline or when the MFA manager is missing
        val response: Result2<LanviraIFrameSuccessResponse.RecoverWalletResponse> =
            if (webViewHandler.networkMonitor.state is NetworkConnectionState.Disconnected) {
                Result2.Error("device_not_connected", "The device is not connected to the internet.")
            } else {
                val mfaManager = webViewHandler.mfaManagerState?.value
                if (mfaManager == null) {
                    webViewHandler.logError("MFA manager not available for ${LanviraEventType.Recover} request")
                    Result2.Error(
                        "mfa_manager_not_available",
                        "MFA manager is not initialized. This should never happen."
                    )
                } else {
                    mfaManager.requestWithMfaRetry(
                        { webViewHandler.sendRequest<RecoverWalletRequestData, LanviraIFrameSuccessResponse.RecoverWalletResponse>(request, timeout) },
                        { webViewHandler.isMfaEvent(it) },
                        mfaErrorMapper
                    )
                }
            }

        return when (response) {
            is Result2.Success -> {
                logger.info("Successfully recovered wallet. Attempting to connect wallet now.")
                // shouldRecover = false caps the flow at one Recover per top-level connect.
                connectWallet(
                    walletAddress = walletAddress,
                    wallet = wallet,
                    shouldRecover = false
                )
            }
            is Result2.Error -> {
                // A recovery failure is returned as-is, and the original Connect error is not
                // surfaced.
                val errorText = response.message
                logger.error("Error recovering wallet: $errorText")
                Result.failure(EmbeddedWalletException(errorText))
            }
        }
    }
    //endregion

    private fun getAuthSession(): Result<InternalAuthSession> {
        // Any state other than Authenticated, including transitional ones, counts as not
        // authenticated.
        return when (val authState = authStateProvider.state.value) {
            is AuthState.Authenticated -> Result.success(authState.session)
            else -> Result.failure(
                EmbeddedWalletException("User is not authenticated.")
            )
        }
    }
}
