/*
 * Watches session state and reacts only to later changes of user id or token, never the value
 * present at start. Each change stores the new status on the view model and refreshes the account
 * call-to-action. When hasChanged reports a real switch, per-account state is cleared:
 * confirmations, notices, balances, selected symbol, maker fee cache and value, and pending
 * leverage. The form is also reset and the generation counter is bumped.
 */
package com.landaza.grid.perp.trade

import com.landaza.base.manager.LoginManager
import com.landaza.grid.repo.GridMakerFeeRate
import com.landaza.grid.repo.hasChanged
import com.landaza.grid.perp.PerpGridSymbolState
import com.landaza.grid.perp.trade.panel.GridFormCopyKt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import app.state.SessionStateHolder

internal class ObserveSessionTask(
    private val model: PerpGridTradeViewModel,
) {
    suspend fun execute() {
        val currentSession = LoginManager.userIdAndToken
        SessionStateHolder.state
            .distinctUntilChanged { old, next -> old.userId == next.userId && old.token == next.token }
            .drop(1)
            .collect { nextStatus ->
                val previous = model.loggedIn
                // This must read loggedIn before the next line overwrites it, or the comparison
                // would always see identical statuses.
                val sessionChanged = hasChanged(previous, nextStatus)
                model.loggedIn = nextStatus
                model.refreshAccountCta()
                // Reset per-account data when the session changed.
                if (sessionChanged) {
                    model._confirming.value = null
                    model._accountNotice.value = null
                    model.formState.update { GridFormCopyKt.`copyForm$default`(it) }
                    model._balances.value = null
                    if (PerpGridSymbolState.symbol.value != null) {
                        PerpGridSymbolState.mutableSymbol.value = null
                    }
                    GridMakerFeeRate.cache.clear()
                    model._makerFee.value = null
                    model._pendingLeverage.value = null
                    // A new generation changes the key in ObserveSymbolSettingTask, so symbol
                    // settings are fetched again for the new account.
                    model.generation.update { it + 1 }
                }
            }
    }
}
