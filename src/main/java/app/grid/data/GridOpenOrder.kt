/*
 * Holds one open grid order as an immutable value. Its hand-written hashCode and toString both
 * reserve a trigger-conditions slot that the class does not carry.
 */
package app.grid.data

import com.landaza.grid.model.GridTradeSide
import java.math.BigDecimal

data class GridOpenOrder(
    val orderId: String,
    val symbol: String,
    val side: GridTradeSide,
    val orderType: String,
    val orderPrice: BigDecimal?,
    val amount: BigDecimal?,
    val filled: BigDecimal?,
    val reduceOnly: Boolean,
    val timeMillis: Long?,
) {
    /**
     * Folds the fields in declaration order as result * 31 + field hash, adding 0 for a null
     * price, amount, fill or time. The generated equals compares the same fields, so equal orders
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = result * 31 + symbol.hashCode()
        result = result * 31 + side.hashCode()
        result = result * 31 + orderType.hashCode()
        result = result * 31 + (orderPrice?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (filled?.hashCode() ?: 0)
        result = result * 31 + reduceOnly.hashCode()
        // Trigger conditions are always null and contribute nothing but the multiplier.
        result = result * 31
        result = result * 31 + (timeMillis?.hashCode() ?: 0)
        return result
    }

    /**
     * Always prints triggerConditions=null between reduceOnly and timeMillis.
     */
    override fun toString(): String =
        "GridOpenOrder(orderId=" + orderId + ", symbol=" + symbol + ", side=" + side +
            ", orderType=" + orderType + ", orderPrice=" + orderPrice + ", amount=" + amount +
            ", filled=" + filled + ", reduceOnly=" + reduceOnly +
            ", triggerConditions=null, timeMillis=" + timeMillis + ")"
}
