/*
 * Implements a WebViewClient for the hybrid WebView that decides where each navigation goes,
 * injects a bridge script into some pages, and reports page-load results. A requested URL is
 * checked in a fixed order: the stored external-domain list, then a wallet deep link on the
 * configured web host, then handleUrlAction, which may load the URL in-app, open it in another
 * app, route it as an app scheme, or let the WebView load it. onPageStarted records the URL and
 * start time in pageLoadTracker. The first of onPageFinished or a main-frame error reports that
 * load and clears the URL, so each tracked load is reported once. When the renderer process dies,
 * the WebView is detached and its activity is finished.
 */
package app.hybrid.bridge

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.constants.DeepLinks
import app.core2.WebDomainResolver
import app.core3.AppConfig
import app.core3.LanguageResolver
import app.domain.UrlBuilder
import app.grid.api.WalletLookup
import app.jsbridge.JsBridgeGate
import logging.AppLogger
import logging.NonFatalLogger
import app.prefs.types.StorageHelper
import app.prefs.types.getStringList
import app.settings2.StorageManager
import app.webbridge.WebViewWhitelist
import lanredor.WebViewTracker
import com.bard.android.webview.BardWebView
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.ViewExt
import com.landaza.base.tools.UrlDispatchResolver
import com.landaza.common.R
import com.landaza.hybrid.WebViewReceiveErrorException
import com.landaza.util.DebugFlags
import com.landaza.util.DialogHelper
import com.landaza.util.ext.isValidString
import h5.BaseWebViewClient
import com.landaza.base.ext.AppContextHolder as ContextHolder
import io.sentry.android.core.b1_2
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLEncoder

/**
 * titleUpdateEnabled controls whether onPageFinished copies the page title to the hosting
 * BaseActivity; webView is the target of LOAD_IN_APP loads and the fallback context when a
 * callback's view is null.
 */
class BardWebViewClient(
    private val webView: BardWebView,
    private val titleUpdateEnabled: Boolean
) : BaseWebViewClient(webView) {
    @JvmField
    val tag = "BinanceWebViewClient"
    /**
     * Set on every onPageStarted, including null or non-http URLs, so observers see each
     * navigation start rather than each finished page.
     */
    val currentUrlState = MutableLiveData<String>()
    /**
     * The same LiveData object as currentUrlState, exposed under a second name; a write through
     * either name reaches observers of both.
     */
    val currentUrl: MutableLiveData<String> = currentUrlState
    var bridgeUrlMatcher: WebViewWhitelist? = null
    /**
     * Holds the URL and start time of the load in progress; a null url means nothing is pending,
     * and the finish and error callbacks then report nothing.
     */
    var pageLoadTracker: WebViewTracker? = null

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        NonFatalLogger.logNonFatal(
            tag,
            WebViewReceiveErrorException(
                "url: $failingUrl, errorCode: $errorCode, description: $description"
            )
        )
        pageLoadTracker?.let { tracker ->
            val errorMsg = "$errorCode ${description ?: ""}".trim()
            val url = tracker.url ?: return@let
            // Clearing the URL before reporting stops a later onPageFinished from also reporting
            // this load as a success.
            tracker.url = null
            // A failing URL with a custom scheme is replaced by the tracked page URL, so the
            // report always names an http(s) address.
            val errorUrl = failingUrl?.takeIf { it.startsWith("http://") || it.startsWith("https://") } ?: url
            WebViewTracker.track(errorUrl, false, null, errorMsg)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null or empty URL is not intercepted, and the WebView handles it itself.
        if (url.isNullOrEmpty()) return false
        // The order matters: an external-domain URL is never offered as a deep link, and a deep
        // link never reaches handleUrlAction; a true result stops the WebView from loading the
        // URL.
        if (isExternalDomain(url)) {
            showOpenFailure(url)
            return true
        } else if (handleDeepLink(view, url)) {
            return true
        } else if (handleUrlAction(view, url, webView.loadInAppEnabled)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        var url = request?.url.toString()
        if(url.isEmpty()){
            return false;
        }
        if (isExternalDomain(url)) {
            showOpenFailure(url)
            return true
        } else if (handleDeepLink(view, url)) {
            return true
        } else if (handleUrlAction(view, url, webView.loadInAppEnabled)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        NonFatalLogger.logNonFatal(
            tag,
            WebViewReceiveErrorException(
                "url: ${request?.url}, errorCode: ${error?.errorCode}, description: ${error?.description}"
            )
        )
        // Failures of subresources such as images or scripts are only logged; only a main-frame
        // failure ends the tracked load.
        if (request != null && request.isForMainFrame) {
            val errorMsg = if (error != null) "${error.errorCode} ${error.description}" else null
            pageLoadTracker?.let { tracker ->
                val url = tracker.url ?: return@let
                tracker.url = null
                val realUrl = request.url?.toString()
                    ?.takeIf { it.startsWith("http://") || it.startsWith("https://") } ?: url
                WebViewTracker.track(realUrl, false, null, errorMsg)
            }
        }
    }

    /**
     * Returns true when the URL was handled here and false when the WebView should load it. For
     * example, a trusted https URL with loadInAppEnabled becomes LOAD_IN_APP; the same URL without
     * it becomes LET_WEBVIEW_HANDLE (false); an https URL that JsBridgeGate rejects opens in an
     * external app; any non-http URL is treated as OTHER_SCHEMA.
     */
    fun handleUrlAction(
        view: WebView?,
        url: String,
        loadInAppEnabled: Boolean
    ): Boolean {
        // 根据是否为 http(s) 链接以及是否为受信任链接决定处理方式
        val isHttpUrl = url.startsWith("http://") || url.startsWith("https://")
        val isTrustedUrl = isHttpUrl && JsBridgeGate.isAllowed(url)
        val verifyAction = when {
            loadInAppEnabled && isTrustedUrl -> UrlDispatchResolver.VerifyAction.LOAD_IN_APP
            isTrustedUrl -> UrlDispatchResolver.VerifyAction.LET_WEBVIEW_HANDLE
            isHttpUrl -> UrlDispatchResolver.VerifyAction.OPEN_EXTERNAL
            else -> UrlDispatchResolver.VerifyAction.OTHER_SCHEMA
        }
        when (verifyAction) {
            UrlDispatchResolver.VerifyAction.OTHER_SCHEMA -> {
                //  当作App的Scheme来处理(App内用Scheme跳转)
                val url = Uri.parse(url)
                val baseUrl = view?.context
                val urlString = url.toString()
                // With no context or an invalid string, the URL is still claimed (true), so the
                // WebView never tries to load the unknown scheme itself.
                if (baseUrl == null || !urlString.isValidString()) return true
                // 1.检查是App自己的scheme
                val isHandleScheme = DeepLinks.SCHEMES.firstOrNull { urlString.startsWith(it) }
                if (isHandleScheme != null && isHandleScheme.isNotBlank()) {
                    try {
                        // setPackage limits the intent to this app's own activities, and CLEAR_TOP
                        // brings an existing instance of the target to the top of its task.
                        val targetIntent = Intent(Intent.ACTION_VIEW, url)
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        targetIntent.setPackage(baseUrl.packageName)
                        baseUrl.startActivity(targetIntent)
                    } catch ( e: ActivityNotFoundException) { // 如果没有其它应用或者自己的App能处理的Scheme链接,则提示中断ActivityNotFoundException
                        AppLogger.logError("Activity not found for $urlString message: ${e.message}", e)
                    }
                } else {
                    // A scheme that is not the app's own is offered to any installed app; the
                    // error page or dialog appears only when no app accepts it.
                    val openExternSuccess = openExternalApp(baseUrl, urlString) // 尝试唤起
                    if (!openExternSuccess) { // 唤起不成功，根据开关和是否配置404链接显示404
                        // The storage manager instance is obtained before the stored setting is
                        // read; the same call comes before every stored-setting read in this
                        // class.
                        StorageManager.Initializer.getInstance()
                        val errorPagePath = StorageHelper.fallbackStore?.getString("webViewErrorPagePath", "")
                        // A non-empty stored error-page path means the web error page is loaded;
                        // otherwise a native dialog is used.
                        val warningEnable: Boolean = errorPagePath.isValidString()
                        if (warningEnable) {
                            // 2.检查是否需要客户端处理显示404页面
                            val web404Url = Uri.parse(WebDomainResolver.getDefaultUrl())
                                .buildUpon()
                                .appendPath(LanguageResolver.resolveFrontendLanguage())
                                .appendPath(errorPagePath)
                                .appendQueryParameter("extrapath",  URLEncoder.encode(urlString, "UTF-8"))
                                .build()
                                .toString()
                            view?.loadUrl(web404Url)
                        } else {
                            // The dialog is shown only while the activity is alive; otherwise the
                            // unsupported URL is dropped with no feedback.
                            if (isActivityAlive(baseUrl)) {
                                var displayUrlStr = urlString
                                // For example, an 80-character URL is shown as its first 50
                                // characters plus "...", 53 characters in all.
                                if (displayUrlStr.length > 50) {
                                    displayUrlStr = urlString.substring(0, 50) + "..."
                                }
                                val dialogMessage = "${ViewExt.getStringOrEmpty(R.string.bard_page_not_support)}\n$displayUrlStr"

                                // No header text: mask bit 128 leaves it out.
                                DialogHelper.showDialog(
                                    baseUrl,
                                    dialogMessage,
                                    ViewExt.getStringOrEmpty(R.string.copy),
                                    ViewExt.getStringOrEmpty(R.string.cancel),
                                    {
                                        // 复制链接到剪贴板
                                        val clipboard =
                                            baseUrl.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                                        // The copy action places the full URL on the clipboard,
                                        // not the shortened text shown in the dialog.
                                        clipboard?.setPrimaryClip(ClipData.newPlainText("url", urlString))
                                    },
                                    null,
                                    com.velnenor.android.uikit.R.drawable.uikit_ui_ic_ok_dialog_tip_small,
                                    null,
                                    BtnOrientation.VERTICAL,
                                    128
                                )
                            }
                        }
                    }
                }
                return true
            }
            UrlDispatchResolver.VerifyAction.OPEN_EXTERNAL -> {
                // The app context is preferred; openExternalApp adds NEW_TASK, so starting an
                // activity from a non-activity context works. A failure is only logged, and true
                // is still returned, so the WebView never loads the URL itself.
                val ctx = ContextHolder.appContext() ?: webView.context ?: return true
                if (!openExternalApp(ctx, url)) {
                    AppLogger.logErrorTagged(tag, "openExternalUrl no matching activity for $url", null)
                }
                return true
            }
            UrlDispatchResolver.VerifyAction.LOAD_IN_APP -> {
                // Theme and app-mode headers go with the request, so the loaded page can match the
                // app's dark or light mode.
                val subMode = if (AppConfig.darkMode) "dark" else "light"
                val headers = mutableMapOf<String, String>()
                headers["BNC-Theme"] = subMode
                headers["BNC-App-Mode"] = "pro"
                // The load goes through the webView field, not the callback's view parameter.
                webView.loadUrl(url, headers)
                return true
            }
            UrlDispatchResolver.VerifyAction.LET_WEBVIEW_HANDLE -> return false
        }
    }

    /**
     * Used for external-domain URLs. If no app context is available, open is null, so nothing is
     * shown or logged. The dialog and log appear only when an app context exists and no app can
     * take the URL.
     */
    private fun showOpenFailure(currentUrl: String) {
        val context = ContextHolder.appContext()
        val open = context?.let { openExternalApp(it, currentUrl) }
        if(open == false) {
            val act = webView.context
            val canCastAct = isActivityAlive(act)
            // The dialog is given the same context isActivityAlive just checked: the activity
            // itself, or the wrapped baseContext.
            if(canCastAct && act is ContextWrapper){
                DialogHelper.showDialog(
                    if (act is Activity) act else act.baseContext,
                    "Your wallet connection is unsuccessful. Please ensure the application is installed properly and try again.",
                    "OK",
                    null,
                    {},
                    null,
                    com.velnenor.android.uikit.R.drawable.uikit_ui_ic_ok_dialog_tip_small,
                    null,
                    BtnOrientation.VERTICAL,
                    128
                )
            }
            Log.d(tag, "no match activity")
        }
    }

    /**
     * Plain prefix matching against each configured entry; a null or empty list means no URL is
     * external.
     */
    private fun isExternalDomain(requestUrl: String): Boolean {
        StorageManager.Initializer.getInstance()
        val externalDomains = getStringList("webviewExternalDomains")
        val isExternalDomain: Boolean = if (externalDomains.isNullOrEmpty()) false else {
            externalDomains.any { domain ->
                requestUrl.startsWith(domain)
            }
        }
        return isExternalDomain
    }

    private fun handleDeepLink(
        view: WebView?,
        url: String
    ): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            val host = Uri.parse(url).host
            if (!host.isNullOrBlank()) {
                val defaultApiDomain = UrlBuilder.currentDomain()
                StorageManager.Initializer.getInstance()
                val configuredDomain = StorageHelper.getApiDomainList().firstOrNull {
                    it.domain.equals(defaultApiDomain)
                }
                val webviewUrlHost = if (configuredDomain != null) {
                    if (configuredDomain.webviewUrl.isNotEmpty()) {
                        configuredDomain.webviewUrl
                    } else {
                        configuredDomain.domain
                    }
                } else {
                    ""
                }
                if (webviewUrlHost.isNotEmpty() && host.equals(webviewUrlHost, ignoreCase = true)) {
                    val context = view?.context ?: webView.context ?: return false
                    // A missing wallet handler counts as not handled, so the URL falls through to
                    // handleUrlAction.
                    val handled = WalletLookup.find()?.openWallet(context, url) ?: false
                    if (handled) {
                        if (DebugFlags.enabled) Log.d(
                            tag,
                            "verifyUrlForInternalDeepLink handled as deeplink: $url"
                        )
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val title = view?.title ?: ""
        // Blank titles and titles beginning with "http", such as a bare URL, are not copied to the
        // activity.
        if (titleUpdateEnabled && view != null && title.isNotBlank() && !title.startsWith("http")) {
            val ctx = view.context as? MutableContextWrapper
            // A MutableContextWrapper's base activity is tried first, then the view's own context.
            val activity = (ctx?.baseContext as? BaseActivity) ?: (view.context as? BaseActivity)

            activity?.setTitle(title)
        }

        if (view != null) {
            val isLocalFile = url?.startsWith("file://") == true
            // A null matcher makes isThirdPage false.
            val isThirdPage = bridgeUrlMatcher?.isWhitelisted(url) == true
            if (isLocalFile || isThirdPage) {
                val jsListener = this
                var reader: BufferedReader? = null
                try {
                    val ass = view.context.assets
                    val layoutIs = ass.open("sdk_js_bridge.js")
                    reader = BufferedReader(InputStreamReader(layoutIs))
                    val str = reader.readText()
                    reader.close()
                    if (DebugFlags.enabled) Log.d(
                        tag,
                        "loadBridgeJSForThirdPage: injecting Bridge JS for url=$url, jsLength=${str.length}"
                    )
                    // view.post queues the script task on the view's message queue, so it runs
                    // after this callback returns.
                    view.post(EvaluateOrInflateTask(view, str, jsListener, url))
                } catch (ex: Exception) {
                    if (DebugFlags.enabled) b1_2.c(
                        tag,
                        "Failed to inject Bridge JS for: $url, error: ${ex.message}"
                    )
                    ex.printStackTrace()
                } finally {
                    try {
                        reader?.close()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                if (DebugFlags.enabled) Log.d(
                    tag,
                    "loadBridgeJSForThirdPage: skip injection for url=$url, isLocalFile=$isLocalFile, isThirdPage=$isThirdPage"
                )
            }
        }

        // Duration is measured from the onPageStarted timestamp; a start at 10000 ms and a finish
        // at 10850 ms reports 850 ms. Loads already ended by an error have a null url and are
        // skipped.
        pageLoadTracker?.let { tracker ->
            val url = tracker.url ?: return@let
            tracker.url = null
            val duration = SystemClock.elapsedRealtime() - tracker.timestampMs
            WebViewTracker.track(url, true, duration, null)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        currentUrlState.value = url
        // Only http(s) loads are timed; any other start clears the pending URL, so no report
        // follows for it.
        pageLoadTracker?.let { tracker ->
            if (!url.isNullOrBlank() && (url.startsWith("http://") || url.startsWith("https://"))) {
                tracker.url = url
                tracker.timestampMs = SystemClock.elapsedRealtime()
            } else {
                tracker.url = null
            }
        }
    }

    /**
     * Returning true tells the platform the app has handled the renderer loss, so the app process
     * keeps running. The dead WebView is removed from its parent and the hosting activity is
     * finished.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        AppLogger.logErrorTagged(
            tag,
            "onRenderProcessGone didCrash=${detail?.didCrash()} priority=${detail?.rendererPriorityAtExit()}",
            null
        )
        val msg =
            "RenderProcessGone didCrash=${detail?.didCrash()} priority=${detail?.rendererPriorityAtExit()}"
        NonFatalLogger.logNonFatal(tag, Throwable(msg))

        // The activity is found through a MutableContextWrapper's base context first, then from
        // the view's own context.
        val activity: Activity? = (view?.context as? MutableContextWrapper)?.baseContext as? Activity ?: (view?.context as? Activity)
        try {
            (view?.parent as? ViewGroup)?.removeView(view)
        } catch (e: Exception) {
            AppLogger.logErrorTagged(tag, "remove view failed: ${e.message}", null)
        }
        activity?.finish()
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        if (request?.isRedirect == true) {
            return super.shouldInterceptRequest(view, request)
        }
        return super.shouldInterceptRequest(view, request)
    }

    companion object {

        /**
         * Any exception, not only ActivityNotFoundException, gives false; NEW_TASK allows starting
         * from an application context.
         */
        private fun openExternalApp(context: Context, url: String): Boolean {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (ex: Exception) {
                return false
            }
        }

        /**
         * Only an unfinished, undestroyed Activity, or a wrapper whose baseContext is one, gives
         * true; null gives false.
         */
        private fun isActivityAlive(context: Context?): Boolean {
            // Only one wrapper level is removed, so a wrapper around another non-activity wrapper
            // gives false.
            val activityContext = if (context is ContextWrapper && context !is Activity) {
                context.baseContext
            } else {
                context
            } ?: return false
            // 检查 Activity 是否已经销毁或 finishing
            if (activityContext is Activity) {
                return !activityContext.isFinishing && !activityContext.isDestroyed
            }
            return false
        }
    }
}
