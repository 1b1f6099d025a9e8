/*
 * Opens web pages and in-app links named by an incoming intent, then finishes. initViews runs the
 * reflective autowired injectors that accept this activity, which set needLogin, url, asset and
 * nativeUrl. initData lets the link's query override url and needLogin and reads a type from the
 * extras or the query. Per type it shows a web page through the resolved ProgressDialogs, opens
 * the login page, or, for "default", decodes a Base58 url and hands it to navigateTo. navigateTo
 * tries a Base58-encoded native route first and falls back to the web page when decoding throws.
 */
package com.landaza.launcher.base.activity

import a.TheRouterServiceProvideInjecter
import app.prefs.types.LoginState
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.core3.EnvironmentProvider
import app.chat.ChatUrls
import com.landaza.base.activity.BaseAppActivity
import com.landaza.util.AppConfig
import com.landaza.util.Base58Codec
import com.therouter.inject.b
import com.therouter.router.Navigator
import deposit2.DepositUrlBuilder
import app.core2.WebDomainResolver
import io.sentry.android.core.b1_2
import java.lang.reflect.Method
import java.util.Locale
import app.locator.ProgressDialogs
import app.log.LoganLogger
import navigation.guard.NavigationGuard
import router.RouteBuilder
import app.settings2.StorageManager
import app.network4.UrlHostChecker
import app.locator.ImplementationResolver
import androidx.compose.animation.core.w1_2
import android.content.Context
import weburl.WebUrls

class DispatchWebRouterActivity : BaseAppActivity() {

    override fun getTag2(): String = logTag
    val logTag = "DispatchWebRouterActivity"

    /**
     * When true, the "default" type opens its target only for a logged-in user and sends others to
     * the login page instead.
     */
    var needLogin: Boolean = false

    // web url
    @get:JvmName("getWebUrl")
    var url: String? = ""

    /**
     * Asset code for faitdeposit, uppercased before it goes into the deposit URL. A null asset
     * passes through as null.
     */
    var asset: String? = null

    /**
     * Base58-encoded router link. When it is non-blank, navigateTo tries it before the web URL.
     */
    var nativeUrl: String? = null


    override fun initViews(savedInstanceState: Bundle?) {
        // runs the generated autowired injectors that accept this activity
        if (!TheRouterServiceProvideInjecter.asm) {
            for (entry in b().entries) {
                if ((entry.key as Class<*>).isInstance(this)) {
                    (entry.value as Method).invoke(null, this)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // an app link (https://app.exchange.example/…?type=…&url=…) carries them in its query, an opener's intent in its extras
        val link = intent?.data
        // Query values replace whatever the injector set. needLogin uses toBoolean, so any text
        // other than "true" (ignoring case) gives false.
        link?.getQueryParameter("url")?.let { url = it }
        link?.getQueryParameter("needLogin")?.let { needLogin = it.toBoolean() }
        // An extra named type wins over the query. The value is lowercased with the English
        // locale, so "Chat" and "chat" match. A type that no branch names only reaches the final
        // finish.
        val type = (intent?.getStringExtra("type") ?: link?.getQueryParameter("type"))?.lowercase(Locale.ENGLISH)
        val progressDialog = ImplementationResolver.resolve(this)
        when (type) {
            "chat" -> {
                progressDialog?.showWithDefaults(this, ChatUrls.chatUrl(), false, "", "PROGRESS")
            }

            "faitdeposit" -> {
                val bundleAsset = asset
                // Logged-in users get the deposit page and others get the login page. Both paths
                // finish here, because the finish at the end of initData skips this type.
                if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                    val progressDialog = ImplementationResolver.resolve(this)
                    progressDialog?.showWithDefaults(this, DepositUrlBuilder.buildDepositUrl(bundleAsset?.uppercase(Locale.ENGLISH) ?: bundleAsset))
                    finish()
                } else {
                    RouteBuilder().apply {
                        setPath(EnvironmentProvider.environment.platform)
                        start(this@DispatchWebRouterActivity)
                    }
                    finish()
                }
            }

            "referral" -> {
                // Without a resolvable dialog, a logged-out user is sent to the login page, and a
                // logged-in one gets nothing opened.
                if (progressDialog != null) {
                    progressDialog.showWithDefaults(this, WebUrls.join(WebDomainResolver.getDefaultUrl(), "/{lang}/activity/referral"))
                } else {
                    if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
                        RouteBuilder().apply {
                            setPath(EnvironmentProvider.environment.platform)
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            start(this@DispatchWebRouterActivity)
                        }
                    }
                }
            }

            "rewardcenter" -> {
                val progressDialog = ImplementationResolver.resolve(this)
                progressDialog?.showWithDefaults(this, WebUrls.join(WebDomainResolver.getDefaultUrl(), "/{lang}/my/coupon"))
            }

            "feedback" -> {
                progressDialog?.showWithDefaults(this, WebUrls.join(WebDomainResolver.getDefaultUrl(), "/{lang}/npsfeedback"))
            }

            "default" -> run {
                try {
                    val encodedUrl = url
                    if (!encodedUrl.isNullOrBlank()) {
                        val decodedUrl = String(Base58Codec.getInstance().decode(encodedUrl), Charsets.UTF_8)
                        url = decodedUrl

                        // The decoded URL is kept only if a dialog implementation resolves and
                        // UrlHostChecker allows it. Otherwise the activity finishes without
                        // opening anything.
                        if (ImplementationResolver.resolve(this) == null || UrlHostChecker.instance.match(decodedUrl) != UrlHostChecker.RESULT_ALLOWED) {
                            LoganLogger.logDebug(defaultName, "DeepLinkLog: DispatchWebRouterActivity WebViewDomainVerified.verify($url)  false")
                            finish()
                            return@run
                        }
                    }
                } catch (e: Exception) {
                    // A decoding failure replaces url with the 404 page, which then goes through
                    // the login check like any other target.
                    url = WebUrls.join(WebDomainResolver.getDefaultUrl(), "/{lang}/404")
                    LoganLogger.logNonFatal(defaultName, e)
                }
                val logMessage = "url:$url"
                if (AppConfig.debugEnabled) {
                    Log.d(logTag, logMessage)
                }
                val targetUrl = url
                if (targetUrl != null) {
                    // Example: with needLogin true and the user logged out, the login page opens
                    // and nothing is navigated. With needLogin false, navigateTo runs whatever the
                    // login state.
                    if (needLogin) {
                        if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                            navigateTo(targetUrl, nativeUrl)
                            return@run
                        } else {
                            RouteBuilder().apply {
                                setPath(EnvironmentProvider.environment.platform)
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                start(this@DispatchWebRouterActivity)
                            }
                        }
                    }
                    if (!needLogin) {
                        navigateTo(targetUrl, nativeUrl)
                    }
                }
            }
        }
        if (type != "faitdeposit") {
            finish()
        }
    }

    /**
     * Shows url in the web dialog when nativeLink is blank. Otherwise it Base58-decodes nativeLink
     * into a router link and navigates to it with a NavigationGuard built from this activity and
     * url.
     */
    fun navigateTo(url: String, nativeLink: String?) {

        if (nativeLink.isNullOrBlank()) {
            val progressDialog = ImplementationResolver.resolve(this)
            progressDialog?.showWithDefaults(this, url)
        } else {
            // Only a false result acts: it shows url in the web dialog as the fallback.
            val callback: (Boolean) -> Unit = {
                if (it) {

                } else {
                    val progressDialog = ImplementationResolver.resolve(this@DispatchWebRouterActivity)
                    progressDialog?.showWithDefaults(this@DispatchWebRouterActivity, url)
                }
            }
            try {
                val logMessage = nativeLink
                val informMessageDecode = String(Base58Codec.getInstance().decode(logMessage), Charsets.UTF_8)

                val logMessage2 = informMessageDecode
                val builder = RouteBuilder()
                try {
                    builder.navigator = Navigator(logMessage2)
                } catch (e: Exception) {
                    // an unparsable link leaves the builder without a navigator
                }
                val setNavigationGuard = NavigationGuard(w1_2(19, this, url))
                try {
                    // Navigation errors are caught here and only reported, so they never reach the
                    // fallback below. A null navigator skips navigation entirely.
                    builder.navigator?.navigation(this@DispatchWebRouterActivity, null, -1008600, setNavigationGuard)
                } catch (e: Exception) {
                    e.printStackTrace()

                    val message = e?.message.toString()
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsterLog", message)
                    }
                }
            } catch (e: Exception) {
                // Reached when Base58 decoding throws. The failure is logged as non-fatal and the
                // web URL is shown instead.
                LoganLogger.logNonFatal(defaultName, e)
                callback(false)
            }
        }
    }

    override fun hasToolbar2(): Boolean = false

    override fun isStatusBarEnabled(): Boolean = false

    override fun getLayoutId(): Int = 0

}

/**
 * The web navigator's show, with ProgressDialogDefaults' defaults for what is not passed (not
 * cancelable, custom style, no network needed).
 */
private fun ProgressDialogs.showWithDefaults(
    context: Context,
    url: String,
    showCancel: Boolean = true,
    message: String = "",
    style: String = "PROGRESS",
) = ProgressDialogs.ProgressDialogDefaults.showWithDefaults(this, context, url, showCancel, message, style, 32 or 64 or 128 or 256)
