package com.landaza.grid.perp.detail

import app.grid.data.GridPendingLevel
import app.grid.trend.PerpGridMetricSpec
import com.landaza.grid.model.GridStatus
import com.landaza.grid.perp.metric.PerpGridMetricColor
import valueformat.formatAmount
import valueformat.formatPercent
import valueformat.formatPnl
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Builds the detail screen's metric cells, tabs and pending levels. A cell with a tooltip gets a
 * dashed label; a placeholder value gets the placeholder colour.
 */
object PerpGridDetailUiMapper {

    /** Display names of the order types the grid places, by upper-case type. */
    val orderTypeLabels: Map<String, String> = mapOf(
        "LIMIT" to "Limit",
        "MARKET" to "Market",
        "STOP" to "Stop Limit",
        "STOP_MARKET" to "Stop Market",
        "TAKE_PROFIT" to "Take Profit Limit",
        "TAKE_PROFIT_MARKET" to "Take Profit Market",
        "TRAILING_STOP_MARKET" to "Trailing Stop",
    )

    /** A cell showing already formatted text. */
    fun textMetric(
        titleRes: Int,
        unit: String? = null,
        value: String,
        isPlaceholder: Boolean = false,
        tooltipRes: Int? = null,
        nameRes: Int? = null,
        editable: Boolean = false,
    ): PerpGridMetricSpec = PerpGridMetricSpec(
        labelRes = titleRes,
        labelArg = unit,
        value = value,
        valueColor = if (isPlaceholder) PerpGridMetricColor.PLACEHOLDER else PerpGridMetricColor.PRIMARY,
        dashed = tooltipRes != null,
        tipRes = tooltipRes,
        tipTitleRes = nameRes,
        editable = editable,
    )

    /** A profit cell: signed amount with its rate, coloured by sign. */
    fun profitMetric(
        titleRes: Int,
        unit: String?,
        value: BigDecimal?,
        hidden: Boolean,
        tooltipRes: Int? = null,
        nameRes: Int? = null,
        ratio: BigDecimal? = null,
    ): PerpGridMetricSpec = PerpGridMetricSpec(
        labelRes = titleRes,
        labelArg = unit,
        value = formatPnl(value, ratio, hidden),
        valueColor = signColor(value),
        dashed = tooltipRes != null,
        tipRes = tooltipRes,
        tipTitleRes = nameRes,
    )

    /** A cell whose value is a string resource (a mode, a label, enabled/disabled). */
    fun resourceMetric(titleRes: Int, valueRes: Int, tooltipRes: Int? = null): PerpGridMetricSpec = PerpGridMetricSpec(
        labelRes = titleRes,
        valueRes = valueRes,
        dashed = tooltipRes != null,
        tipRes = tooltipRes,
    )

    /** Missing: placeholder; positive: up; negative: down; zero: primary. */
    fun signColor(value: BigDecimal?): PerpGridMetricColor = when {
        value == null -> PerpGridMetricColor.PLACEHOLDER
        value.signum() > 0 -> PerpGridMetricColor.UP
        value.signum() < 0 -> PerpGridMetricColor.DOWN
        else -> PerpGridMetricColor.PRIMARY
    }

    /**
     * The tabs a strategy in [status] shows, in screen order: the position tab only while it holds
     * a position, pending levels only while it runs, open orders only when user orders may exist.
     */
    fun statusSteps(status: GridStatus): List<PerpGridDetailTab> = buildList {
        add(PerpGridDetailTab.PNL_OVERVIEW)
        if (status.holdsPosition) add(PerpGridDetailTab.POSITION)
        if (status.isRunning) add(PerpGridDetailTab.PENDING_ORDER)
        if (status.mayHaveUserOrders) add(PerpGridDetailTab.OPEN_ORDERS)
        add(PerpGridDetailTab.ORDER_HISTORY)
        add(PerpGridDetailTab.GRID_DETAILS)
    }

    /** A pending grid level: its price at the symbol's scale and its distance from the price. */
    fun pendingLevelUi(level: GridPendingLevel, priceScale: Int): PerpGridPendingLevelUi = PerpGridPendingLevelUi(
        price = formatAmount(level.price, scale = priceScale),
        distance = level.distanceRatio?.let { formatPercent(it, RoundingMode.DOWN) } ?: "--",
    )
}
