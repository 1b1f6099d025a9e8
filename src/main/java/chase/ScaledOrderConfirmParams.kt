/*
 * Carries what a scaled order confirmation shows or needs: the price range, order count, total
 * amount with units and precisions, distribution strategy and sub mode, minimum coin quantity,
 * margin, an optional random seed and a checkbox flag that defaults to true.
 */
package chase

import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import java.math.BigDecimal

data class ScaledOrderConfirmParams(
    val title: String,
    val confirmButtonText: String,
    val symbol: String,
    val lowestPrice: BigDecimal,
    val highestPrice: BigDecimal,
    val orderCount: Int,
    val totalAmount: Double,
    val amountUnit: String,
    val baseAsset: String,
    val priceUnit: String,
    val tradeSide: String,
    val distributionStrategy: FutureScaledOrder.DistributionStrategy,
    val subMode: FutureScaledOrder.SubMode,
    val isQuoteUnit: Boolean,
    val pricePrecision: Int,
    val amountPrecision: Int,
    val minCoinQty: BigDecimal,
    val needShowCheckBox: Boolean = true,
    val randomSeed: Long?,
    val margin: String,
)
