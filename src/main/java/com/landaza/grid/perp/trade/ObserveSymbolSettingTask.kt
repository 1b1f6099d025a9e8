package com.landaza.grid.perp.trade

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

internal class ObserveSymbolSettingTask(
    private val model: PerpGridTradeViewModel,
) {
    suspend fun execute() {
        // Leverage, generation and refresh values are ignored; only a changed symbol or login
        // state passes distinctUntilChanged.
        combine(
            model.symbolState,
            model.accountCtaState,
            model.leverageState,
            model.generation,
            model.refreshCounter,
        ) { symbol, accountCta, _, _, _ ->
            SymbolSettingKey(symbol = symbol, loggedIn = accountCta.loggedIn)
        }.distinctUntilChanged().collectLatest { key ->
            if (!key.loggedIn) {
                return@collectLatest
            }
            // On failure nothing is written, so the form keeps its current margin mode and
            // leverage.
            model.repository.fetchSymbolSetting(key.symbol).onSuccess { restored ->
                model.formState.update {
                    it.copy(
                        marginMode = restored.marginMode,
                        leverage = restored.leverage,
                    )
                }
                model.pendingLeverageState.value = PersistedLeverage(
                    symbol = key.symbol,
                    leverage = restored.leverage,
                )
            }
        }
    }
}
