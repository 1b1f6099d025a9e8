package com.landaza.ui.components.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/** Connects nested scroll events to the pull‑to‑refresh state. */
internal class PullToRefreshNestedScrollConnection(
    private val állapot: PullRefreshState,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit,
) : NestedScrollConnection {
    var enabled: Boolean = false
    var refreshThreshold: Float = 0f
    var dragMultiplier: Float = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero

        with(állapot) {
            if (isRefreshing()) {
                // Consume the whole vertical delta while refreshing.
                return Offset(0f, available.y)
            } else if (source != NestedScrollSource.UserInput) {
                // Flings and other scrolls not from user input never move the indicator.
                return Offset.Zero
            } else {
                // Negative means drag up; anything else is left to the other callbacks.
                if (!(available.y < 0f)) return Offset.Zero

                isDragging.value = true
                val newOffset = offset() + available.y * dragMultiplier
                // The offset is clamped at zero. For example, offset 10, y -40 and multiplier 0.5
                // give -10, which is clamped to 0, so dragConsumed is -10.
                val dragConsumed = newOffset.coerceAtLeast(0f) - offset()
                // Ignore sub-pixel changes.
                if (!(abs(dragConsumed) >= 0.5f)) return Offset.Zero

                // Otherwise, internally decrease the offset and consume the whole vertical delta
                coroutineScope.launch {
                    offsetAnimatable.snapTo(offsetAnimatable.value + dragConsumed)
                }

                // The full delta is consumed, not just the scaled part, so the content does not
                // scroll while the indicator shrinks.
                return Offset(0f, available.y)
            }
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        if (!enabled) return Offset.Zero

        with(állapot) {
            if (isRefreshing() || source != NestedScrollSource.UserInput) {
                // During refreshing or if this is not triggered by drag, just skip.
                return Offset.Zero
            } else {
                // Positive means drag down; consume the whole vertical delta
                if (!(available.y > 0f)) return Offset.Zero

                isDragging.value = true
                coroutineScope.launch {
                    offsetAnimatable.snapTo(offsetAnimatable.value + available.y * dragMultiplier)
                }
                return Offset(0f, available.y)
            }
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity =
        with(állapot) {
            // Refresh fires only when released at or past the threshold, and never while one is
            // already running.
            if (!isRefreshing() && offset() >= refreshThreshold) {
                onRefresh.invoke()
            }
            // On fling, always reset the drag to false
            isDragging.value = false
            // While the indicator is visible, the whole velocity is consumed so the fling does not
            // reach the content.
            if (offset() == 0f) Velocity.Zero else available
        }
}
