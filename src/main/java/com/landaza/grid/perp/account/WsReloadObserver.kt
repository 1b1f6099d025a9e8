/*
 * Routes every order status reload signal into WsReloadCollector for this model.
 */
package com.landaza.grid.perp.account

import app.grid.ws.OrderStatusStore

internal suspend fun PerpGridAccountViewModel.observeWsReloads() {
    OrderStatusStore.reloadSignals.collect(WsReloadCollector(this@observeWsReloads))
}
