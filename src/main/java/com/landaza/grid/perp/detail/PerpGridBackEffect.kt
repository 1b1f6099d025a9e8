package com.landaza.grid.perp.detail

/** Collects [PerpGridOrderDetailViewModel.refreshEvents] and forwards each event to onBackClick. */
internal suspend fun collectBackEvents(
    viewModel: PerpGridOrderDetailViewModel,
    onBackClick: () -> Unit
) {
    val collector = PerpGridBackCollector(onBackClick)
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.refreshEvents.collect(collector)
}
