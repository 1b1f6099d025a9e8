/*
 * Collects the global loading flag, skipping the first emitted value, and hides the trade form's
 * keyboard on each later change. Any throwable ends the collection and is logged as non-fatal.
 */
package com.landaza.futures.trade.component

import flag.FlagHolder
import kotlinx.coroutines.flow.drop
import app.log.LoganLogger

internal class LoadingFlagWatcher(
    private val component: UmTradePlaceOrderComponent
) {
    suspend fun run() {
        try {
            FlagHolder.flag
                .drop(1)
                .collect(LoadingFlagCollector(component))
        } catch (throwable: Throwable) {
            LoganLogger.logNonFatal("UmTradePlaceOrderComponent", throwable)
        }
    }
}
