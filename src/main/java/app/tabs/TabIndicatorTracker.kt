/*
 * Decides when tab indicator changes are passed to the listener during scrolling. It uses the last
 * and current positions, drag and scroll state, and the offset last recorded for each tab
 * position.
 */
package app.tabs

import android.util.SparseArray
import android.util.SparseBooleanArray

class TabIndicatorTracker(val listener: TabIndicatorListener) {
    var lastPosition = 0
    var currentPosition = 0
    var lastOffset = 0f
    var tabPosition = 0
    var scrollState = 0
    var isDragging = false

    val settledTabs = SparseBooleanArray()
    val tabOffsets = SparseArray<Float>()

    fun updateRightIndicator(targetPosition: Int, offset: Float, isRtl: Boolean, forceUpdate: Boolean) {
        // A right update goes through when forced, while dragging, when aimed at the current tab,
        // when scrollState is 1, or when aimed at a neighbour of lastPosition whose recorded
        // offset is not exactly 1.0. For example, with lastPosition 2, a target of 3 recorded at
        // 1.0 is skipped unless another condition holds.
        val isInMiddleRange = targetPosition == lastPosition - 1 || targetPosition == lastPosition + 1
        val offsetValue = tabOffsets.get(targetPosition, 0f)
        val shouldUpdate = forceUpdate || isDragging || targetPosition == currentPosition ||
                scrollState == 1 || (isInMiddleRange && offsetValue != 1.0f)

        if (shouldUpdate) {
            listener!!.onRightIndicatorChanged(isRtl, targetPosition, tabPosition, offset)
            tabOffsets.put(targetPosition, offset)
        }
    }

    fun updateLeftIndicator(targetPosition: Int, offset: Float, isRtl: Boolean, forceUpdate: Boolean) {
        if (isDragging || targetPosition == lastPosition || scrollState == 1 || forceUpdate) {
            listener!!.onLeftIndicatorChanged(isRtl, targetPosition, tabPosition, offset)
            // Records the complement of the offset, so a left update at offset 0 stores 1.0. That
            // value then blocks neighbour-only right updates for that tab.
            tabOffsets.put(targetPosition, 1.0f - offset)
        }
    }
}
