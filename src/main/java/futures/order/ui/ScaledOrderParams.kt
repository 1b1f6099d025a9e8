package futures.order.ui

import java.math.BigDecimal

/**
 * @param averagePrice 均价
 * @param totalAmount 总仓位
 */
data class ScaledOrderParams(val averagePrice: BigDecimal, val totalAmount: BigDecimal)
