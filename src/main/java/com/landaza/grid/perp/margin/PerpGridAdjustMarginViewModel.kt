/*
 * Drives a sheet that adds margin to or removes it from a perpetual grid strategy. The sheet is
 * kept as a nullable UI state keyed by a target, and one-shot results go out through `effects`.
 * `open` resets the state, then starts two jobs. One waits once for bracket and market data and
 * hands off to TickSizeCollector to set `priceScale`. The other loads the margin context on IO.
 * Async results are applied only while the state still holds the same target, so a later `open` or
 * `dismiss` makes stale results harmless. `setBalances` caches balances so that `availableToAdd`
 * is correct even for a target opened later.
 */
package com.landaza.grid.perp.margin

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.block.FutureBracketDataBlock
import com.landaza.data.beans.FutureBalance
import com.landaza.grid.model.GridMarginAction
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.action.RequestErrorMessages
import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import com.landaza.grid.perp.valueFlow
import com.landaza.grid.repo.GridRepository
import com.landaza.util.AppConfig
import app.currency.FutureMarketDataBlock
import io.sentry.android.core.b1_2
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locator.ServiceLocator

private const val TAG = "PerpGridAdjustMargin"

class PerpGridAdjustMarginViewModel(private val repo: GridRepository) : ViewModel() {

    /**
     * Public and mutable so TickSizeCollector can update it; null means no sheet is open.
     */
    val mutableState = MutableStateFlow<PerpGridAdjustMarginUiState?>(null)
    val state: StateFlow<PerpGridAdjustMarginUiState?> = mutableState.asStateFlow()

    /**
     * With a BUFFERED channel, send suspends only once the buffer is full; receiveAsFlow hands
     * each result to a single collector, so a result is consumed once.
     */
    private val effectChannel = Channel<PerpMarginResult>(Channel.BUFFERED)
    val effects: Flow<PerpMarginResult> = effectChannel.receiveAsFlow()

    private var openJob: Job? = null
    private var calcJob: Job? = null
    /**
     * Cached so `open` can compute `availableToAdd` before the next `setBalances` call.
     */
    private var balances: List<FutureBalance> = emptyList()

    fun open(strategyId: String, symbol: String, marginMode: MarginMode, settleAsset: String) {
        val target = PerpGridAdjustMarginTarget(strategyId, symbol, marginMode, settleAsset)
        ServiceLocator.ensure(FutureBracketDataBlock::class.java)
        ServiceLocator.ensure(FutureMarketDataBlock::class.java)
        mutableState.value = PerpGridAdjustMarginUiState(
            target = target,
            action = GridMarginAction.ADD,
            amountInput = "",
            context = null,
            availableToAdd = PerpGridCalculator.availableMargin(settleAsset, balances),
            priceScale = null,
            submitting = false,
            calcDataTick = 0,
        )
        // Cancels the collector from an earlier `open` so it cannot write a tick size into the new
        // target's state.
        calcJob?.cancel()
        calcJob = null
        val bracket = ServiceLocator.find(FutureBracketDataBlock::class.java)
        val market = ServiceLocator.find(FutureMarketDataBlock::class.java)
        if (bracket != null && market != null) {
            calcJob = viewModelScope
                .launch {
                    // The filter drops emissions until both blocks hold data, and take(1) then
                    // completes the flow after one pass. If bracket emits first while market has
                    // no pairs, that emission is dropped and a later one with pairs passes.
                    merge(
                        bracket.valueFlow(),
                        market.valueFlow(),
                    ).filter {
                        !bracket.isEmpty() && !market.hasNoPairs()
                    }.take(1)
                        .collect(TickSizeCollector(market, this@PerpGridAdjustMarginViewModel))
                }
        } else {
            // When either block is not found, nothing sets `priceScale`, so it stays null for this
            // target.
            val message = "observeCalcData skipped: bracket=${bracket != null} market=${market != null}"
            if (AppConfig.isDebug) {
                Log.d(TAG, message)
            }
        }
        openJob?.cancel()
        openJob = viewModelScope
            .launch(Dispatchers.IO) {
                try {
                    // On success the context is copied in only if the state's target still equals
                    // this call's target; otherwise the state is left unchanged.
                    repo.loadAdjustMarginContext(
                        strategyId,
                        symbol,
                        marginMode,
                        settleAsset,
                    ).onSuccess { context ->
                        mutableState.update { uiState ->
                            if (uiState != null && uiState.target == target) uiState.copy(context = context) else uiState
                        }
                    }.onFailure { error ->
                        val message = "load adjust margin context failed: ${error.message}"
                        if (AppConfig.isDebug) {
                            b1_2.c(TAG, message)
                        }
                        // A failure is reported only while the same target is open, so a dismissed
                        // or replaced sheet gets no error.
                        if (mutableState.value?.target == target) {
                            effectChannel.send(PerpMarginResult.Failure(RequestErrorMessages.extractErrorMessage(error)))
                        }
                    }
                } catch (ce: CancellationException) {
                    // Rethrown so that cancellation from `dismiss` or a new `open` ends the job
                    // instead of being reported as a failure.
                    throw ce
                } catch (t: Throwable) {
                    val message = "load adjust margin context error: ${t.message}"
                    if (AppConfig.isDebug) {
                        b1_2.c(TAG, message)
                    }
                    if (mutableState.value?.target == target) {
                        effectChannel.send(PerpMarginResult.Failure(RequestErrorMessages.extractErrorMessage(t)))
                    }
                }
            }
    }

    fun setAction(action: GridMarginAction) {
        mutableState.update { state ->
            state?.copy(action = action, amountInput = "")
        }
    }

    fun setAmount(raw: String) {
        mutableState.update { state ->
            if (state == null) return@update null
            // Keep digits and a single decimal point
            val filtered = raw.filter { it.isDigit() || it == '.' }
            // For example, "1a2.3.4" filters to "12.3.4"; the first dot is at index 2, giving
            // "12." + "34" = "12.34".
            val dot = filtered.indexOf('.')
            val normalized = if (dot < 0) {
                filtered
            } else {
                filtered.substring(0, dot + 1) + filtered.substring(dot + 1).filter { it.isDigit() }
            }
            state.copy(amountInput = normalized)
        }
    }

    fun fillMax() {
        mutableState.update { state ->
            val max = state?.maxAmount ?: return@update state
            // Rounds down to two places, so a max of 12.349 fills "12.34" and never exceeds the
            // max; a null state or null `maxAmount` leaves the input unchanged.
            val scaled = max.setScale(2, RoundingMode.DOWN).toPlainString()
            state.copy(amountInput = scaled)
        }
    }

    fun submit() {
        // Returns without any effect when there is no state or context, or when the amount does
        // not parse or fails validation.
        val current = mutableState.value ?: return
        current.context ?: return
        val amount = current.parseAmountInput ?: return
        if (!current.isAmountValid) return
        val target = current.target
        // Set before the launch, so the flag is already true when the request starts.
        mutableState.update { it?.copy(submitting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.adjustMargin(
                    target.strategyId,
                    target.symbol,
                    current.action == GridMarginAction.ADD,
                    amount,
                ).onSuccess {
                    // On success the state becomes null (the sheet closes) only if it still holds
                    // this target; a sheet opened meanwhile for another target is kept.
                    mutableState.update { it?.takeIf { uiState -> uiState.target != target } }
                    effectChannel.send(PerpMarginResult.Success)
                }.onFailure { error ->
                    clearSubmitting(target)
                    effectChannel.send(PerpMarginResult.Failure(RequestErrorMessages.extractErrorMessage(error)))
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                val message = "adjust margin error: ${t.message}"
                if (AppConfig.isDebug) {
                    b1_2.c(TAG, message)
                }
                clearSubmitting(target)
                effectChannel.send(PerpMarginResult.Failure(RequestErrorMessages.extractErrorMessage(t)))
            }
        }
    }

    fun dismiss() {
        calcJob?.cancel()
        calcJob = null
        openJob?.cancel()
        openJob = null
        // A null state makes the target checks in pending results fail, so they leave the state
        // alone.
        mutableState.value = null
    }

    fun setBalances(balances: List<FutureBalance>) {
        this.balances = balances
        // Recomputes `availableToAdd` from the new balances for the current target's settle asset;
        // with no open sheet the state stays null.
        mutableState.update { uiState ->
            uiState?.copy(
                availableToAdd = PerpGridCalculator.availableMargin(uiState.target.settleAsset, balances),
            )
        }
    }

    /**
     * Clears the flag only for the matching target so a newer sheet's state is not touched.
     */
    private fun clearSubmitting(target: PerpGridAdjustMarginTarget) {
        mutableState.update { state ->
            if (state?.target == target) state.copy(submitting = false) else state
        }
    }
}
