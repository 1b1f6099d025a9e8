/*
 * A click handler that launches on scope. If trading is not yet enabled, it starts the
 * enable-trading signature and stops there; otherwise it calls onDone.
 */
package com.landaza.dexaccount.conncet.step

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnableTradeLauncher(
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val viewModel: DexAccountViewModel,
    private val tradeEnabled: MutableState<Boolean>,
    private val pendingState: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (tradeEnabled.value.not()) {
                viewModel.startEnableTradingSignature()
                return@launch
            }
            // When trading is already enabled but pendingState is false, the click does nothing.
            if (pendingState.value) {
                onDone()
            }
        }
    }
}
