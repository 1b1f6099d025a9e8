package com.landaza.grid.perp.trade

import com.landaza.ui.components.pullrefresh.AppPullRefreshState

/** Drives the pull-to-refresh spinner from the refreshing flag. */
internal fun AppPullRefreshState.setPullRefreshing(refreshing: Boolean) {
    // this is needed because the parameter has the same name as the property.
    this.refreshing = refreshing
}
