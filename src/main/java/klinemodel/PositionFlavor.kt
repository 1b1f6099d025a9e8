package klinemodel

import com.finance.skylinef.plugin.HorizontalAlign

/**
 * How the chart shows positions: label alignment, which actions are offered and the liquidation price line. A null
 * value is left out of what is sent, so the chart keeps its own. Compared by value to skip repeated pushes.
 */
data class PositionFlavor(
    val horizontalAlign: HorizontalAlign? = null,
    val enableTpSl: Boolean? = null,
    val enableReverse: Boolean? = null,
    val enableClose: Boolean? = null,
    val enablePositions: Boolean? = null,
    val enableLiqPrice: Boolean? = null,
    val liqPriceColor: Long? = null,
    val liqPriceAlign: HorizontalAlign? = null,
)
