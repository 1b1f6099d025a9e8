/*
 * Reloads the stored margin mode and leverage for the selected symbol whenever the symbol, account
 * call-to-action, form leverage, session generation or refresh tick changes. Repeated keys are
 * ignored, and collectLatest cancels an in-flight fetch when a newer key arrives. On success the
 * form takes the restored values, and that leverage is remembered as pending for the symbol.
 */
package com.landaza.grid.perp.trade

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class ObserveSymbolSettingTask(
    private val model: PerpGridTradeViewModel,
) {
    suspend fun execute() {
        // The key is built as SymbolSettingKeyLambda builds it: symbol, connected flag, leverage,
        // generation and refresh tick.
        combine(
            model.symbolState,
            model._cta,
            model._form.map { it.leverage },
            model.generation,
            model._refreshTick,
        ) { symbol, accountCta, leverage, generation, refresh ->
            SymbolSettingKeyLambda(symbol, accountCta, leverage, generation, refresh)
        }.distinctUntilChanged().collectLatest { key ->
            if (!key.loggedIn) {
                // The skipped key still counts as seen, so nothing is retried until some part of
                // the key changes.
                return@collectLatest
            }
            model.repository.fetchSymbolSetting(key.symbol).onSuccess { restored ->
                model.formState.update {
                    it.copy(
                        marginMode = restored.marginMode,
                        leverage = restored.leverage,
                    )
                }
                model._pendingLeverage.value = PersistedLeverage(
                    symbol = key.symbol,
                    leverage = restored.leverage,
                )
            }
        }
    }
}
