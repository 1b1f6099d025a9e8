/*
 * Suspends the caller while refreshing the wallet connection UI on each session state emission
 * after the first; failures are logged non-fatally and end the collection.
 */
package com.landaza.dexasset.withdraw

import com.landaza.base.manager.LoginManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.drop
import app.log.LoganLogger
import app.state.SessionStateHolder

internal suspend fun DexWithdrawActivity.loginStatusListener() {
    try {
        LoginManager.userIdAndToken
        // drop(1) skips the first emission, so only later changes trigger a refresh.
        SessionStateHolder.state
            .drop(1)
            .collect {
                updateWalletConnectUi()
            }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally instead of being logged.
        throw e
    } catch (e: Throwable) {
        LoganLogger.logNonFatal("DexWithdrawActivityTAG", e)
    }
}
