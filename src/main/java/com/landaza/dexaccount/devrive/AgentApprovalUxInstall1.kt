/*
 * Shows the agent approval dialog each time a trading-enable event arrives, for as long as the
 * calling coroutine keeps collecting. An event is skipped, with a warning that names its page,
 * when the user is logged out or the activity's fragment state is already saved. Other events are
 * tracked and open a new dialog. A failure inside one event is reported as non-fatal and
 * collection goes on. A failure of the stream itself ends collection. Cancellation is always
 * rethrown so the caller's scope can stop the loop.
 */
package com.landaza.dexaccount.devrive

import com.landaza.base.activity.BaseAppActivity
import app.log.AsterLogger
import app.log.LoganLogger
import app.trading.TradingSignalBus
import java.util.concurrent.CancellationException

internal suspend fun BaseAppActivity.agentApprovalUxInstall1() {
    try {
        TradingSignalBus.publicEnableTradingEvents.collect { event ->
            val page = event.page
            // A failing event is logged and collection continues with the next one
            try {
                if (!com.landaza.base.manager.LoginManager.isLoggedIn()) {
                    AsterLogger.logWarn(
                        "DexMainActivityEnable",
                        "enable trading requested but not logged in, dialog skipped, page=$page",
                    )
                    // This returns only from the lambda for this event, so the next event is still
                    // collected.
                    return@collect
                }
                if (com.landaza.util.AppConfig.debugEnabled) {
                    android.util.Log.d(
                        "DexMainActivityEnable",
                        "EnableTradingEvent received, showing agent approval dialog",
                    )
                }
                com.landaza.base.track.AppEventTracker.logEvent(page, "login_enable_trading_requested", null)
                // Showing a fragment after its state is saved throws IllegalStateException, so the
                // event is dropped rather than queued for later.
                if (supportFragmentManager.isStateSaved) {
                    AsterLogger.logWarn(
                        "DexMainActivityEnable",
                        "enable trading dialog dropped: fragment state already saved, page=$page",
                    )
                    return@collect
                }
                ApproveAgentDialog().show(
                    supportFragmentManager,
                    ApproveAgentDialog::class.java.simpleName,
                )
            } catch (cancellationException: CancellationException) {
                // This rethrow keeps the Throwable catch below from swallowing cancellation, so
                // the collector still stops when its scope is cancelled.
                throw cancellationException
            } catch (throwable: Throwable) {
                LoganLogger.logNonFatal("DexMainActivity", throwable)
            }
        }
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        // This is reached only when the flow itself fails, and no further events are collected
        // after it.
        LoganLogger.logNonFatal("DexMainActivity", throwable)
    }
}
