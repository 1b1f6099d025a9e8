/*
 * Receives an incoming link, forwards it to an in-app route, and finishes without showing a screen
 * of its own. onCreate records whether a user has ever logged in and gets a result handler from a
 * service loader. initData then applies a login gate and a host check, and picks one target: the
 * login page, a QR-code handler, a page mapped from a site link, a web dialog for a url query
 * parameter, or a generic router navigation built from the link's path and query. On a cold start
 * it first opens the main screen. Each branch ends in finish except the QR-code one with an id,
 * which leaves finishing to the handler's callback.
 */
package com.landaza.launcher.base.activity

import app.prefs.types.LoginState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.core3.EnvironmentProvider
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import com.therouter.router.Navigator
import dagger.hilt.android.AndroidEntryPoint
import app.constants.DeepLinks
import app.deeplink.DeepLinkHandler
import serviceloader.ServiceLoader2 as EntryPointLoader
import io.sentry.android.core.b1_2
import java.util.Arrays
import kline.provider.KlineViewModelLoader
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import app.provider2.BooleanRequestProvider
import app.provider2.ResultListener
import router.RouteBuilder
import rule.ApiVerifiedDomainsRule
import app.settings2.StorageManager

/**
 * 通用路由,转发 nezha_scene 参数(int 类型)
 */
@AndroidEntryPoint
class DispatchRouterActivity : Hilt_DispatchRouterActivity() {
    /**
     * True once a login has been seen. onCreate copies the stored hasUserLogin flag and sets both
     * the flag and this field when LoginState reports a login. Nothing here sets it back to false,
     * so a later logout keeps it true.
     */
    var isLoggedIn: Boolean = false
    /**
     * Built in onCreate from the BooleanRequestProvider service. It is null when the loader throws
     * or the request yields null, and then the QR-code branch calls nothing on it.
     */
    var routeHandler: ResultListener? = null

    override fun getTag2(): String = logTag
    val logTag = "DispatchRouterActivity"
    /**
     * Scene id forwarded to the target route as the nezha_scene extra. It stays 1000 unless the
     * incoming intent carries its own.
     */
    var nezhaScene: Int = 1000
    override fun onCreate(savedInstanceState: Bundle?) {
        // Example: the stored flag is false but LoginState reports a session, so the flag is
        // written true and isLoggedIn becomes true. A stored true is kept as it is.
        isLoggedIn = StorageManager.getInstance().kvStore.getBoolean("hasUserLogin", false)
        if (LoginState.isLoggedIn(StorageManager.getInstance())) {
            if (!isLoggedIn) {
                StorageManager.getInstance().kvStore.putBoolean("hasUserLogin", true)
                isLoggedIn = true
            }

        }
        val appContext = applicationContext
        // Any failure to locate the provider is caught and yields null, so the activity still
        // starts. The two catch blocks differ only in the message prefix.
        val serviceProvider = try {
            EntryPointLoader.get(appContext, BooleanRequestProvider::class.java)
        } catch (e: IllegalStateException) {
            // Diagnostics appear only when AppConfig.deviceId equals "dev". b1_2.c also receives
            // the stack trace when debugging is enabled.
            if ("dev" == AppConfig.deviceId) {
                val message = "IllegalStateException:The implementation of ${BooleanRequestProvider::class.simpleName} cannot be found"
                // A thread with no Looper cannot show the toast in place, so it is posted to the
                // main thread instead.
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post { KitToast.show(appContext, message, duration = 0) }
                } else {
                    KitToast.show(appContext, message, duration = 0)
                }
                val logMessage = "IllegalStateException:The implementation of ${BooleanRequestProvider::class.simpleName} cannot be found \n " + e.stackTraceToString()
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", logMessage)
                }
            }
            null
        } catch (e: Throwable) {
            if ("dev" == AppConfig.deviceId) {
                val message = "Throwable:The implementation of ${BooleanRequestProvider::class.simpleName} cannot be found"
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post { KitToast.show(appContext, message, duration = 0) }
                } else {
                    KitToast.show(appContext, message, duration = 0)
                }
                val logMessage = "Throwable:The implementation of ${BooleanRequestProvider::class.simpleName} cannot be found \n " + e.stackTraceToString()
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", logMessage)
                }
            }
            null
        }
        // Both the login flag and the handler are set before super.onCreate is called.
        routeHandler = serviceProvider?.request()?.create(this, lifecycle)
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Subscribes to the unlock_screen_success broadcast, which arrives in onBroadcastReceived.
        registerActions("unlock_screen_success")

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Login gate: only a user who has never logged in, with the loaded kline view model
        // present and enabled, is sent to the login page. If the view model is missing or
        // disabled, the link is dispatched normally.
        if (!isLoggedIn) {
            val skylineViewModel = KlineViewModelLoader.loadKlineViewModel(applicationContext)

            if (skylineViewModel != null) {
                if (skylineViewModel.isEnabled()) {
                    val data = intent?.getData()?.toString() ?: ""
                    // A link whose text contains any DeepLinks.ROUTES entry is exempt from the
                    // gate. A missing data URI is treated as empty text.
                    val contains = DeepLinks.ROUTES.any { data.contains(it) }
                    if (!contains) {
                        // 跳转登录页面
                        RouteBuilder().apply {
                            setPath(EnvironmentProvider.environment.platform)
                            putIntExtra(2, "bundle_register_from_key")
                            start(this@DispatchRouterActivity)
                        }
                        finish()
                        return
                    }
                }
            }

        }


        val logMessage = "$logTag:" + intent.data
        if (AppConfig.debugEnabled) {
            Log.d("AsterLog", logMessage)
        }
        // No data URI, or one without a host, sends control to the final else, which only
        // finishes.
        val host = intent.data?.host ?: ""
        val logMessage2 = "$logTag:$host"
        if (AppConfig.debugEnabled) {
            Log.d("AsterLog", logMessage2)
        }
        if (host.isNotEmpty()) {
            // the site's host too: DeepLinkHandler.openDeepLink pins the site's trade links to this app under it
            if (!Arrays.asList("app.exchange.example", "app.exchange-zh.example", "app.exchange-cn.example", "acmetrade.com.example").contains(host)) {
                // check api verify domain from rules
                if (!ApiVerifiedDomainsRule.verifyUrl(intent.data?.toString() ?: "")) {
                    finish()
                    return
                }
            } else {
                //host is in default list, do nothing
            }


            nezhaScene = intent.getIntExtra("nezha_scene", 1000)
            val uri = intent?.data
            // a site link opens the page DeepLinkHandler maps its path to (the trade pages), as the app's start opens it
            val page = if (host == "acmetrade.com.example") DeepLinkHandler.parseAppLink(uri, uri?.path ?: "") else null
            // a page that is itself the main screen is the one main screen a cold link starts
            if (!DexMainActivity.initialized && page?.path != "/dex/main") {
                // Example: on a cold start with link path /setting/register, /dex/main is opened
                // with that path in bundle_dispatch_router_next_link_path. Dispatch then continues
                // below to the generic route.
                val builder = RouteBuilder().apply { setPath("/dex/main") }
                if (uri != null && uri.path == "/setting/register") {
                    builder.putStringExtra("bundle_dispatch_router_next_link_path", uri.path)
                }
                builder.navigate()
            }
            // A QR-code link passes its qrcodeID to routeHandler, whose callback finishes the
            // activity. Without a qrcodeID the activity just finishes.
            if (uri != null && uri.path?.contains("/qrcode/qrcodeprocessing") == true) {
                val qrcodeID = uri.getQueryParameter("qrcodeID")
                if (qrcodeID != null) {
                    val serviceProvider = routeHandler
                    serviceProvider?.respond(qrcodeID) { finish() }
                    return
                } else {
                    finish()
                    return
                }
            }
            // A mapped page is opened with its own params plus nezha_scene. The url and generic
            // branches below are then skipped.
            if (page != null) {
                RouteBuilder().apply {
                    setPath(page.path)
                    page.params.forEach { (key, value) -> addParam(key, value) }
                    putIntExtra(nezhaScene, "nezha_scene")
                    navigate()
                }
                finish()
                return
            }
            val urlToDomainRedirect = uri?.getQueryParameter("url")
            if (urlToDomainRedirect != null && !TextUtils.isEmpty(urlToDomainRedirect) && urlToDomainRedirect.startsWith("https://")
            ) {
                val redirectHost = Uri.parse(urlToDomainRedirect).host ?: ""
                // The redirect target's host is checked like the link's host: the fixed list
                // first, then ApiVerifiedDomainsRule. When the check fails, no dialog is resolved,
                // but the activity still finishes.
                val redirectAllowed = Arrays.asList("app.exchange.example", "app.exchange-zh.example", "app.exchange-cn.example", "acmetrade.com.example").contains(redirectHost) || ApiVerifiedDomainsRule.verifyUrl(urlToDomainRedirect)
                val progressDialog = if (redirectAllowed) ImplementationResolver.resolve(this) else null
                // The URL alone: every other argument at its default (mask 508).
                progressDialog?.let { ProgressDialogs.ProgressDialogDefaults.showWithDefaults(it, this, urlToDomainRedirect, false, null, null, 508) }
                finish()
            } else {
                // the router matches a route's path: the link's path with its query
                val path = uri?.encodedPath + (uri?.encodedQuery?.let { "?$it" } ?: "")
                val routeBuilder = RouteBuilder()
                try {
                    routeBuilder.navigator = Navigator(path)
                } catch (e: Exception) {
                    // an unparsable link leaves the builder without a navigator
                }
                // The scene extra is added and navigate is called even when no navigator could be
                // built.
                routeBuilder.putIntExtra(nezhaScene, "nezha_scene")
                routeBuilder.navigate()
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onBroadcastReceived(context: Context?, intent: Intent?) {
        super.onBroadcastReceived(context, intent)
        if (intent?.action == "unlock_screen_success") {
        }
    }

    /**
     * With no status bar and layout id 0, the activity has no visible screen of its own.
     */
    override fun isStatusBarEnabled(): Boolean = false

    override fun getLayoutId(): Int = 0

    /** A router page shows no toolbar (as DispatchWebRouterActivity). */
    override fun hasToolbar2(): Boolean = false

}
