/*
 * Calls the listener once with the search list's scroll-in-progress flag at call time; later
 * changes go unreported.
 */
package com.landaza.compose.components.market

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun marketSearchListScrollEffect(
    onScrollChangedListener: (Boolean) -> Unit,
    listState: LazyListState
) {
    onScrollChangedListener.invoke(listState.isScrollInProgress)
}
