/*
 * Parses each emitted deep-link string as a Uri and resolves it with DeepLinkHandler against its
 * path. A match is replayed into a RouteBuilder and opened from the activity. Links that fail to
 * parse are dropped, and unmatched ones are logged only when debug is on.
 */
package com.landaza.launcher.dex.feature.main

import android.net.Uri
import com.landaza.util.AppConfig
import app.deeplink.DeepLinkHandler
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import router.RouteBuilder

internal class AppsFlyerDeepLinkCollector<T>(
    private val activity: DexMainActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-String value throws here, which ends the surrounding collection.
        val uriString = value as String
        val uri = runCatching { Uri.parse(uriString) }.getOrNull()
        if (uri == null) return

        val params = DeepLinkHandler.parseAppLink(uri, uri.path ?: "")
        if (params == null) {
            val tag: String = activity.logTag
            val message = "AppsFlyer deep link not handled: $uriString"
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.e(tag, message)
            }
            return
        }

        RouteBuilder().apply {
            setPath(params.path)
            for ((key, value) in params.params) {
                addParam(key, value)
            }
            setFlags(0)
        }.open(activity)
    }
}
