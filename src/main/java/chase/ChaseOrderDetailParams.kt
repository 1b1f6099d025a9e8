/*
 * Holds a chase order's price text plus an optional max-price label and text.
 */
package chase

data class ChaseOrderDetailParams(
    val chasePriceText: String,
    val maxPriceLabel: String?,
    val maxPriceText: String?,
)
