/*
 * Pairs the given filter with the fetch scope's loggedIn flag, passing the filter through
 * unchanged.
 */
package com.landaza.grid.perp.account

import app.grid.data.GridRunningFilter

class RunningWithLoggedIn {
    suspend operator fun invoke(
        filter: GridRunningFilter,
        state: GridFetchScope
    ): Pair<GridRunningFilter, Boolean> {
        return filter to state.loggedIn
    }
}
