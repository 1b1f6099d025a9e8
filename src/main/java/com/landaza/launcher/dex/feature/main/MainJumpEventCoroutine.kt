/*
 * Feeds each view-model PageWindow into MainJumpEventCollector until cancelled; other errors stop
 * collection and are logged non-fatally.
 */
package com.landaza.launcher.dex.feature.main

import app.log.LoganLogger
import java.util.concurrent.CancellationException

/**
 * Register main jump events.
 */
internal suspend fun DexMainActivity.registerMainJumpEvent() {
    try {
        dexMainViewModel.pageWindowFlow
            .collect(MainJumpEventCollector(this@registerMainJumpEvent))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        LoganLogger.logNonFatal("DexMainActivity", error)
    }
}
