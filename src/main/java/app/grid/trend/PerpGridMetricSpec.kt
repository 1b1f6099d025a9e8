package app.grid.trend

import com.landaza.grid.perp.metric.PerpGridBasisSwitch
import com.landaza.grid.perp.metric.PerpGridMarginRatioLevel
import com.landaza.grid.perp.metric.PerpGridMetricColor

/**
 * PerpGridMetricSpec 类用于描述Perp网格指标的规范。
 *
 * @property labelRes 标签资源ID
 * @property labelArg 标签参数（可为空）
 * @property value 数值（默认为空字符串）
 * @property valueRes 数值资源ID（可为空）
 * @property valueColor 数值颜色枚举（默认为 PRIMARY）
 * @property dashed 是否使用虚线样式（默认为 false）
 * @property tipRes 提示资源ID（可为空）
 * @property tipTitleRes 提示标题资源ID（可为空）
 * @property sideRes 边资源ID（可为空）
 * @property basisSwitch 基础开关（可为空）
 * @property editable 是否可编辑（默认为 false）
 * @property valueSecondLine 第二行数值（可为空）
 * @property marginRatioLevel 保证金比例等级（可为空）
 *
 * 该类用于封装网格指标的各类属性。
 */
data class PerpGridMetricSpec(
    @JvmField val labelRes: Int,
    @JvmField val labelArg: String? = null,
    val value: String = "",
    @JvmField val valueRes: Int? = null,
    @JvmField val valueColor: PerpGridMetricColor = PerpGridMetricColor.PRIMARY,
    @JvmField val dashed: Boolean = false,
    @JvmField val tipRes: Int? = null,
    @JvmField val tipTitleRes: Int? = null,
    @JvmField val sideRes: Int? = null,
    @JvmField val basisSwitch: PerpGridBasisSwitch? = null,
    @JvmField val editable: Boolean = false,
    @JvmField val valueSecondLine: String? = null,
    val marginRatioLevel: PerpGridMarginRatioLevel? = null,
)
