package com.landaza.grid.perp.detail

import android.content.Context

/** Collects the close-position events and drives the sheet presentation. */
internal suspend fun collectActionEvents(
    viewModel: PerpGridOrderDetailViewModel,
    context: Context
) {
    val events = viewModel.events
    // Each collection gets a new collector bound to this context.
    events.collect(PerpGridActionEventCollector(context, viewModel))
}
