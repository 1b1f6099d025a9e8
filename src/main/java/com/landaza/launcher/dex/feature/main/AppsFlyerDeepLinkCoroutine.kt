/*
 * Sends each shared deep-link value to AppsFlyerDeepLinkCollector until cancelled; any other
 * failure ends collection and is logged.
 */
package com.landaza.launcher.dex.feature.main

import app.log.LoganLogger
import state.AppStateFlows
import java.util.concurrent.CancellationException

/**
 * Collect AppsFlyer deep link events.
 */
internal suspend fun DexMainActivity.consumeAppsFlyerDeepLink() {
    try {
        AppStateFlows.appsFlyerDeepLinks
            .collect(AppsFlyerDeepLinkCollector<String>(this@consumeAppsFlyerDeepLink))
    } catch (error: CancellationException) {
        // Rethrown so cancellation reaches the caller instead of being logged.
        throw error
    } catch (error: Throwable) {
        LoganLogger.logNonFatal("DexMainActivity", error)
    }
}
