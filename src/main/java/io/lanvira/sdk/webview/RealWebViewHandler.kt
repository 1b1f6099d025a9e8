package io.lanvira.sdk.webview

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.util.Log
import android.webkit.WebMessage
import android.webkit.WebView
import android.webkit.WebViewClient
import io.lanvira.analytics.ClientAnalyticsIdRepository
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.mfa.MfaErrorCodes
import io.lanvira.auth.mfa.MfaRequestExecutor
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.ConnectionState
import io.lanvira.network.NetworkStateManager
import io.lanvira.network.LanviraEnvironment
import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.migration.DelegateWalletsRequestData
import io.lanvira.wallet.rpc.EthereumRpcRequestBody
import io.lanvira.wallet.rpc.SolanaSignMessageParams
import io.lanvira.wallet.rpc.SolanaSignMessageRequest
import io.lanvira.wallet.solana.SolanaSignMessageResponse
import io.lanvira.wallet.webview.ClearMfaRequestData
import io.lanvira.wallet.webview.MfaSetTokenRequestData
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import io.lanvira.wallet.webview.SolanaSignMessageResponseData
import io.lanvira.wallet.webview.WebViewSessionClient
import json.createPrivyJson
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.serializer
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequestData
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import android.webkit.ValueCallback
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import io.lanvira.wallet.rpc.SolanaSignTransactionParams
import io.lanvira.wallet.rpc.SolanaSignTransactionRequest
import io.lanvira.wallet.solana.SolanaSignTransactionResponse
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse.WalletRpcResponse
import io.lanvira.wallet.webview.SolanaSignTransactionResponseData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Real implementation of WebViewSessionClient, responsible for calling the JS engine.
 */
@SuppressLint("SetJavaScriptEnabled")
class RealWebViewHandler(
    val context: Application,
    environment: LanviraEnvironment,
    internal val appId: String,
    internal val clientId: String,
    logLevel: LanviraLogLevel,
    internal val networkMonitor: NetworkStateManager,
    readyStateTimeout: Duration = READY_STATE_TIMEOUT,
) : WebViewSessionClient {
    /**
     * Injected to get the most up to date access token.
     */
    internal var authState: Lazy<InternalAuthManager>? = null

    /**
     * Holds a lazy reference to the [MfaRequestExecutor] that performs requests with MFA retries.
     */
    internal var mfaManagerState: Lazy<MfaRequestExecutor>? = null

    internal var analyticsState: Lazy<ClientAnalyticsIdRepository>? = null

    /**
     * Auth base url given a user provided [LanviraEnvironment].
     */
    internal val authBaseUrl =
        when (environment) {
            // Only Staging selects the staging host; every other environment uses production.
            LanviraEnvironment.Staging -> "https://auth.staging.lanvira.io"
            else -> "https://auth.lanvira.io" // default to production
        }

    /**
     * SupervisorJob keeps one failed launch from cancelling sibling work such as the network
     * subscription.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Stores our webview for later use. */
    @Volatile @get:JvmName("currentWebView") @set:JvmName("replaceWebView") internal var webView: WebView? = null

    /** Used to check if we're currently pinging the webview. */
    private val readyMutex = Mutex()

    /** Map of our pending webview requests by ID and the channel their reply is sent to.  */
    internal val pendingRequests: MutableMap<String, Channel<String>> = ConcurrentHashMap()

    /** App IDs that can enable internal webview debugging. */
    private val internalDebugAppIds = listOf("lanvira-app-id-placeholder")

    /** Flag that indicates logging is enabled. */
    private val loggingEnabled = logLevel != LanviraLogLevel.NONE

    /** Internally, we use this to enable webview debug logs. */
    private val internalDebug = (appId in internalDebugAppIds)

    /** This handles JSON serialization/deserialization. ignoreUnknownKeys lets us ignore extra fields. */
    internal val eventFlow = createPrivyJson { ignoreUnknownKeys = true }

    private val readyFlag = WebViewState(MutableStateFlow(false))

    init {
        // Content debugging is a process-wide WebView setting, so it also applies to any other
        // WebView in the app.
        if (internalDebug) {
            // For development only. This allows diagnostics of the webview.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Started once per handler, so ready resets track connectivity for the handler's whole
        // lifetime.
        scope.launch { subscribeToNetworkUpdates() }
    }

    /**
     * Only the application context is kept, so the handler never holds on to an Activity.
     */
    private val appContext = context.applicationContext

    /**
     * Serializes the permission wait and loadUrl, so only one load is in progress at a time.
     */
    private val loadUrlMutex = Mutex()

    private val readyStateTimeout = readyStateTimeout

    init {
        logInfo("Real webview created.")
    }

    /** Loads webview if not already loaded, and ensures it is ready. */
    internal suspend fun awaitReady(): Result<Unit> {
        // When offline, creation is skipped here, but the ping below still reaches getWebView
        // through sendRequest.
        if (webView == null) {
            if (networkMonitor.state is ConnectionState.Disconnected) {
                logInternal("No network, not loading webview until network is restored.")
            } else {
                withContext(Dispatchers.Main.immediate) {
                    getWebView()
                }
            }
        }

        // If a ping is already in progress, just join it
        return readyMutex.withLock {
            // The ready flag is checked inside the mutex, so callers that queued behind a running
            // ping see its result and return without pinging again. A failed ping leaves the flag
            // false, so the next caller pings afresh.
            if (readyFlag.readyState.value) return@withLock Result.success(Unit)

            // Prevent indefinite blocking
            val timeout = 15.seconds
            val result = pingReadyUntilSuccessfulOrTimedOut(timeout)
            result
                .onSuccess { logInfo("Webview is ready.") }
                .onFailure { error -> logInfo("Webview ready check failed: ${error.message}") }
        }
    }

    /**
     * Has the chosen webview settings and sets the now-ready flag when webView post messages are received.
     */
    internal fun createWebView(): WebView {
        // Instantiate the webview.
        val newWebView = WebView(context)

        // Do some webview-required settings
        newWebView.settings.javaScriptEnabled = true
        // Enable DOM storage for iframe cross-origin communication
        newWebView.settings.domStorageEnabled = true

        // We register that we have the ability to accept messages from Lanvira Web iFrame.
        newWebView.addJavascriptInterface(
            MessageBridge(WebViewMessageListener(this)),
            "AndroidProxy"
        )

        // Every time the page finishes loading, we need to check if our webView is "ready".
        val client =
            object : WebViewClient() {
                // Runs after every page load, including reloads. The ping is launched in the
                // background and serialized with other pings by the mutex in awaitReady.
                override fun onPageFinished(view: WebView, url: String?) {
                    logInfo("Page finished loading: $url")

                    // Set global flag for native detection
                    // This allows the web runtime to detect it's running in native Android context
                    newWebView.evaluateJavascript("window.LANVIRA_NATIVE_ANDROID = true;", null)

                    // Preemptively ping the webview in the background to see if it's ready
                    // Skip if no network
                    logInfo("Preemptively checking webview ready state")
                    // Returning early here means no ping runs while offline; the next request's
                    // awaitReady pings instead.
                    if (networkMonitor.state is ConnectionState.Disconnected) {
                        logInfo("No network, cancelling webview ready state check.")
                        return
                    }

                    // Call in background to avoid blocking
                    scope.launch {
                        awaitReady()
                    }
                }
            }

        newWebView.webViewClient = client

        return newWebView
    }

    /**
     * Loads the webview content from the Lanvira iFrame server.
     *
     * The client analytics ID is fetched first, then the URL is loaded on the main thread.
     */
    internal suspend fun loadWebViewUrl(webView: WebView) {
        // An empty ID is sent when the analytics repository has not been injected.
        val clientAnalyticsId = analyticsState?.value?.loadClientAnalyticsId() ?: ""

        // We need to ensure the page is loaded on the main thread.
        withContext(Dispatchers.Main) {
            val params = mapOf(
                "platform" to "android",
                "clientAnalyticsId" to clientAnalyticsId,
                // Enable native mode for iframe runtime
                "isNative" to "true",
            )

            val urlWithParams = params
                .entries
                .joinToString(prefix = "$authBaseUrl/apps/iframe?", separator = "&") { (key, value) ->
                    val encodedValue =
                        java.net.URLEncoder.encode(value, "UTF-8")
                    "$key=$encodedValue"
                }

            webView.loadUrl(urlWithParams)
        }
    }

    /**
     * Pings the readiness of the webview until it is ready, timed out, or an exception occurs.
     *
     * The intention is to send a simple ping message that is then echoed by the webview, at which point
     * we know it is ready for real requests.
     */
    private suspend fun pingReadyUntilSuccessfulOrTimedOut(timeout: Duration): Result<Unit> =
        try {
            // withTimeout throws TimeoutCancellationException, so a timeout reaches the catch below
            // and becomes a failed Result instead of propagating.
            withTimeout(timeout) {
                pingReadyUntilSuccessful()
            }
        } catch (e: TimeoutCancellationException) {
            // Only the timeout ends up here; other cancellation propagates to the caller.
            logInfo("Ping ready cancelled with exception: ${e.message}")
            Result.failure(e)
        }

    /** Meant to be called within a timeout, where this will only return when a request has been made. */
    private suspend fun pingReadyUntilSuccessful(): Result<Unit> {
        val request =
            LanviraIFrameRequest<Unit?>(
                id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                event = LanviraEventType.Ready,
                data = null,
            )
        // The response value is not inspected; any return from sendRequest, including a
        // Result2.Error, marks the webview ready. The 15 second timeout from awaitReady fires
        // before the 30 second default here, so a silent webview ends as a cancellation instead.
        sendRequest<Unit?, LanviraIFrameSuccessResponse.IFrameReadyResponse>(request)

        // Update the now-ready flag to let our SDK know we're ready to send messages.
        readyFlag.readyState.emit(true)
        logInfo("Web view is now ready.")
        return Result.success(Unit)
    }

    /**
     * Posts a request from the SDK to the webview, returning the response from the webview.
     *
     * The request id is used to pair the response in the message listener with the waiting reply channel.
     */
    internal suspend inline fun <reified TRequestData, reified TResponse : LanviraIFrameSuccessResponse> sendRequest(
        request: LanviraIFrameRequest<TRequestData>,
        timeout: Duration = 30.seconds,
    ): Result2<TResponse> {
        // Encoding happens before suspending, so a serialization error throws before any pending
        // entry is registered.
        val dataString = eventFlow.encodeToString(request)

        val response =
            withTimeoutOrNull(timeout) {
                // awaitPerformRequestResponse registers a reply channel under the request id,
                // so that our WebViewMessageListener can hand it the reply.
                logInternal("Sending message to webview, id: ${request.id}")
                awaitPerformRequestResponse<TResponse>(request, dataString)
            }
        // A timeout becomes Result2.Error of type "timeout" instead of throwing, for example
        // "Request <id> timed out after 30s" with the default timeout.
        return response ?: run {
            logInfo("Request ${request.id} timed out.")
            Result2.Error(
                type = "timeout",
                message = "Request ${request.id} timed out after $timeout"
            )
        }
    }

    /**
     * Builds a request of the given [type] and performs it through the MFA manager, which retries on MFA errors.
     */
    private suspend inline fun <reified TRequestData, reified TResponse : LanviraIFrameSuccessResponse> performRequest(
        type: LanviraEventType,
        data: TRequestData,
        timeout: Duration = 30.seconds,
    ): Result2<TResponse> {
        val request =
            LanviraIFrameRequest(
                id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                event = type,
                data = data,
            )

        // Offline requests fail here before the MFA manager or the webview is touched.
        if (networkMonitor.state is ConnectionState.Disconnected) {
            return Result2.Error(
                type = "device_not_connected",
                message = "The device is not connected to the internet."
            )
        }

        val mfaManager = mfaManagerState?.value
        if (mfaManager == null) {
            logError("MFA manager not available for $type request")
            return Result2.Error(
                type = "mfa_manager_not_available",
                message = "MFA manager is not initialized. This should never happen."
            )
        }

        // The request lambda calls awaitReady on every attempt, so an MFA retry after a network
        // drop re-pings first. The awaitReady result is ignored; sendRequest still relies on its
        // own timeout.
        return mfaManager.requestWithMfaRetry(
            {
                awaitReady()
                sendRequest<TRequestData, TResponse>(request, timeout)
            },
            { isMfaEvent(it) },
            mfaErrorMapper
        )
    }

    /**
     * Gets the webview, creating it and loading its URL on first use.
     */
    internal fun getWebView(): WebView {
        // Return the loaded webView if it exists.
        webView?.let {
            return it
        }

        // Load and store our webview.
        val loadedWebView = createWebView()
        // Stored before the URL starts loading so later callers reuse this instance instead of
        // creating a second one.
        webView = loadedWebView

        // Get the analytics ID and load the URL in the background, then return the new webview.
        scope.launch { loadWebViewUrl(loadedWebView) }

        return loadedWebView
    }

    /** Logs an error message only if logging [loggingEnabled] is enabled. */
    internal fun logError(message: String) {
        if (loggingEnabled) {
            // Any log level other than NONE enables error, info and internal logging alike.
            Log.e("LanviraWebView", message)
        }
    }

    /** Logs internal diagnostic messages if internal debug is enabled. */
    internal fun logInternal(message: String) {
        // Internal logs need both the internal debug app ID and a log level other than NONE.
        if (internalDebug && loggingEnabled) {
            Log.d("LanviraWebView", "(Internal) $message")
        }
    }

    /** Logs a webview message after its [prefix], as an internal diagnostic. */
    internal fun logWebViewMessage(prefix: String, message: String?) = logInternal("$prefix$message")

    /** Logs a message only if info logging is enabled. */
    internal fun logInfo(message: String) {
        if (loggingEnabled) {
            Log.i("LanviraWebView", message)
        }
    }

    /**
     * Signs a Solana message through an RPC request to the webview.
     *
     * @param accessToken the user's Lanvira access token
     * @param wallet Details of the embedded wallet
     * @param message Message bytes to sign
     * @return Result containing the signature or an error
     */
    suspend fun solanaSignMessageRpc(
        accessToken: String,
        wallet: EmbeddedWalletDetails,
        message: ByteArray,
    ): Result<SolanaSignMessageResponse> {
        val data = RpcRequestData(
            accessToken = accessToken,
            walletDetails = wallet,
            request = SolanaSignMessageRequest(params = SolanaSignMessageParams(message))
        )

        val response: Result2<LanviraIFrameSuccessResponse.WalletRpcResponse<SolanaSignMessageResponseData>> =
            performRequest(type = LanviraEventType.Rpc, data = data)
        return when (response) {
            is Result2.Success -> {
                // The cast requires the Rpc success payload for a Solana sign message to be
                // SolanaSignMessageResponseData; any other type throws ClassCastException.
                val innerData = response.value.data.response.data as SolanaSignMessageResponseData
                val signResponse = SolanaSignMessageResponse(
                    signature = innerData.signature
                )
                Result.success(signResponse)
            }

            is Result2.Error -> {
                Result.failure(EmbeddedWalletException(response.message))
            }
        }
    }

    /**
     * Sends an Ethereum RPC request for the given embedded wallet to the webview.
     */
    internal suspend fun ethereumRpc(
        accessToken: String,
        wallet: EmbeddedWalletDetails,
        request: EthereumRpcRequest,
    ): Result2<LanviraIFrameSuccessResponse.WalletRpcResponse<String>> =
        performRequest(
            type = LanviraEventType.Rpc,
            data = RpcRequestData(accessToken, wallet, EthereumRpcRequestBody(request.method, request.params)),
        )

    /**
     * Checks if a Result2.Error is an MFA error code.
     */
    internal fun isMfaEvent(j: Result2<*>): Boolean =
        j is Result2.Error && j.type in MfaErrorCodes.errorCodes

    /**
     * Synchronizes the current MFA token to the iFrame if available.
     */
    internal suspend fun syncMfaTokenToIframe(mfaToken: String?) {
        try {
            logInternal("Attempting to sync MFA token to iFrame")
            // Returns without sending when authState is not injected or the user is
            // unauthenticated.
            val currentUser: InternalAuthSession =
                authState?.value?.withLock(
                    onAuthenticated = { it },
                    onUnauthenticated = { null },
                ) ?: return

            // Without a token, a stub token is sent only when the user has MFA methods.
            val finalMfaToken = if (mfaToken != null) {
                mfaToken
            } else {
                // With no token and no MFA methods on the user, nothing is sent to the iFrame.
                if (currentUser.user.mfaMethods.isEmpty()) {
                    return
                }
                "stub-mfa-token"
            }

            val setMfaTokenData = MfaSetTokenRequestData(
                accessToken = currentUser.accessToken,
                mfaToken = finalMfaToken
            )

            setMfaToken(setMfaTokenData)
            logInternal("Successfully synced MFA token to iFrame")
        } catch (e: Exception) {
            logError("Failed to sync MFA token to iframe: ${e.message}")
        }
    }

    /**
     * Creates an additional embedded wallet using the webview.
     */
    suspend fun createAdditionalWallet(
        accessToken: String,
        chainType: String,
        entropyId: String,
        entropyIdVerifier: String,
        walletIndex: Int,
    ): Result2<LanviraIFrameSuccessResponse.CreateAdditionalWalletResponse> {
        val data = CreateAdditionalWalletRequestData(
            accessToken = accessToken,
            hdWalletIndex = walletIndex,
            chainType = chainType,
            entropyId = entropyId,
            entropyIdVerifier = entropyIdVerifier
        )

        // Wallet creation gets 60 seconds instead of the 30 second default.
        return performRequest(
            type = LanviraEventType.CreateAdditional,
            data = data,
            timeout = 60.seconds,
        )
    }

    /**
     * Delegates the given wallets to the root wallet through the webview.
     */
    internal suspend fun delegateWallets(
        data: DelegateWalletsRequestData,
    ): Result2<LanviraIFrameSuccessResponse.DelegateWalletsResponse> =
        performRequest(type = LanviraEventType.DelegateWallets, data = data)

    /**
     * Sets the MFA token in the iFrame.
     *
     * @param data Access token and MFA token to pass to the iFrame
     * @return Result containing success or error
     */
    suspend fun setMfaToken(
        data: MfaSetTokenRequestData,
    ): Result2<LanviraIFrameSuccessResponse.SetMfaTokenResponse> =
        performRequest(type = LanviraEventType.SetMfaToken, data = data)

    /** Indicates whether the current webview is ready to receive requests. */
    override fun isReady() = webView != null // not readyFlag.readyState.value.

    /**
     * Clears MFA data in the iFrame during account recovery.
     *
     * @param data Access token, MFA verification token and MFA method ID for the request
     * @return Result containing success or error
     */
    override suspend fun sendRequest(
        data: ClearMfaRequestData,
    ): Result2<LanviraIFrameSuccessResponse.ClearMfaResponse> =
        performRequest(type = LanviraEventType.ClearMfa, data = data)

    /**
     * Subscribe to network updates and reset the ready flag when the network goes away.
     */
    private suspend fun subscribeToNetworkUpdates(): Nothing = networkMonitor.connectionEvents.collect { state ->
        when (state) {
            ConnectionState.Connected.INSTANCE -> {
                logInternal("Network became available")
            }

            ConnectionState.Disconnected.INSTANCE -> {
                logInternal("Network became unavailable.")
                // Only Disconnected resets the flag; Connected leaves it false, so the next
                // awaitReady pings again.
                readyFlag.readyState.emit(false)
            }
        }
    }

    /**
     * Maps a failure while prompting the user for MFA to an error result.
     */
    internal val mfaPromptErrorResult: (Throwable) -> Result2<LanviraIFrameSuccessResponse> = { error ->
        Result2.Error(
            "mfa_prompt_error",
            error.message ?: "Something went wrong when prompting the user to MFA."
        )
    }

    fun awaitReadyInBackground() {
        scope.launch {
            awaitReady()
        }
    }

    private suspend fun prepareSession(token: String) = syncMfaTokenToIframe(token)

    suspend fun connectWallet(
        request: LanviraIFrameRequest<LanviraIFrameRequestData>,
    ): Result2<LanviraIFrameSuccessResponse.ConnectWalletResponse> = performRequest(request, 30.seconds)

    private suspend inline fun pingReady(): Result2<LanviraIFrameSuccessResponse.IFrameReadyResponse> {
        val request =
            LanviraIFrameRequest<Unit?>(
                id = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                event = LanviraEventType.Ready,
                data = null,
            )
        return performRequest<Unit?, LanviraIFrameSuccessResponse.IFrameReadyResponse>(
            request = request,
            timeout = 150.milliseconds,
        )
    }

    private suspend inline fun <reified D, reified T : LanviraIFrameSuccessResponse> performRequest(
        request: LanviraIFrameRequest<D>,
        timeout: Duration,
    ): Result2<T> {
        // Connectivity is checked first, so no MFA work or script dispatch happens while
        // disconnected.
        if (networkMonitor.state is ConnectionState.Disconnected) {
            return Result2.Error(
                type = "device_not_connected",
                message = "The device is not connected to the internet.",
            )
        }
        val mfaManager = mfaManagerState?.value
        if (mfaManager == null) {
            logError(
                message = "MFA manager not available for ${request.event} request",
            )
            return Result2.Error(
                type = "mfa_manager_not_available",
                message = "MFA manager is not initialized. This should never happen.",
            )
        }
        return mfaManager.requestWithMfaRetry(
            { mfaToken ->
                // The ready request itself must not wait for the webview to be ready.
                if (request.event != LanviraEventType.Ready) {
                    val readyResult = awaitReady()
                    if (readyResult.isFailure) {
                        logError(
                            message = "Webview ready state failure while performing ${request.event} request.",
                        )
                        return@requestWithMfaRetry Result2.Error(
                            type = "ready_request_timed_out",
                            message = "The lanvira ready request timed out.",
                        )
                    }
                }
                val serializedRequest =
                    try {
                        eventFlow.encodeToString(
                            LanviraIFrameRequest.serializer(serializer<D>()),
                            request,
                        )
                    } catch (exception: Exception) {
                        logError(
                            message = "Error encoding iframe request: $exception",
                        )
                        null
                    }
                if (serializedRequest == null) {
                    logError(
                        message = "Couldn't serialize iframe request for ${request.event} request.",
                    )
                    return@requestWithMfaRetry Result2.Error(
                        type = "request_not_serializable",
                        message = "The lanvira IFrame request type is not serializable.",
                    )
                }
                val event = request.event
                // The current MFA token is pushed before every request except the token-management
                // events and the ready ping.
                if (event != LanviraEventType.SetMfaToken &&
                    event != LanviraEventType.ClearMfa &&
                    event != LanviraEventType.Ready
                ) {
                    syncMfaTokenToIframe(mfaToken)
                }
                try {
                    withTimeout(timeout) {
                        val channel = Channel<String>()
                        // The channel is registered under the request id before the script is
                        // dispatched. A reply that arrives right after dispatch then already has a
                        // receiver. The channel is created with no buffer, so receive suspends
                        // until a reply is sent for this id.
                        pendingRequests[request.requestId] = channel
                        sendRequestToWebView(serializedRequest)
                        val result = channel.receive()
                        logInternal(
                            message = "Received webview result! $result",
                        )
                        try {
                            // A reply whose top-level JSON object has an "error" field is decoded
                            // as LanviraIFrameErrorResponse, and all others are decoded as T.
                            if (isErrorReply(result)) {
                                eventFlow
                                    .decodeFromString<LanviraIFrameErrorResponse>(
                                        LanviraIFrameErrorResponse.serializer(),
                                        result,
                                    ).let { errorData ->
                                        logError(
                                            message = "Error received in post message! $errorData",
                                        )
                                        Result2.Error<T>(
                                            type = errorData.error.type,
                                            message = errorData.error.message,
                                        )
                                    }
                            } else {
                                eventFlow
                                    .decodeFromString<T>(
                                        serializer<T>(),
                                        result,
                                    ).let { successData ->
                                        logInfo(
                                            message = "Success received in post message! $successData",
                                        )
                                        Result2.Success(successData)
                                    }
                            }
                        } catch (exception: Exception) {
                            logError(
                                message = "We don't support the response type structure in the received message! Message: $result.\nError: ${exception.message}",
                            )
                            Result2.Error<T>(
                                type = "response_not_deserializable",
                                message = "The iFrame response couldn't be deserialized",
                            )
                        }
                    }
                } catch (exception: TimeoutCancellationException) {
                    Result2.Error<T>(
                        type = "request_timed_out",
                        message = "The lanvira IFrame request timed out.",
                    )
                } finally {
                    pendingRequests.remove(request.requestId)
                }
            },
            { response -> isMfaEvent(response) },
            mfaErrorMapper,
        )
    }

    internal fun isErrorReply(result: String): Boolean =
        (Json.parseToJsonElement(result) as? JsonObject)?.containsKey("error") == true

    private suspend inline fun sendRequestToWebView(serializedRequest: String) {
        // evaluateJavascript must be called on the Android main thread.
        withContext(Dispatchers.Main) {
            // The request is already serialized, so it is inserted as the event's data value.
            val script = "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
            logInternal(
                message = "Dispatching event: $script",
            )
            getWebView().evaluateJavascript(
                script,
                WebViewResultLogger(this@RealWebViewHandler),
            )
        }
    }

    /**
     * This only logs the script's return value. Request replies arrive through the channel in
     * pendingRequests instead.
     */
    private class WebViewResultLogger(
        private val handler: RealWebViewHandler,
    ) : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            handler.logInternal(
                message = "Performed lanvira i frame request received value: $value",
            )
        }
    }

    suspend fun solanaSignTransactionRpc(
        accessToken: String,
        wallet: EmbeddedWalletDetails,
        transaction: ByteArray,
        timeout: Duration,
        mfaToken: String?
    ): Result<SolanaSignTransactionResponse> {
        // Lowercased random UUID; the reply is routed back to this call by this id through
        // pendingRequests.
        val requestId = UUID.randomUUID().toString().lowercase()
        val rpcRequest = SolanaSignTransactionRequest(
            params = SolanaSignTransactionParams(
                transaction = transaction
            )
        )
        val request = LanviraIFrameRequest(
            id = requestId,
            event = LanviraEventType.Rpc,
            data = RpcRequestData(
                accessToken = accessToken,
                walletDetails = wallet,
                request = rpcRequest
            )
        )
        // Iframe errors, including timeouts, become a failed Result that carries only the error
        // message, not its type.
        return when (val result = performRequest(request, timeout, mfaToken)) {
            is Result2.Success -> {
                Result.success(
                    SolanaSignTransactionResponse(
                        result.value.data.response.data.signedTransaction
                    )
                )
            }

            is Result2.Error -> {
                Result.failure(
                    EmbeddedWalletException(
                        result.message
                    )
                )
            }
        }
    }

    private suspend fun performRequest(
        request: LanviraIFrameRequest<RpcRequestData>,
        timeout: Duration,
        mfaToken: String?
    ): Result2<WalletRpcResponse<SolanaSignTransactionResponseData>> {

        // Every request except Ready waits for the ready handshake first, so a Ready request does
        // not wait on itself.
        if (request.event != LanviraEventType.Ready) {
            if (awaitReady().exceptionOrNull() != null) {
                logError("Webview ready state failure while performing ${request.event} request.")
                return Result2.Error(
                    "ready_request_timed_out",
                    "The lanvira ready request timed out."
                )
            }
        }

        // An encoding exception is logged and turned into null, which is reported as
        // request_not_serializable below.
        val requestString = try {
            eventFlow.encode(
                LanviraIFrameRequest.serializer(RpcRequestData.serializer()),
                request
            )
        } catch (e: Exception) {
            logError("Error encoding iframe request: $e")
            null
        }

        if (requestString == null) {
            logError("Couldn't serialize iframe request for ${request.event} request.")
            return Result2.Error(
                "request_not_serializable",
                "The lanvira IFrame request type is not serializable."
            )
        }

        // The MFA token is synced before ordinary requests. Requests that set or clear MFA, and
        // Ready, skip this step.
        if (request.event != LanviraEventType.SetMfaToken
            && request.event != LanviraEventType.ClearMfa
            && request.event != LanviraEventType.Ready
        ) {
            syncMfaTokenToIframe(mfaToken)
        }

        return try {
            // The timeout covers registering the channel, dispatching the script and waiting for
            // the reply.
            withTimeout(timeout) {
                // The response for this request id arrives through this channel
                val channel = Channel<String>()
                pendingRequests[request.requestId] = channel
                // WebView methods must be called on the main thread.
                withContext(Dispatchers.Main) {
                    // The encoded request is delivered to the page as a window message event.
                    val message = "window.dispatchEvent(new MessageEvent('message', { data: $requestString}));"
                    logInternal("Dispatching event: $message")
                    getWebView().evaluateJavascript(
                        message
                    ) {
                        logInternal("Performed lanvira i frame request received value: $it")
                    }
                }
                // Suspends until a reply for this request id is sent to the channel.
                val receivedMessage = channel.receive()
                logInternal("Received webview result! $receivedMessage")
                return@withTimeout try {
                    // A reply whose top-level JSON object has an "error" field is decoded as an
                    // error response. Every other reply is decoded as a signed-transaction response.
                    if (isErrorReply(receivedMessage)) {
                        val response = eventFlow.decode(
                            receivedMessage,
                            LanviraIFrameErrorResponse.serializer()
                        )
                        logError("Error received in post message! $response")
                        Result2.Error(
                            response.error.type,
                            response.error.message
                        )
                    } else {
                        val response = eventFlow.decode(
                            receivedMessage,
                            WalletRpcResponse.serializer(SolanaSignTransactionResponseData.serializer())
                        )
                        logInfo("Success received in post message! $response")
                        Result2.Success(response)
                    }
                } catch (e: Exception) {
                    logError("We don't support the response type structure in the received message! Message: $receivedMessage.\nError: ${e.message}")
                    Result2.Error(
                        "response_not_deserializable",
                        "The iFrame response couldn't be deserialized"
                    )
                }
            }
        } catch (e: TimeoutCancellationException) {
            // withTimeout throws TimeoutCancellationException, a CancellationException, so an
            // expired timeout lands here. Other cancellation propagates to the caller.
            Result2.Error(
                "request_timed_out",
                "The lanvira IFrame request timed out."
            )
        } finally {
            pendingRequests.remove(request.requestId)
        }
    }

    suspend fun reset() {
        // Clear readiness before recreating so waiters never see the old view's true.
        val oldWebView = webView
        webView = null
        readyFlag.readyState.value = false
        withContext(Dispatchers.Main) { oldWebView?.destroy() }
        getWebView()
    }

    suspend fun waitUntilReady() {
        // first { it } returns at once if already ready; null here means only that the timeout
        // elapsed.
        val result = withTimeoutOrNull(readyStateTimeout) {
            readyFlag.readyState.first { it }
        }

        if (null == result) {
            throw EmbeddedWalletException("Timed out waiting for webview to become ready.")
        }
    }

    internal fun subscribeToNetworkUpdates(scope: CoroutineScope) = scope.launch {
        // collectLatest cancels an unfinished reload when a newer restore event arrives.
        networkMonitor.reconnectEvents.collectLatest {
            // The webview is created lazily, so we have to first check if
            // the webview instance actually exists before trying to reload it.
            val existingWebView = webView
            if (null == existingWebView) {
                logInternal("Network restored but webview not yet needed, skipping reload.")
                return@collectLatest
            }

            logInfo("Network restored, resetting webview.")
            // Readiness drops before the swap so callers wait for the new page.
            readyFlag.readyState.value = false
            val newWebView = withContext(Dispatchers.Main.immediate) {
                val created = createWebView()
                // Assigned on the main thread together with creation, so getWebView sees the new
                // instance.
                webView = created
                existingWebView.destroy()
                created
            }
            loadWebViewUrl(newWebView)
        }
    }

    /**
     * False when either URL has no host, for example before anything has loaded; the system
     * property forces a mismatch only with that exact value.
     */
    private fun websiteDoesNotMatchServer(webView: WebView): Boolean {
        val host = Uri.parse(webView.url)?.host

        if (!host.isNullOrBlank() && null != Uri.parse(authBaseUrl)?.host) {
            val websiteIsTheWrongServer = host != Uri.parse(authBaseUrl).host
            val testVariableIsPresent =
                null != System.getProperty("fatal_connection_error_message")
            val testConditionIsMet =
                "change_representation_correctly" == System.getProperty("fatal_connection_error_message")

            return websiteIsTheWrongServer || (testVariableIsPresent && testConditionIsMet)
        }

        return false
    }

    companion object {
        /**
         * Default for waitUntilReady when no timeout is passed in.
         */
        private val READY_STATE_TIMEOUT = 10.seconds

        /**
         * Tells whether [result] carries one of the MFA error codes; the MFA retry predicates of
         * the function classes call it.
         */
        @JvmStatic
        fun e(handler: RealWebViewHandler, result: Result2<*>): Boolean = handler.isMfaEvent(result)
    }
}
