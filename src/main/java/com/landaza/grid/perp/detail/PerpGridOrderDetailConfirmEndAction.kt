/*
 * Ends a grid strategy through setStrategyPaused, passing closePosition on unchanged. It then logs
 * a "perpetual_grid_end_result" tracking event and sends Success or Failure on the action channel.
 * The caller supplies the snapshot, and the event reads the strategy and profit only from that
 * object, not from state reloaded after the call. Only a successful end refreshes the view model.
 * Every path, including thrown exceptions and cancellation, clears isConfirming and pendingAction
 * in the finally block.
 */
package com.landaza.grid.perp.detail

import app.grid.data.GridOrderDetail
import app.grid.track.GridStopTrackAction
import com.teltevo.exception.RequestFailedException
import com.landaza.base.track.AppEventTracker
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.action.RequestErrorMessages
import logging.AppLogger
import java.util.concurrent.CancellationException

/** Coroutine body of [PerpGridOrderDetailViewModel.confirmEnd]. */
private class PerpGridOrderDetailConfirmEndAction(
    private val viewModel: PerpGridOrderDetailViewModel,
    private val closePosition: Boolean?,
    private val snapshot: GridOrderDetail?,
) {
    suspend operator fun invoke() {
        try {
            try {
                viewModel.repository.setStrategyPaused(viewModel.strategyId, closePosition)
                    .onSuccess {
                        // Profit comes from the snapshot's realizedProfit, or from its strategy's
                        // realizedProfit when that is null; with a null snapshot both are null.
                        // Success is tracked with no error code, while failure passes errorCode
                        // only when e is a RequestFailedException.
                        AppEventTracker.logEvent(
                            "grid",
                            "perpetual_grid_end_result",
                            GridStopTrackAction(
                                true,
                                null,
                                snapshot?.strategy,
                                snapshot?.realizedProfit
                                    ?: snapshot?.strategy?.realizedProfit,
                            ),
                        )
                        viewModel.actionChannel.trySend(PerpGridActionResult.Success)
                        viewModel.refresh()
                    }
                    .onFailure { e ->
                        AppEventTracker.logEvent(
                            "grid",
                            "perpetual_grid_end_result",
                            GridStopTrackAction(
                                false,
                                (e as? RequestFailedException)?.errorCode,
                                snapshot?.strategy,
                                snapshot?.realizedProfit
                                    ?: snapshot?.strategy?.realizedProfit,
                            ),
                        )
                        viewModel.actionChannel.trySend(
                            PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(e), null),
                        )
                    }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not reported as a failure, and the flags
                // below are still reset.
                throw e
            } catch (e: Exception) {
                AppLogger.logErrorTagged("PerpGridOrderDetailVM", "confirmEnd crashed", e)
                viewModel.actionChannel.trySend(
                    PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(e), null),
                )
            }
        } finally {
            // Resetting here means the confirm state cannot stay stuck after a failure, a crash or
            // a cancellation.
            viewModel.isConfirming.value = false
            viewModel.pendingAction.value = null
        }
    }
}

/** Ends the strategy (closing its position when [closePosition] is true) and reports the result. */
internal suspend fun confirmEndWork(
    viewModel: PerpGridOrderDetailViewModel,
    closePosition: Boolean?,
    snapshot: GridOrderDetail?,
) = PerpGridOrderDetailConfirmEndAction(viewModel, closePosition, snapshot)()
