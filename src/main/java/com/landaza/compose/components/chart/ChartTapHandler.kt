/*
 * Serves as the chart's tap callback. It maps the tap's x coordinate to a point index and toggles
 * selection through MutableState shared with the chart. Tapping the selected point again clears
 * the selection and calls onDeselected; any other tap selects that point and shows timestamps.
 */
package com.landaza.compose.components.chart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.l1_2
import androidx.compose.ui.geometry.Offset

/**
 * 图表点击处理器
 *
 * 根据点击位置找到最近的数据点索引
 *
 * 注意：
 * - 根据 X 坐标计算最近的数据点索引
 * - 直接修改 selectedIndex 和 showTimestamps
 */
class ChartTapHandler(
    private val onDeselected: (() -> Unit)?,
    private val points: List<ChartPoint>,
    private val hoverState: l1_2,
    private val selectedIndex: MutableState<Int?>,
    private val showTimestamps: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Only the x part of the offset is used; the y coordinate is ignored.
        val tappedIndex = PortfolioChartKt.pointIndexAt(points, hoverState, offset.x)

        // 点击已选中的点则取消选中
        if (tappedIndex == selectedIndex.value) {
            selectedIndex.value = null
            showTimestamps.value = false
            onDeselected?.invoke()
        } else {
            selectedIndex.value = tappedIndex
            showTimestamps.value = true
        }
    }
}
