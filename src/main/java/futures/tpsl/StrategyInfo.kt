/*
 * Immutable value pairing a trigger price and optional limit price with a price type and order
 * type.
 */
package futures.tpsl

import com.landaza.futures.common.PriceType
import com.landaza.futures.common.TPSLOrderType
import java.math.BigDecimal

data class StrategyInfo(
    val triggerPrice: BigDecimal,
    val limitPrice: BigDecimal?,
    val priceType: PriceType,
    val orderType: TPSLOrderType,
)
