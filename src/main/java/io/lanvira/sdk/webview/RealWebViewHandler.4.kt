package io.lanvira.sdk.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Owns at most one embedded-wallet WebView, created lazily, with readiness tracked in readyFlag,
 * which survives replacement of the view.
 */
internal class RealWebViewHandler(
    context: Context,
    private val config: LanviraConfig,
    private val json: Json,
    private val internalLogger: InternalLogger,
    private val validateAndParseLocalizedAppId: (config: LanviraConfig) -> LocalizedAppId,
    private val networkMonitor: NetworkMonitor,
    private val clock: Clock,
    private val sdkInfo: SDKInfo,
    readyStateTimeout: Duration = READY_STATE_TIMEOUT,
) : WebViewHandler, InternalLogger by internalLogger {
    private var webView: WebView? = null
    /**
     * Only the application context is kept, so the handler never holds on to an Activity.
     */
    private val appContext = context.applicationContext
    /**
     * Serializes the permission wait and loadUrl, so only one load is in progress at a time.
     */
    private val loadUrlMutex = Mutex()
    private val readyFlag = WebViewState(MutableStateFlow(false))
    private val readyStateTimeout = readyStateTimeout

    init {
        logInfo("Real webview created.")
    }

    override fun getWebView(): WebView {
        // Blocks the caller until a WebView exists and its URL load has been started.
        runBlocking {
            val existing = webView
            // A mismatch is acted on only once the page is ready, so a view that is still loading
            // is not torn down.
            if (null != existing && websiteDoesNotMatchServer(existing) && readyFlag.readyState.value) {
                logInfo("Website mismatch detected, resetting webview.")
                // reset() builds the replacement itself, so the null check below is then skipped.
                reset()
            }

            if (null == webView) {
                logInfo("Creating new webview")

                // WebView must be built on the main thread; immediate avoids a redispatch when
                // already there.
                withContext(Dispatchers.Main.immediate) {
                    lateinit var newWebView: WebView
                    newWebView = createNewWebView(
                        appContext = appContext,
                        json = json,
                        readyFlag = readyFlag,
                        validateAndParseLocalizedAppId = validateAndParseLocalizedAppId,
                        internalLogger = this@RealWebViewHandler,
                        clock = clock,
                        sdkInfo = sdkInfo
                    )
                    webView = newWebView
                }
                loadWebViewUrl(webView!!)
            }
        }

        return webView!!
    }

    override suspend fun reset() {
        // Clear readiness before recreating so waiters never see the old view's true.
        webView = null
        readyFlag.readyState.value = false
        getWebView()
    }

    override suspend fun isReady(): Boolean {
        return readyFlag.readyState.value
    }

    override suspend fun waitUntilReady() {
        // first { it } returns at once if already ready; null here means only that the timeout
        // elapsed.
        val result = withTimeoutOrNull(readyStateTimeout) {
            readyFlag.readyState.first { it }
        }

        if (null == result) {
            throw LanviraException("Timed out waiting for webview to become ready.")
        }
    }

    private suspend fun loadWebViewUrl(webView: WebView) {
        val host = Uri.parse(BuildConfig.EMBEDDED_WALLET_URL).host
        loadUrlMutex.withLock {
            // Polls every 100 ms while permission on the wallet URI is denied, holding the mutex
            // the whole time.
            while (appContext.checkCallingOrSelfUriPermission(
                    Uri.parse(BuildConfig.EMBEDDED_WALLET_URL),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                ) == PackageManager.PERMISSION_DENIED
            ) {
                logDebug("Waiting for URI permission to be granted for $host...")
                delay(100)
            }

            logInfo("Loading webview with $host...")
            webView.loadUrl(BuildConfig.EMBEDDED_WALLET_URL)
        }
    }

    internal fun subscribeToNetworkUpdates(scope: CoroutineScope) = scope.launch {
        // collectLatest cancels an unfinished reload when a newer restore event arrives.
        networkMonitor.networkRestoredEvents().collectLatest {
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
                val created = createNewWebView(
                    appContext = appContext,
                    json = json,
                    readyFlag = readyFlag,
                    validateAndParseLocalizedAppId = validateAndParseLocalizedAppId,
                    internalLogger = this@RealWebViewHandler,
                    clock = clock,
                    sdkInfo = sdkInfo
                )
                // Assigned on the main thread together with creation, so getWebView sees the new
                // instance.
                webView = created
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

        if (!host.isNullOrBlank() && null != Uri.parse(BuildConfig.EMBEDDED_WALLET_URL)?.host) {
            val websiteIsTheWrongServer = host != Uri.parse(BuildConfig.EMBEDDED_WALLET_URL).host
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
    }
}
