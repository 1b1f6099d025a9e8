/*
 * Runs the launch screen: it reads an optional push-notification extra, records it, and routes to
 * a deep-linked page, an in-app web view, a custom tab or the last visited main tab.
 * handleNotificationIntent turns the "navigation" extra into intent.data for platform deep links,
 * or into pendingUrl for outside web links. resolveLaunchRoute consumes both. navigateTo sends the
 * chosen PageJumpParams through biometric verification when it is enabled, or through the main
 * page when that isn't running yet. On first launch initData runs both steps in order.
 */
package com.landaza.launcher.dex.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.block2.UsIpCheckBlock
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.manager.LoginManager
import com.landaza.base.tools.UrlDispatchResolver
import com.landaza.base.track.AppEventTracker
import com.landaza.dex.api.bean.PageJumpParams
import com.landaza.util.AppConfig
import com.landaza.util.ext.defaultStore
import component.ComponentHost
import app.deeplink.CustomTabOpener
import app.deeplink.DeepLinkHandler
import app.jsbridge.JsBridgeGate
import com.landaza.launcher.dex.feature.main.DexMainActivity
import prefs.getStringList
import app.progress.ServiceLocator
import router.RouteBuilder
import android.webkit.CookieManager
import app.settings2.StorageManager
import app.ui.window.WindowStyle

/**
 * 启动页
 */
class DexSplashActivity : BaseAppActivity() {
    private val tag = "DexSplashActivity"

    override fun hasToolbar2() = false

    override fun getLayoutId(): Int = 0

    override fun getTag2(): String = tag

    override fun initData(savedInstanceState: Bundle?) {
        // 首次启动时收到的推送 Intent（onCreate 路径）
        handleNotificationIntent(intent, fromNewIntent = false)
        // 解析启动路由并跳转
        resolveLaunchRoute()
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun onLoadComplete() {
        // Looks up the US IP check block in this activity's component host and refreshes it;
        // nothing happens if the block isn't registered.
        ViewModelProvider(this)[ComponentHost::class.java]
            .getComponent(UsIpCheckBlock::class.java)
            ?.refresh()
    }

    override fun applySystemBars() {
        // Draws edge to edge into the cutout area, with transparent status and navigation bars.
        WindowStyle.setFullscreen(window)
        WindowStyle.applyShortEdgesCutoutMode(window)
        WindowStyle.setLightNavigationBar(window, false)
        WindowStyle.setStatusBarColor(window, android.graphics.Color.TRANSPARENT, false)
        WindowStyle.setNavigationBarColor(window, android.graphics.Color.TRANSPARENT, false)
    }

    /**
     * 处理新的 Intent（如通知点击）
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent has to come first, because resolveLaunchRoute reads the activity's intent
        // property rather than this parameter.
        setIntent(intent)
        handleNotificationIntent(intent, fromNewIntent = true)
    }

    /**
     * 核心解析与跳转逻辑，分离出来供 onCreate 和 onNewIntent 复用
     * @param intent 收到的 Intent
     * @param fromNewIntent 是否从 onNewIntent 调用触发
     */
    private fun handleNotificationIntent(intent: Intent, fromNewIntent: Boolean) {
        // Without a "navigation" extra this returns at once; on the onCreate path
        // resolveLaunchRoute still runs afterwards and picks the default route.
        val navigationURLString = intent.getStringExtra("navigation") ?: return

        val uri = Uri.parse(navigationURLString) ?: return

        // 获取推送消息附加属性
        val category = intent.getStringExtra("category")

        // 格式化推送分类
        val pushHandler = ServiceLocator.findImplementation()
        // When no push handler implementation is found, the raw category is logged, or an empty
        // string if there is none.
        val formattedCategoryValue = if (pushHandler != null) {
            pushHandler.formatLabel(category)
        } else {
            category ?: ""
        }

        // 上报推送点击事件
        AppEventTracker.logEvent(
            "dex_splash",
            "account_notification_push_clicked",
            { put("category", formattedCategoryValue) }
        )

        intent.extras?.also {
            for (key in it.keySet()) {
                val message = "handleFcmIntent: key: $key, value: " + intent.extras?.get(key)
                if (AppConfig.isDebug) {
                    Log.d(tag, message)
                }
            }
        }

        val routeMessage = "handleFcmIntent: received route: " + uri
        if (AppConfig.isDebug) {
            Log.d(tag, routeMessage)
        }

        // 提取 messageId 并标记已读
        val messageId = intent.getStringExtra("messageId")
        if (messageId != null) {
            // A non-numeric id such as "abc" is dropped silently, while "42" marks message 42.
            val messageIdLong = messageId.toLongOrNull()
            if (messageIdLong != null) {
                val message = "handleFcmIntent: marking message $messageId as read"
                if (AppConfig.isDebug) {
                    Log.d(tag, message)
                }
                markMessageRead(messageIdLong)
            }
        }

        // 检查是否为可跳转的深度链接
        if (uri.isSupportedDeepLink()) {
            val message = "Received FCM intent with route: " + uri
            if (AppConfig.isDebug) {
                Log.d(tag, message)
            }
            // Writing the URI into the intent is what lets step 1 of resolveLaunchRoute pick it up
            // as a deep link.
            intent.data = uri
        }

        // scheme 为 http/https 时：
        // - /applink 开头的路径：不作为外部链接处理
        // - 其他外部链接：存入 pendingUrl，由 resolveLaunchRoute 处理（WebView / CustomTab）
        if (uri.scheme == "http" || uri.scheme == "https") {
            // An https link on a platform host can be both a deep link and a pending URL;
            // resolveLaunchRoute drops the pending URL if the deep link parses.
            if (uri.path?.startsWith("/applink") != true) {
                pendingUrl = uri.toString()
            }
        }

        // On the onCreate path initData calls resolveLaunchRoute itself, so here it runs only for
        // a new intent that has something to route.
        if (fromNewIntent && (uri.isSupportedDeepLink() || pendingUrl != null)) {
            resolveLaunchRoute()
        }
    }

    /**
     * 已登录时标记推送消息为已读
     * @param messageId 消息 ID
     */
    private fun markMessageRead(messageId: Long) {
        // Logged-out users skip the read mark, so the message id from the push is discarded.
        if (!LoginManager.isLoggedIn()) {
            if (AppConfig.isDebug) {
                Log.w(tag, "markMessageRead: skip, not login")
            }
        } else {
            val message = "markMessageRead: marking message $messageId as read"
            if (AppConfig.isDebug) {
                Log.d(tag, message)
            }
            ServiceLocator.findImplementation()?.seekTo(messageId)
        }
    }

    /** 外部链接待处理（http/https URL），由 resolveLaunchRoute 读取 */
    private var pendingUrl: String? = null

    /**
     * 解析启动路由并跳转。
     *
     * - HTTP/HTTPS 外链：存入 pendingUrl，由 resolveLaunchRoute 处理
     *   （可用 WebView 时 → WebView / 否则 → Custom Tab）
     * - aster://、vallenor:// 及 https 深度链接：解析并添加路由参数
     * - 其余默认主页
     */
    private fun resolveLaunchRoute() {
        // The steps run in order, and each later step acts only while pageJumpParams is still
        // null. So a parsed deep link beats an outside URL, which beats the default main page.
        var pageJumpParams: PageJumpParams? = null

        // 1) 检测实际 deeplink
        if (intent.data?.isSupportedDeepLink() == true) {
            val data = intent.data
            val targetUri = data?.path ?: ""
            val message = "its deeplink: ${intent.data?.path}, query: ${intent.data?.query}"
            if (AppConfig.isDebug) {
                Log.d("DeeplinkTest", message)
            }
            pageJumpParams = DeepLinkHandler.parseAppLink(data, targetUri)

            val message2 = "DeeplinkHandler result: path: ${pageJumpParams?.path}"
            if (AppConfig.isDebug) {
                Log.d(tag, message2)
            }

            if (pageJumpParams == null) {
                pageJumpParams = null
            }
        }

        // 2) 检测外部链接（http/https），使用 WebView 或 custom tab 打开
        var externalUrl: String? = null
        val pending = pendingUrl
        // Cleared before use so a later call, for example from onNewIntent, doesn't reopen an old
        // URL.
        pendingUrl = null
        if (pageJumpParams == null && pending != null) {
            StorageManager.getInstance()
            // The URL counts as having a whitelist if any of the three lists is non-empty. With
            // all three empty it goes to a custom tab.
            val hasWhitelist = !(getStringList("domainWhitelist.suffix").isEmpty() &&
                    getStringList("webviewDomainWhitelist.prefix").isEmpty() &&
                    getStringList("webviewDomainWhitelist.extra").isEmpty())
            // 白名单为空时用 custom tab 打开
            var canWebView = hasWhitelist
            if (hasWhitelist) {
                // A WebView is there when its cookie manager can be had.
                val isDelivered = runCatching { CookieManager.getInstance() }.getOrNull()?.let { JsBridgeGate.isAllowed(pending) }
                if (isDelivered == true) {
                    StorageManager.getInstance()
                    // URLs that match a webviewExternalDomains pattern stay out of the web view
                    // even when the gate allows them.
                    if (UrlDispatchResolver.matchesAnyPattern(pending, getStringList("webviewExternalDomains"))) {
                        canWebView = false
                    }
                } else {
                    canWebView = false
                }
            }
            if (canWebView) {
                pageJumpParams = PageJumpParams(
                    path = "/web/asterWebView",
                    params = mapOf("bundle_web_url" to pending),
                )
            } else {
                // 主页已启动时直接用 custom tab 打开并关闭启动页
                if (DexMainActivity.initialized) {
                    // When the main page is already up no route is needed, so the tab opens and
                    // the splash finishes at once.
                    CustomTabOpener.openCustomTab(this, pending)
                    finish()
                    return
                }
                // Kept for step 4 or 5, while step 3 fills in the default main route.
                externalUrl = pending
            }
        }

        // 3) 默认主页
        if (pageJumpParams == null) {
            StorageManager.getInstance()
            // The default route reopens the stored main tab tag, or "home" if none is stored, in a
            // fresh cleared task.
            pageJumpParams = PageJumpParams(
                "/dex/main",
                mutableMapOf("bundle_tag" to defaultStore().getString("dex_last_visited_main_page_tag", "home")),
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }

        // 4) pending custom tab：有 biometric → 链接随路由参数传递
        if (externalUrl != null) {
            StorageManager.getInstance()
            val isBiometricEnabled = defaultStore().getBoolean("sp_biometric_enable", false)
            if (isBiometricEnabled) {
                // At this point pageJumpParams is the default main route, so the merged params
                // look like {bundle_tag=home, bundle_pending_custom_tab_link=url}.
                val baseParams = pageJumpParams.params
                val mergedParams = if (baseParams.isEmpty()) {
                    mapOf("bundle_pending_custom_tab_link" to externalUrl)
                } else {
                    LinkedHashMap(baseParams).apply {
                        this["bundle_pending_custom_tab_link"] = externalUrl
                    }
                }
                // Returning skips step 5, so with biometrics on the link travels inside the route
                // instead of opening a tab here.
                navigateTo(pageJumpParams.copy(params = mergedParams))
                return
            }
        }

        navigateTo(pageJumpParams)

        // 5) 无 biometric 时用 custom tab 打开外部链接
        if (externalUrl != null) {
            // The tab is opened after navigateTo has already called finish().
            CustomTabOpener.openCustomTab(this, externalUrl)
        }
    }

    /**
     * 跳转到 app 页面
     * @param params 内部跳转的路由信息
     */
    private fun navigateTo(params: PageJumpParams) {
        StorageManager.getInstance()
        // The biometric check wraps whatever route was chosen. Returning skips finish() below,
        // leaving the NEW_TASK and CLEAR_TASK flags to replace this task.
        if (defaultStore().getBoolean("sp_biometric_enable", false)) {
            RouteBuilder().apply {
                setPath("/dex/verifyBiometric")
                putExtra("bundle_data", params)
                setAnimation(0, 0)
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                navigate(this@DexSplashActivity)
            }
            return
        }
        // If the main activity isn't initialized yet, a target other than the main page is handed
        // to the main page as page_jump_params.
        if (!DexMainActivity.initialized && params.path != "/dex/main") {
            // 主页未启动：先进主页，再跳目标页
            RouteBuilder().apply {
                setPath("/dex/main")
                putExtra("page_jump_params", params)
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                setAnimation(0, 0)
                navigate(this@DexSplashActivity)
            }
        } else {
            // 直接进入目标页
            RouteBuilder().apply {
                setPath(params.path)
                // Each route param is added by key. The flag is applied only when set, so routes
                // without one get RouteBuilder's own default.
                params.params.forEach { (key, value) -> addParam(key, value) }
                params.flag?.also { setFlags(it) }
                setAnimation(0, 0)
                navigate(this@DexSplashActivity)
            }
        }
        finish()
    }

    companion object {
        /**
         * 扩展函数：判断是否为支持的深度链接
         * 支持 https 及 aster://、vallenor:// scheme，并要求路径非空
         */
        private fun Uri.isSupportedDeepLink(): Boolean {
            return (this.scheme == "https" || this.scheme == "aster" || this.scheme == "vallenor") &&
                    UrlDispatchResolver.isPlatformHost(this.host) &&
                    this.path != null
        }
    }

}
