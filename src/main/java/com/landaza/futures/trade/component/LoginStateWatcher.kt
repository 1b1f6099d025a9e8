/*
 * Collects session state, skipping the first emitted value, and hands each later state to
 * OrderEventCollector, which makes the component refresh its login state. Any throwable ends the
 * collection and is logged as non-fatal under the component's tag.
 */
package com.landaza.futures.trade.component

import com.landaza.base.manager.LoginManager
import kotlinx.coroutines.flow.drop
import app.log.LoganLogger
import app.state.SessionStateHolder

internal class LoginStateWatcher(
    private val component: UmTradePlaceOrderComponent
) {
    suspend fun run() {
        try {
            LoginManager.userIdAndToken
            SessionStateHolder.state
                .drop(1)
                .collect(OrderEventCollector(component))
        } catch (throwable: Throwable) {
            LoganLogger.logNonFatal("UmTradePlaceOrderComponent", throwable)
        }
    }
}
