/*
 * Fetches 20 more trades for the strategy and merges them into the loaded detail's order history
 * through d0_2.X, passing the new batch first and the existing trades second. The page argument is
 * the number of trades already in loaded, for example 40 after two full pages. A failed Result has
 * no handler, so it is neither logged nor shown; only thrown exceptions are logged. isClosing is
 * reset in the finally block whatever the outcome.
 */
package com.landaza.grid.perp.detail

import app.grid.data.GridOrderHistory
import logging.AppLogger
import java.util.concurrent.CancellationException
import kotlin.collections.d0_2
import kotlinx.coroutines.flow.update

/** Coroutine body of [PerpGridOrderDetailViewModel.loadMoreTrades]. */
private class PerpGridOrderDetailLoadMoreTradesAction(
    private val viewModel: PerpGridOrderDetailViewModel,
    private val loaded: GridOrderHistory,
) {
    suspend operator fun invoke() {
        try {
            try {
                viewModel.repository.fetchTrades(
                    strategyId = viewModel.strategyId,
                    page = loaded.trades.size,
                    size = 20,
                ).onSuccess { more ->
                    // A full page means there may be more trades to load.
                    viewModel.isSubmitting.value = more.size >= 20
                    // Any state other than Loaded is left untouched. A Loaded detail whose
                    // orderHistory is null is also kept as it is, and in both cases the fetched
                    // trades are discarded.
                    viewModel.loader.mutableState.update { s ->
                        if (s is LoadState.Loaded) {
                            val detail = s.value
                            val history = detail.orderHistory
                            LoadState.Loaded(
                                if (history == null) {
                                    detail
                                } else {
                                    detail.copy(
                                        orderHistory = history.copy(trades = d0_2.X(more, history.trades)),
                                    )
                                },
                            )
                        } else {
                            s
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.logErrorTagged("PerpGridOrderDetailVM", "loadMoreTrades crashed", e)
            }
        } finally {
            viewModel.isClosing.value = false
        }
    }
}

/** Fetches the trade history page after [loaded]. */
internal suspend fun loadMoreTradesWork(viewModel: PerpGridOrderDetailViewModel, loaded: GridOrderHistory) =
    PerpGridOrderDetailLoadMoreTradesAction(viewModel, loaded)()
