/*
 * Reports the selected chart point to a callback. It returns silently when nothing is selected or
 * the index is outside filteredData; otherwise it ticks haptic feedback and passes the formatted
 * time and the data bean.
 */
package com.landaza.compose.components.chart

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import app.format.TimeUtil
import com.landaza.data.beans.PortFolioLineChartBean

/**
 * 通知点选中事件
 *
 * 触发触觉反馈并调用回调
 *
 * 注意：
 * - 从 filteredData 获取数据点
 * - 使用 view.performHapticFeedback 提供触觉反馈
 * - 格式化时间并传递给回调
 */
fun notifyPointSelected(
    filteredData: List<PortFolioLineChartBean>,
    view: View,
    onPointSelected: ((String, PortFolioLineChartBean) -> Unit)?,
    selectedIndex: MutableState<Int?>
) {
    val currentSelectedIndex = selectedIndex.value ?: return
    // With 5 entries, only indices 0 to 4 pass; index 5 returns before any haptic feedback.
    if (currentSelectedIndex < 0 || currentSelectedIndex >= filteredData.size) return

    // The haptic tick fires even when onPointSelected is null.
    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)

    val point = filteredData[currentSelectedIndex]
    // 时间戳无法解析时按 0 格式化
    val formattedTime = TimeUtil.formatDateTime(point.dt.toLongOrNull() ?: 0L)
    onPointSelected?.invoke(formattedTime, point)
}
