/*
 * Turns incoming link paths into in-app page jump parameters, and opens links inside the app, in
 * the web container or through the system. parseAppLink strips an "/applink" prefix and passes the
 * rest to resolvePageParams. resolvePageParams matches path fragments in a fixed order and returns
 * a PageJumpParams or null. The trade builders act before they return: they save or announce the
 * symbol and dispatch a jump intent on TradeSyncIntentBus, so resolving a trade path is not a pure
 * lookup. openDeepLink rewrites matching web links to the in-app scheme, then sends trade links to
 * startDeepLinkIntent restricted to this package.
 */
package app.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.landaza.base.manager.LoginManager
import com.landaza.dex.api.bean.PageJumpParams
import com.landaza.util.AppConfig
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.TradeSynchronizationType
import app.promo.MessageFlows
import futures.navigation.SessionProvider
import app.grid.GridTradeLocator
import io.sentry.android.core.b1_2
import logging.AppLogger
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import com.landaza.spot.classic.trade.TradeNavigationHelper
import java.util.Collections

object DeepLinkHandler {

    /**
     * Maps the pageType query value of a futures history link to the type handed to the history
     * page; a value missing from this map still opens the page, but with no type.
     */
    val pageTypeMap = mapOf(
        "openOrders" to "OPEN_ORDER",
        "twapOrders" to "TWAP",
        "orderHistory" to "ORDER_HISTORY",
        "positionHistory" to "POSITION_HISTORY",
        "tradeHistory" to "TRADE",
        "transactionHistory" to "TRANSACTION",
        "depositWithdrawHistory" to "DEPOSIT_WITHDRAW",
    )

    /**
     * Maps a link path to page params; "/applink" paths without a native page fall back to the web view.
     */
    fun parseAppLink(uri: Uri?, path: String): PageJumpParams? {

        // Only paths beginning with "/applink" get the rewrite and the web fallback; any other
        // path goes straight to resolvePageParams.
        return if (path.startsWith("/applink")) {
            // With no uri there is nothing to rebuild, so any "/applink" path returns null from
            // the whole function.
            uri ?: return null
            var newPath = path.removePrefix("/applink")
            // Re-adds the leading slash, so "/applinkspot/trade" and "/applink/spot/trade" both
            // become "/spot/trade".
            if (!newPath.startsWith("/")) {
                newPath = "/$newPath"
            }
            // A bare "/applink" or "/applink/" leaves "/", which opens nothing.
            if (newPath != "/") {
                val newUri = uri.buildUpon().path(newPath).build()
                resolvePageParams(newUri, newPath) ?: run {

                    val url = newUri.buildUpon().scheme("https").build().toString()
                    val bundles =
                        Collections.singletonMap("bundle_web_url", url)
                    PageJumpParams(
                        path = "/web/asterWebView",
                        params = bundles
                    )
                }
            } else {
                null
            }
        } else {
            resolvePageParams(uri, path)
        }
    }

    fun resolvePageParams(uri: Uri?, path: String): PageJumpParams? {
        // Branches are tested top to bottom with substring matches, so their order settles
        // overlaps. "/notifications/announcementDetail" also contains
        // "/notifications/announcement", and "/referralcenter" also contains "referral", so the
        // longer matches must come first.
        return when {
            // spot trade
            path.contains("/spot/trade") -> {
                val symbol = uri?.getQueryParameter("symbol")
                // The side is upper-cased and defaults to an empty string; the builder sets isBuy
                // only for "BUY", so "buy" gives true and a missing side gives false.
                val side = uri?.getQueryParameter("side")?.uppercase().orEmpty()
                // A missing or blank symbol yields null and logs the parameters, but only in debug
                // builds.
                if (symbol.isNullOrBlank()) {
                    val msg = "handleSpotTradeDeeplink invalid params, " +
                            "symbol=$symbol, side=$side"
                    if (AppConfig.debugEnabled) b1_2.e(
                        "DexDeepLinkHandler",
                        msg
                    )
                    null
                } else {
                    buildSpotTradeParams(symbol, side)
                }
            }

            // futures trade
            path.contains("/futures/trade") -> {
                val symbol = uri?.getQueryParameter("symbol")
                // Same rules as the spot branch: blank symbol gives null, and side is compared to
                // "BUY" after upper-casing.
                val side = uri?.getQueryParameter("side")?.uppercase().orEmpty()
                if (symbol.isNullOrBlank()) {
                    val msg = "handleFuturesTradeDeeplink invalid params, " +
                            "symbol=$symbol, side=$side"
                    if (AppConfig.debugEnabled) b1_2.e(
                        "DexDeepLinkHandler",
                        msg
                    )
                    null
                } else {
                    buildFuturesTradeParams(symbol, side)
                }
            }

            //  pro/futures
            path.contains("/trade/pro/futures") -> {
                // The symbol is the last path segment, e.g. "/trade/pro/futures/BTCUSDT" gives
                // "BTCUSDT". With nothing after the anchor there is no symbol. These
                // links always open on the buy side.
                val symbol = uri?.lastPathSegment
                    ?.takeIf { path.substringAfter("/trade/pro/futures").trim('/').isNotEmpty() }
                // A null uri, or a path with nothing after the anchor, leaves symbol null and
                // yields null.
                if (symbol.isNullOrBlank()) {
                    val msg =
                        "handleFuturesTradeWebLink invalid params, symbol=$symbol"
                    if (AppConfig.debugEnabled) b1_2.e(
                        "DexDeepLinkHandler",
                        msg
                    )
                    null
                } else {
                    buildFuturesTradeParams(symbol, "BUY")
                }
            }

            //  pro/spot
            path.contains("/trade/pro/spot") -> {
                // Same as the futures branch: the last path segment is the symbol, accepted only
                // when something follows "/trade/pro/spot", and the side is fixed to buy.
                val symbol = uri?.lastPathSegment
                    ?.takeIf { path.substringAfter("/trade/pro/spot").trim('/').isNotEmpty() }
                if (symbol.isNullOrBlank()) {
                    val msg =
                        "handleSpotTradeWebLink invalid params, symbol=$symbol"
                    if (AppConfig.debugEnabled) b1_2.e(
                        "DexDeepLinkHandler",
                        msg
                    )
                    null
                } else {
                    buildSpotTradeParams(symbol, "BUY")
                }
            }

            //  grid
            path.contains("/trade/strategy/grid") -> {
                // The second argument makes substringAfter return the whole path if the anchor
                // were absent. From "/trade/strategy/grid/BTCUSDT/x" the remainder "/BTCUSDT/x"
                // gives "BTCUSDT"; from ".../grid" or ".../grid/" it gives null.
                val afterAnchor = path.substringAfter("/trade/strategy/grid", path)
                val segments = afterAnchor.takeIf { it.startsWith("/") }
                    ?.substringAfter('/')
                    ?.substringBefore('/')
                    ?.takeIf { it.isNotBlank() }

                val msg = "handleGridTradeLink: symbol=$segments"
                if (AppConfig.debugEnabled) Log.d("DexDeepLinkHandler", msg)

                // The symbol goes to the grid controller only when there is one and a controller
                // is found; the main page opens on the grid tab either way.
                segments?.let { GridTradeLocator.findController()?.setStatus(segments) }

                // The grid branch always returns params, even with no symbol, after announcing
                // "grid" on the shared message flow.
                MessageFlows.mutableMessages.tryEmit(
                    "grid"
                )

                PageJumpParams(
                    path = "/dex/main",
                    params = Collections.singletonMap("bundle_tag", "grid")
                )
            }
            // futures/history
            path.contains("/futures/history") -> {
                val rawPageType = uri?.getQueryParameter("pageType")
                // A missing or blank pageType yields null rather than opening the history page.
                if (rawPageType.isNullOrBlank()) {

                    null
                } else {
                    // "tradeHistory" maps to "TRADE"; an unknown value such as "foo" opens the
                    // history page with empty params.
                    val pageType = pageTypeMap[rawPageType]
                    val bundles = pageType?.let { Collections.singletonMap("type", it) }
                        ?: emptyMap()
                    PageJumpParams(
                        path = "/future/history",
                        params = bundles
                    )
                }
            }

            //  notifications/index
            path.contains("/notifications/index") -> {
                PageJumpParams(path = "/notification/center")
            }

            // notifications/newsDetail
            path.contains("/notifications/newsDetail") -> {
                val id = uri?.getQueryParameter("id")
                if (id.isNullOrBlank()) {
                    val msg = "handleNewsDetailDeeplink invalid params, id=$id"
                    if (AppConfig.debugEnabled) b1_2.e(
                        "DexDeepLinkHandler",
                        msg
                    )
                    null
                } else {
                    PageJumpParams(
                        path = "/notification/news-detail",
                        params = Collections.singletonMap("bundle_id", id)
                    )
                }
            }

            // notifications/directMessage
            path.contains("/notifications/directMessage") -> {
                val id = uri?.getQueryParameter("id")
                if (id.isNullOrBlank()) {
                    val msg = "handleDirectMessageDeeplink invalid params, id=$id"
                    if (AppConfig.debugEnabled) b1_2.e(
                        "DexDeepLinkHandler",
                        msg
                    )
                    null
                } else {
                    // Direct messages need a session, so a logged-out user goes to the connect
                    // page instead and the message id is dropped.
                    if (LoginManager.isLoggedIn()) {
                        PageJumpParams(
                            path = "/announcement/detail",
                            params = mapOf(
                                "bundle_id" to id,
                                "bundle_type" to "DIRECT_MESSAGE"
                            )
                        )
                    } else {
                        if (AppConfig.debugEnabled) b1_2.e(
                            "DexDeepLinkHandler",
                            "handleDirectMessageDeeplink not login, jump to connect"
                        )
                        PageJumpParams(
                            path = "/dex/connect"
                        )
                    }
                }
            }

            // notifications/detail
            path.contains("/notifications/detail") -> {
                // Both detail paths share one builder, which requires an id query parameter.
                buildNotificationDetailParams(uri)
            }
            // notifications/announcementDetail
            path.contains("/notifications/announcementDetail") -> {
                buildNotificationDetailParams(uri)
            }
            // notifications/announcement
            path.contains("/notifications/announcement") -> {
                // Must stay after the announcementDetail branch, since that path also contains
                // this one.
                PageJumpParams(path = "/notification/center")
            }

            // referralcenter
            path.contains("/referralcenter") -> {
                // Must come before the bare "referral" match, which would otherwise catch
                // "/referralcenter" and find no code segment after it.
                PageJumpParams(path = "/dex/referral")
            }

            // referral
            path.contains("referral") -> {
                // This match has no leading slash, so any path containing "referral" lands here,
                // but only an exact "referral" segment followed by another segment yields a code;
                // a null uri yields null.
                uri?.pathSegments?.let { segments ->
                    val keyIndex = segments.indexOf("referral")
                    // The code taken is the segment right after "referral".
                    // "/referral/ABC" gives "ABC"; "/referral/ABC/x" gives "ABC". A path ending in
                    // "referral" gives null.
                    if (keyIndex != -1 && keyIndex < segments.size - 1) {
                        val referralCode = segments[keyIndex + 1]
                        if (!referralCode.isNullOrEmpty()) {
                            // Stores the current clock value in LoginManager.lastRequestTime
                            // before the bind page is returned.
                            LoginManager.lastRequestTime.set(LoginManager.clock())
                            val bundles =
                                Collections.singletonMap("referralCode", referralCode)
                            PageJumpParams(
                                path = "/dex/referralBind",
                                params = bundles
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }

            //  funds/stagePoints
            path.contains("/funds/stagePoints") -> {
                PageJumpParams(path = "/dex/points")
            }

            // feedback
            path == "/feedback" -> {
                // Unlike the other branches this needs the exact path, so "/feedback/x" opens
                // nothing.
                PageJumpParams(path = "/dex/feedback")
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns the announcement detail page for a non-blank id query parameter; otherwise it
     * returns null, with a debug-only log.
     */
    fun buildNotificationDetailParams(uri: Uri?): PageJumpParams? {
        val id = uri?.getQueryParameter("id")
        return if (id.isNullOrBlank()) {
            val msg = "handleNotificationsDetailDeeplink invalid params, id=$id"
            if (AppConfig.debugEnabled) b1_2.e(
                "DexDeepLinkHandler",
                msg
            )
            null
        } else {
            PageJumpParams(
                path = "/announcement/detail",
                params = Collections.singletonMap("bundle_id", id)
            )
        }
    }

    /**
     * Saves the symbol, dispatches a primary jump intent carrying isBuy, and returns the main page
     * on the spot tab; isBuy is true only when side is exactly "BUY".
     */
    fun buildSpotTradeParams(symbol: String, side: String): PageJumpParams {
        val msg = "handleSpotTradeDeeplink: symbol=$symbol, side=$side"
        if (AppConfig.debugEnabled) Log.d("DexDeepLinkHandler", msg)

        // The spot page opens on the saved pair, as SpotTradeNavigation.saveAlnoNor keeps it.
        TradeNavigationHelper.saveAlnoNor(symbol)

        // The intent carries only the side; the symbol reaches the spot page through the value
        // saved above, not through the returned params.
        TradeSyncIntentBus.dispatch(
            TradeSynchronizationIntent.PrimaryIntent(
                TradeSynchronizationType.JUMP.buildParam("isBuy" to (side == "BUY"))
            )
        )

        return PageJumpParams(
            path = "/dex/main",
            params = mutableMapOf("bundle_tag" to "spot")
        )
    }

    /**
     * Works like the spot builder, but hands the symbol to the current session callbacks, skipped
     * when there are none, and dispatches the secondary intent for the futures tab.
     */
    fun buildFuturesTradeParams(symbol: String, side: String): PageJumpParams {
        val msg = "handleFuturesTradeDeeplink: symbol=$symbol, side=$side"
        if (AppConfig.debugEnabled) Log.d("DexDeepLinkHandler", msg)
        SessionProvider.currentCallbacks()?.onLabelChanged(symbol)

        TradeSyncIntentBus.dispatch(
            TradeSynchronizationIntent.SecondaryIntent(
                TradeSynchronizationType.JUMP.buildParam("isBuy" to (side == "BUY"))
            )
        )

        return PageJumpParams(
            path = "/dex/main",
            params = mutableMapOf("bundle_tag" to "futures")
        )
    }

    /**
     * Opens a link inside the app, in the web container for site subdomains, or through the system.
     */
    fun openDeepLink(context: Context, deepLink: String) {
        // uri may be replaced below, while the raw deepLink string is kept for the web container.
        var uri = Uri.parse(deepLink)

        // http(s) + the site's host or one of its subdomains + (/trade/pro/futures | /trade/pro/spot | /trade/strategy/grid)
        // -> switch to the in-app scheme and authority
        val path0 = uri.path ?: ""
        if ((uri.scheme == "https" || uri.scheme == "http") &&
            uri.host?.let { host ->
                host.equals("acmetrade.com.example", ignoreCase = true) ||
                        host.endsWith(".acmetrade.com.example", ignoreCase = true)
            } == true &&
            (path0.contains("/trade/pro/futures") ||
                    path0.contains("/trade/pro/spot") ||
                    path0.contains("/trade/strategy/grid"))
        ) {
            uri = uri.buildUpon()
                .scheme("acmetrade")
                .authority("acmetrade.com.example")
                .build()
        }

        // https or in-app scheme + the site's host or one of its subdomains + (/futures/trade | /spot/trade | /trade/pro/futures | /trade/pro/spot | /trade/strategy/grid)
        val uri2 = uri
        val path2 = uri2.path ?: ""
        // Accepts https and the two app schemes but not plain http, so an http link only gets here
        // through the rewrite above.
        val handledInApp = (uri2.scheme == "https" || uri2.scheme == "acme" || uri2.scheme == "acmetrade") &&
                uri2.host?.let { host ->
                    host.equals("acmetrade.com.example", ignoreCase = true) ||
                            host.endsWith(".acmetrade.com.example", ignoreCase = true)
                } == true &&
                (path2.contains("/futures/trade") ||
                        path2.contains("/spot/trade") ||
                        path2.contains("/trade/pro/futures") ||
                        path2.contains("/trade/pro/spot") ||
                        path2.contains("/trade/strategy/grid"))

        if (handledInApp) {
            // In-app links are aimed at this app's package.
            startDeepLinkIntent(context, uri2, true)
            return
        }

        // links on the site's subdomains open in the web container
        val host = uri.host

        // The pattern needs a dot before the site name, so subdomains of its com, mobi or tv
        // domains match while the bare host does not.
        val mobileLink = host?.matches(Regex(".*\\.acmetrade\\.(com|mobi|tv)\\.example"))
        // The web container gets the original string, not the rewritten uri, and nothing opens if
        // no activity resolves; every other link goes to the system with no package restriction.
        if (mobileLink == true) {
            ImplementationResolver.resolve(context)?.let { activity ->
                // Every other argument at its default (mask 508).
                ProgressDialogs.ProgressDialogDefaults.showWithDefaults(activity, context, deepLink, false, null, null, 508)
            }
        } else startDeepLinkIntent(context, uri, false)
    }

    /**
     * Launches a VIEW intent in a new task, clearing activities above an existing instance; when
     * isInternal is true, only this app's package can resolve it.
     */
    fun startDeepLinkIntent(context: Context, uri: Uri, isInternal: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            if (isInternal) {
                val packageName = context.packageName
                setPackage(packageName)
            }
        }

        // A link that no activity can handle is logged instead of crashing the caller.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.logError("Activity not found for $uri message: ${e.message}", e)
        }
    }
}
