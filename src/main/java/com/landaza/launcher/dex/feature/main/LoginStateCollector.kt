/*
 * Collects login state changes and applies them across the activity. It updates the tab, the view
 * model and every background provider, then either prewarms the business engine or logs out the
 * wallets. A logged-out state that arrives while a session is still present is skipped entirely.
 */
package com.landaza.launcher.dex.feature.main

import androidx.lifecycle.coroutineScope
import com.landaza.base.manager.LoginManager
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import app.grid.api.WalletLookup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.log.ErrorLogger
import app.log.LoganLogger
import app.progress.ServiceLocator
import app.state.LoginState

class LoginStateCollector(private val activity: DexMainActivity) : FlowCollector<LoginState> {

    override suspend fun emit(loginState: LoginState) {
        val isLoggedIn = loginState.loggedIn
        // LoginManager still reports a session, so the state is treated as inconsistent: it is
        // logged as non-fatal, and the tab switch, view model update and wallet logout are all
        // skipped.
        if (!isLoggedIn && LoginManager.isLoggedIn()) {
            LoganLogger.logNonFatal(
                "DexMainActivity",
                Throwable("skip logout cleanup: loginState=false but token still present"),
            )
            return
        }

        if (!isLoggedIn) {
            activity.switchTab(0)
            ServiceLocator.findImplementation()?.start()
        }

        activity.mainViewModel.loggedInState.value = isLoggedIn

        val host = activity.componentHost!!
        // One try surrounds the whole loop, so a throwing provider stops the remaining providers
        // from being notified. The error is logged and emit continues.
        try {
            for (provider in host.providers) {
                provider.onBackground(isLoggedIn)
            }
        } catch (t: Exception) {
            ErrorLogger.logError(t)
        }

        if (isLoggedIn) {
            activity.lifecycle.coroutineScope.launch {
                activity.getPrewarmBusinessEngine()
            }
        } else {
            activity.lifecycle.coroutineScope.launch {
                LanviraWalletManager.logout()
            }
            // The Lanvira logout is launched asynchronously, but this disconnect happens
            // immediately.
            WalletLookup.find()?.disconnect()
        }
    }
}
