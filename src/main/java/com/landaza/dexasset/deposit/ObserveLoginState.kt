/*
 * Forwards later login-state changes to LoginStateCollector and logs other failures without
 * crashing.
 */
package com.landaza.dexasset.deposit

import app.log.LoganLogger
import app.state.SessionStateHolder
import com.landaza.base.manager.LoginManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.drop

internal suspend fun DexDepositActivity.observeLoginState() {
    try {
        LoginManager.userIdAndToken
        // drop(1) skips the state held at subscription, so only later changes reach the collector.
        SessionStateHolder.state.drop(1).collect(LoginStateCollector(this))
        return
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the coroutine instead of being logged.
        throw e
    } catch (t: Throwable) {
        LoganLogger.logNonFatal("DexDepositActivity", t)
    }
}
