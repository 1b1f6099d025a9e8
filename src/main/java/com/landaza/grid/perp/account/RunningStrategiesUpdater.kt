/*
 * Stores a loaded strategy list on the view model's activeStrategies when the result holds a
 * value.
 */
package com.landaza.grid.perp.account

import app.grid.data.GridStrategy

class RunningStrategiesUpdater(private val viewModel: PerpGridAccountViewModel) {
    suspend operator fun invoke(result: Result<Any?>) {
        // A failed load keeps the previously known strategies
        @Suppress("UNCHECKED_CAST")
        val list = result.getOrNull() as List<GridStrategy>?
        if (list != null) {
            // A success holding null is ignored as well.
            viewModel.activeStrategies = list
        }
    }
}
