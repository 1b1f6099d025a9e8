/*
 * Shows a web page in a BardWebView whose URL, title and display options come from intent extras.
 * initViews builds the view, its user agent and its BardWebViewClient, and initData uses both, so
 * initData must run after initViews, which in turn needs the binding from getCustomContentView.
 * initData moves URLs on the default host to the current API domain and fills in the page
 * language. Verified URLs then load directly with theme and app-mode headers, while other URLs go
 * to the client's handleUrlAction. The page reaches native code through a JsBridgeChannel named
 * AsterMagicalJourney, which onDestroy detaches before destroying the view.
 */
package com.landaza.hybrid.activity

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.hybrid.bridge.BardActivityLifecycleTracker
import app.hybrid.bridge.BardWebViewClient
import app.layout.BardActivityBinding
import app.log.LoganLogger
import app.core3.LanguageResolver

import app.crypto.strategy.StrategyResolver
import app.bridge3.ServiceLocator
import app.domain.UrlBuilder
import app.upload.UploadUrlCallback
import app.upload2.UploadUrlResponse
import app.settings2.StorageManager
import app.prefs.types.StorageHelper
import rule.ApiVerifiedDomainsRule
import jsbridge.JsBridgeCallback
import jsbridge.JsBridgeChannel
import app.webbridge.ThirdPageJsBridge
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import lanredor.WebViewTracker
import registry.PluginManager
import com.bard.android.webview.BardWebView
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.applyIoToMain
import com.landaza.network.NetworkClient
import com.landaza.hybrid.R
import com.landaza.util.AppBuildInfo
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import constants.AppConstants
import response.Response2
import com.google.gson.reflect.TypeToken

class AsterWebviewActivity : BaseAppActivity() {
    companion object {
        /**
         * Process-wide cache of the platform's default user agent, filled by the first initViews
         * and reused by later instances.
         */
        var userAgent: String? = null
        const val DEFAULT_ZERO = 0
    }

    override fun getTag2(): String {
        return "AsterWebviewActivity"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            // 不消费，不修改 rootLayout 的 padding
            insets
        }
        webviewContainer = findViewById(R.id.webview_container)
        ServiceLocator.findService(this)?.run {
            clearCache()
        }
        webView = BardWebView(this).apply {
            settings.apply {
                if (AsterWebviewActivity.userAgent == null) {
                    AsterWebviewActivity.userAgent = WebSettings.getDefaultUserAgent(this@AsterWebviewActivity)
                }
                var appVersion = AppBuildInfo.versionName
                val context = ApplicationHolder.getContext()
                try {
                    // A null versionName or a failed lookup keeps AppBuildInfo.versionName.
                    appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: AppBuildInfo.versionName
                } catch (e: Throwable) {
                    // 读取失败时保留默认版本号
                }
                // The suffix is added to the cached default, not to the current userAgentString,
                // so it appears once however many instances are created: the result is the default
                // agent, then " Aster/1.0.0 (Android <versionName>)".
                this.userAgentString = "${AsterWebviewActivity.userAgent ?: ""} Aster/1.0.0 (Android $appVersion)"
            }
        }
        // Only the exact value "ANIMATION" hides both the loading view and the progress bar; any
        // other value or a missing extra shows the progress bar.
        if (intent?.getStringExtra("bundle_web_loading_style") == "ANIMATION") {
            hideLoading() // 隐藏 loading
            webView.setEnableProgressBar(false) // 动态隐藏进度条
        } else {
            webView.setEnableProgressBar(true) // 恢复进度条
        }
        // 设置标题
        val title = intent?.getStringExtra("bundle_title")
        // Auto title stays on when the extra is missing or there is no intent.
        val useAutoTitle = intent?.getBooleanExtra("bundle_web_auto_title", true) ?: true
        bardWebClient = BardWebViewClient(webView, useAutoTitle).apply {
            pageLoadTracker = WebViewTracker()
        }

        webView.setWebViewClient(bardWebClient)
        // With an intent present, file access is always set, and a missing extra sets it to false.
        intent?.getBooleanExtra("bundle_web_access_file_enable", false)?.let {
            webView.setFileAccessEnabled(it)
        }

        if (webviewContainer != null) {
            webviewContainer?.addView(webView)
        }
        // A missing or blank title leaves the current title as it is.
        if (!title.isNullOrBlank()) {
            setTitle(title)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The toolbar hides only when the extra is explicitly false.
        if (intent?.getBooleanExtra("bundle_web_toolbar", true) == false) {
            toolbar?.visibility = View.GONE
        }
        var url = intent?.getStringExtra("bundle_web_url") ?: ""
        // Host rewriting applies only to http and https URLs; any other scheme, or a missing URL,
        // is loaded as given.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            val domainList = StorageHelper.getApiDomainList()
            val currentDomain = UrlBuilder.currentHost()
            val defaultDomain = UrlBuilder.defaultHost
            val uri = Uri.parse(url)
            // Example: the URL is on the default host and the current host is host B. A
            // domain-list entry for B with a non-empty webviewUrl W gives W; no entry, or an empty
            // W, gives B. If the URL is on another host, or the current host is the default, the
            // result is null and the URL is kept.
            var targetDomain = if (uri.host == defaultDomain && currentDomain != defaultDomain) {
                domainList.find {
                    it.domain == currentDomain
                }?.webviewUrl?.takeIf { it.isNotEmpty() } ?: currentDomain
            } else {
                null
            }

            if (targetDomain != null) {
                // the node's host as given (its port's ':' kept: authority() would encode it)
                val replacedUrl = uri.buildUpon().encodedAuthority(targetDomain).build().toString()
                if (AppConfig.debugEnabled) {
                    Log.d("AsterWebviewActivity", "Bard: replace url $url to $replacedUrl")
                }
                url = replacedUrl
            }
        }
        // pageTitle takes the host-rewritten URL before the language is filled in.
        pageTitle = url
        jsBridge = JsBridgeChannel(webView)
        webView.setBridge(jsBridge)
        // The cast throws ClassCastException if kind 20 does not yield a JsBridgeCallback.
        jsBridge?.setPluginDispatcher(SkylineDispatchFunction0(this, 20).invoke() as JsBridgeCallback)
        // The name must match the one removeJavascriptInterface uses in onDestroy.
        webView.addJavascriptInterface(jsBridge!!, "AsterMagicalJourney")
        val supportLanguages = setOf(
            "en", "zh-CN", "zh-TW", "ko", "ja", "es", "de", "fr",
            "id", "tr", "hi", "es-LA", "ru", "vi", "th", "uk-UA", "pl", "pt-BR"
        )
        var resolvedLang = LanguageResolver.resolveFrontendLanguage()
        // Any language outside this set falls back to "en".
        if (!supportLanguages.contains(resolvedLang)) {
            resolvedLang = "en"
        }
        // "{lang}" takes priority over "/en/", and replace changes every occurrence. With "ko",
        // ".../{lang}/x" and ".../en/x" both become ".../ko/x"; with "en", the URL is unchanged.
        val realUrl = when {
            url.contains("{lang}")                    -> url.replace("{lang}", resolvedLang)

            url.contains("/en/") && resolvedLang != "en" -> url.replace(
                "/en/",
                "/$resolvedLang/"
            )

            else                                      -> url
        }
        LoganLogger.logNetwork("AsterWebviewActivity", "Bard: load realUrl $realUrl")
        // Unverified URLs are not loaded here; the client's handleUrlAction receives them, and its
        // result is only logged.
        if (!ApiVerifiedDomainsRule.verifyUrl(realUrl)) {
            val verifyResult = bardWebClient?.handleUrlAction(webView, realUrl, true)
            LoganLogger.logNetwork("AsterWebviewActivity", "load url, verifyUrl: $verifyResult")
        } else {
            try {
                // Dark mode comes from app.core3.AppConfig, while the debug flag below comes from
                // com.landaza.util.AppConfig.
                val theme = if (app.core3.AppConfig.darkMode) "dark" else "light"
                // URL() throws MalformedURLException for an unparsable URL, and the catch below
                // then loads it without headers.
                val host = java.net.URL(realUrl).host
                if ( StrategyResolver.resolve(host).type() == "SPT") {
                    LoganLogger.logNetwork("AsterWebviewActivity", "Bard: load realUrl type is SPT")
                    // A fresh random AppConstants entry is picked on each load.
                    val tag = AppConstants.entries.shuffled()[0]
                    webView.loadUrl(realUrl, mapOf("mclient-x-tag" to tag, "BNC-Theme" to theme, "BNC-App-Mode" to "pro"))
                } else if (AppConfig.debugEnabled) {
                    val headers = mutableMapOf<String, String>()
                    headers["BNC-Theme"] = theme
                    headers["BNC-App-Mode"] = "pro"
                    webView.loadUrl(realUrl, headers)
                } else{
                    webView.loadUrl(
                        realUrl,
                        mapOf(
                            "BNC-Theme" to theme,
                            "BNC-App-Mode" to "pro"
                        )
                    )
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                webView.loadUrl(realUrl)
            }

        }

    }

    private lateinit var binding: BardActivityBinding
    private lateinit var webView: BardWebView
    private var bardWebClient: BardWebViewClient? = null
    private var webviewContainer: FrameLayout? = null
    @JvmField
    var jsBridge: JsBridgeChannel? = null
    /** Set by BardActivityLifecycleTracker on the first resume; a later resume sends the page a "back" event. */
    @JvmField
    var resumedOnce = false
    /** The picked image: PhotoProcessor stores it (compressed when large), UploadUrlCallback PUTs it. */
    @JvmField
    var uploadFile: File? = null

    /** The upload-URL answer's type, as postJsonRequest parses it. */
    class UploadUrlType : TypeToken<Response2<UploadUrlResponse>>()

    /** Asks the server for a URL to PUT [uploadFile] to; UploadUrlCallback PUTs it there and tells the page. */
    fun uploadFileToServer() {
        /**
         * The instance is read once without the lock and again under NetworkClient.lock if it was
         * null. If it is still null, no request is sent and nothing is reported.
         */
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        client?.postJsonRequest(UrlBuilder.build("/bapi/futures/v1/friendly/future/user/upload-url"), null,
            mapOf("fileName" to uploadFile?.name.orEmpty()), UploadUrlType().type)?.applyIoToMain()
            ?.subscribeWith(UploadUrlCallback(this))?.let { disposables?.add(it) }
    }
    override fun getCustomContentView(): View {
        // initViews reads binding.rootLayout, so this has to run first.
        binding = BardActivityBinding.inflate(LayoutInflater.from(this))
        return binding.rootLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.hybrid_activity_bard_new
    }

    override fun getDefaultBgColor(): Int {
        return com.velnenor.android.uikit.R.color.color_bg1
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // A back press before initViews has created the view goes straight to the default
        // handling.
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        // pauseTimers, as called in onDestroy, pauses timers for every WebView in the process, so
        // resuming them here restarts them after another instance has been destroyed.
        webView.resumeTimers()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The container is emptied and the bridge's dispatchers are cleared before the view is
        // torn down, so the page can no longer reach them.
        webviewContainer?.removeAllViews()
        jsBridge?.setInjectPerfDispatcher(null)
        jsBridge?.setPluginDispatcher(null)
        jsBridge = null
        bardWebClient = null
        // A screen closed before initViews ran has no view to tear down.
        if (::webView.isInitialized) {
            webView.run {
                stopLoading()
                removeJavascriptInterface("AsterMagicalJourney")
                onPause()
                pauseTimers()
                // Loading a blank page and clearing history stop the old page's content before
                // destroy. destroy itself runs 300 ms later on the main thread, after the view has
                // left its parent.
                loadUrl("about:blank")
                clearHistory()
                (parent as? ViewGroup)?.removeView(this)
                // 延迟销毁 WebView
                Handler(Looper.getMainLooper()).postDelayed({ destroy() }, 300)
            }
        }
    }

    override fun finish() {
        // Unregistering first keeps the shared tracker from being added twice, since duplicate
        // registrations would each receive every lifecycle callback.
        ApplicationHolder.getApplication().unregisterActivityLifecycleCallbacks(BardActivityLifecycleTracker.InstanceHolder.getInstance())
        ApplicationHolder.getApplication().registerActivityLifecycleCallbacks(BardActivityLifecycleTracker.InstanceHolder.getInstance())
        super.finish()
    }

    override fun hasToolbar2(): Boolean {
        return true
    }

    override fun getScreenName2(): String {
        // The screen name is the web client's current URL. It falls back to the base name once
        // onDestroy has cleared the client or no URL has been set.
        return bardWebClient?.currentUrlState?.value ?: super.getScreenName2()
    }

    /** The page's plugin dispatcher over this screen's bridge (SkylineDispatchFunction0 kind 20): whitelisted pages only, over the plugins registered in PluginManager. */
    inner class JsBridgeHandler : JsBridgeCallback by ThirdPageJsBridge(webView, requireNotNull(jsBridge), PluginManager.Holder.instance.registry.plugins, PluginManager.Holder.instance.registry.whitelist)
}
