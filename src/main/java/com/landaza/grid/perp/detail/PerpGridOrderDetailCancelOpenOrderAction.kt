/*
 * Sends the cancel request for one open order and reports the result on the view model's action
 * channel as Success or as a Failure with an extracted message. A failed Result and a thrown
 * exception are reported the same way. In every case the order id then leaves the selection and
 * the view model refreshes.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.action.RequestErrorMessages
import logging.AppLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/** Coroutine body of [PerpGridOrderDetailViewModel.cancelOpenOrder]. */
private class PerpGridOrderDetailCancelOpenOrderAction(
    private val viewModel: PerpGridOrderDetailViewModel,
    private val orderId: String,
) {
    suspend operator fun invoke() {
        try {
            try {
                viewModel.repository.cancelOrder(viewModel.strategyId, orderId)
                    .onSuccess {
                        viewModel.actionChannel.trySend(PerpGridActionResult.Success)
                    }
                    .onFailure { e ->
                        AppLogger.logErrorTagged("PerpGridOrderDetailVM", "cancelOpenOrder failed", e)
                        viewModel.actionChannel.trySend(
                            PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(e), null),
                        )
                    }
            } catch (e: CancellationException) {
                // Rethrown before the general catch so that coroutine cancellation is not reported
                // as a failed cancel; the finally block still runs.
                throw e
            } catch (e: Exception) {
                AppLogger.logErrorTagged("PerpGridOrderDetailVM", "cancelOpenOrder crashed", e)
                viewModel.actionChannel.trySend(
                    PerpGridActionResult.Failure(RequestErrorMessages.extractErrorMessage(e), null),
                )
            }
        } finally {
            // This runs after success, failure and cancellation alike, so an order id never stays
            // selected once its cancel attempt ends.
            viewModel.selectedOrderIds.update { it - orderId }
            viewModel.refresh()
        }
    }
}

/** Cancels the user's open order [orderId] of this strategy. */
internal suspend fun cancelOpenOrderWork(viewModel: PerpGridOrderDetailViewModel, orderId: String) =
    PerpGridOrderDetailCancelOpenOrderAction(viewModel, orderId)()
