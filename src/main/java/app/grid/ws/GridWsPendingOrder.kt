/*
 * Price and quantity of one pending order; the side may be null.
 */
package app.grid.ws

import com.landaza.grid.perp.ws.GridWsOrderSide
import java.math.BigDecimal

data class GridWsPendingOrder(
    val price: BigDecimal,
    val qty: BigDecimal,
    val side: GridWsOrderSide?
)
