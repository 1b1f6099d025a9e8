package com.landaza.ui.components.pullrefresh

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** Animates the pull‑to‑refresh offset to the refreshing position or back to zero whenever dragging is not in progress. */
internal suspend fun animateRefreshingOffset(
    state: PullRefreshState,
    refreshingOffsetPx: Float,
) {
    // Pairing dragging with refreshing means a new animation starts only when one of them changes.
    // Changes during a drag are dropped, and collectLatest cancels any unfinished animation.
    snapshotFlow { !state.isDragging.value to state.isRefreshing() }
        .distinctUntilChanged()
        .filter { (notDragging, _) -> notDragging }
        .map { (_, refreshing) -> refreshing }
        .collectLatest { refreshing ->
            val target =
                if (refreshing) refreshingOffsetPx else 0f
            state.offsetAnimatable.animateTo(target)
        }
}
