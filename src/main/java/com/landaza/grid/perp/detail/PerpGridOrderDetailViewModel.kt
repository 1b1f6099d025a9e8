package com.landaza.grid.perp.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltevo.exception.RequestFailedException
import com.data.datacentral.DataCentral
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.FutureMarketData
import com.landaza.grid.model.GridMetricBasis
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.action.extractErrorMessage
import com.landaza.grid.repo.GridRepository
import com.landaza.grid.repo.StateChangeChecker
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import log.AppLogger
import app.currency.FutureMarketDataBlock
import app.grid.data.GridUpdateParams
import app.state.LoginState
import app.state.SessionStateHolder
import app.grid.track.TrackResultAction

/**
 * State holder for the perpetual grid detail screen.
 */
internal class PerpGridOrderDetailViewModel(
    private val strategyId: String,
    private val repository: GridRepository,
    marketDataFlow: Flow<FutureMarketData?>,
    lastPriceFlow: Flow<Map<String, String>>,
    basisFlow: Flow<GridMetricBasis>,
) : ViewModel() {

    data class SymbolMarket(
        val markPrice: BigDecimal?,
        val lastPrice: BigDecimal?,
        val priceScale: Int,
    )

    /**
     * trySend never suspends here, and each result reaches only one collector.
     */
    private val _actionFlow = Channel<PerpGridActionResult>(Channel.BUFFERED)
    val actionFlow: Flow<PerpGridActionResult> = _actionFlow.receiveAsFlow()

    /**
     * Conflated, so refresh requests that arrive before one is handled collapse into one.
     */
    private val refreshTrigger = Channel<Unit>(Channel.CONFLATED)

    private var lastSession: LoginState? = null

    val isLoading = MutableStateFlow(false)

    private val _pendingAction = MutableStateFlow<GridUpdateParams?>(null)

    private val symbolMarketFlow: Flow<Map<String, SymbolMarket>> =
        combine(marketDataFlow, lastPriceFlow) { market, last ->
            val pairs = market?.pairs.orEmpty()
            // Keyed by symbol, so a duplicate symbol keeps only its last pair.
            pairs.associate { pair ->
                pair.symbol to SymbolMarket(
                    markPrice = pair.latestPrice.toBigDecimalOrNull(),
                    lastPrice = last[pair.symbol]?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
                    priceScale = pair.exchangeInfo?.priceTickSize ?: 8
                )
            }
        }

    private val state: Flow<Pair<Map<String, SymbolMarket>, GridMetricBasis>> =
        combine(symbolMarketFlow, basisFlow) { markets, basis -> markets to basis }

    init {
        observeSession()
    }

    private fun observeSession() {
        viewModelScope.launch {
            LoginManager.loginInfo
            SessionStateHolder.state
                .distinctUntilChanged { previous, current ->
                    previous.loggedIn == current.loggedIn && previous.userId == current.userId
                }
                .drop(1)
                .collect { session ->
                    // Refresh on logout, or when the checker reports a changed session.
                    val previous = lastSession
                    // Logout always refreshes; otherwise the checker decides, with null as the
                    // previous session on the first change.
                    val shouldRefresh = !session.loggedIn || StateChangeChecker.hasSessionChanged(previous, session)
                    lastSession = session
                    if (shouldRefresh) {
                        refreshTrigger.trySend(Unit)
                    }
                }
        }
    }

    /**
     * Returns the Job so callers can wait until the request is queued.
     */
    fun forceRefresh(): Job = viewModelScope.launch { refreshTrigger.send(Unit) }

    fun pullRefresh() {
        isLoading.value = true
        viewModelScope.launch {
            try {
                DataCentral.get(FutureMarketDataBlock::class.java, true)?.refresh()
                forceRefresh().join()
                // Holds the loading indicator 700 ms longer after the refresh is queued.
                delay(700L)
            } finally {
                // Runs on cancellation too, so the indicator never stays on.
                isLoading.value = false
            }
        }
    }

    fun submitEdit(next: GridUpdateParams) {
        // Set before launching so the pending edit is visible at once; the finally block always
        // clears it.
        _pendingAction.value = next
        viewModelScope.launch {
            try {
                repository.placeOrder(next)
                    .onSuccess {
                        AppEventTracker.track(
                            "grid",
                            "perpetual_grid_advanced_update_result",
                            TrackResultAction(true, null)
                        )
                        _actionFlow.trySend(PerpGridActionResult.Success)
                        // Not joined, so success is reported without waiting for the refresh.
                        forceRefresh()
                    }
                    .onFailure { throwable ->
                        val errorCode = (throwable as? RequestFailedException)?.errorCode
                        AppEventTracker.track(
                            "grid",
                            "perpetual_grid_advanced_update_result",
                            TrackResultAction(false, errorCode)
                        )
                        _actionFlow.trySend(
                            PerpGridActionResult.Failure(extractErrorMessage(throwable), null)
                        )
                    }
            } catch (throwable: CancellationException) {
                // Rethrown so cancellation is not reported as a failed edit.
                throw throwable
            } catch (throwable: Exception) {
                AppLogger.logErrorTagged("PerpGridOrderDetailVM", "submitEdit crashed", throwable)
                _actionFlow.trySend(PerpGridActionResult.Failure(extractErrorMessage(throwable), null))
            } finally {
                _pendingAction.value = null
            }
        }
    }
}
