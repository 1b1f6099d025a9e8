/*
 * Clears the chart selection after two seconds. The selection and drag check happens once, before
 * the wait, so a new selection made during the delay is cleared as well.
 */
package com.landaza.compose.components.chart

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 延迟自动取消选中
 *
 * 如果 2 秒后仍处于选中状态，则自动取消选中
 * 拖动中不会取消
 *
 * 注意：
 * - 使用 delay 在协程中实现延迟
 * - 拖动状态下不会执行
 */
suspend fun deselectAfterDelay(
    onPointDeselected: (() -> Unit)?,
    selectedIndex: MutableState<Int?>,
    isDragging: MutableState<Boolean>,
    showTimestamps: MutableState<Boolean>
) {
    if (selectedIndex.value != null && !isDragging.value) {
        delay(2000) // 2秒后自动取消选中
        selectedIndex.value = null
        showTimestamps.value = false
        onPointDeselected?.invoke()
    }
}
