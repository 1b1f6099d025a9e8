package com.landaza.grid.perp.trade

import com.landaza.base.manager.LoginManager
import com.landaza.grid.repo.GridMakerFeeRate
import com.landaza.grid.repo.hasChanged
import com.landaza.grid.perp.PerpGridSymbolState
import com.landaza.grid.perp.trade.panel.copyForm
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import app.state.SessionStateHolder

internal class ObserveSessionTask(
    private val model: PerpGridTradeViewModel,
) {
    suspend fun execute() {
        val currentSession = LoginManager.userIdAndToken
        // The current session is replayed first, and drop(1) skips it, so only later user or token
        // changes reach the reset below.
        SessionStateHolder.stateFlow
            .distinctUntilChanged { old, next -> old.userId == next.userId && old.token == next.token }
            .drop(1)
            .collect { nextStatus ->
                val previous = model.symbolStatus
                // Compare against the stored status before the next line overwrites it.
                val sessionChanged = hasChanged(previous, nextStatus)
                model.symbolStatus = nextStatus
                model.refreshAccountCta()
                // Reset per-account data when the session changed.
                if (sessionChanged) {
                    model.confirmState.value = null
                    model.accountNoticeState.value = null
                    model.formState.update { it.copyForm() }
                    model.balancesState.value = null
                    if (PerpGridSymbolState.symbol.value != null) {
                        PerpGridSymbolState.mutableSymbol.value = null
                    }
                    GridMakerFeeRate.cache.clear()
                    model.maxAmountState.value = null
                    model.pendingLeverageState.value = null
                    model.generation.update { it + 1 }
                }
            }
    }
}
