/*
 * Updates the view model's pinned flag, then writes the same Boolean under a fixed key in the
 * key-value store.
 */
package com.landaza.grid.perp.account

import app.settings2.StorageManager

internal class SetHideOtherRunningFunction(private val viewModel: PerpGridAccountViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.mutablePinned.value = value
        StorageManager.Initializer.getInstance()
            .kvStore
            .putBoolean("perpGridRunningListSymbolPinned", value)
    }
}
