/*
 * Holds the display texts for a chase order confirmation. The max chase price label and text are
 * nullable, and needShowCheckBox defaults to true.
 */
package chase

data class ChaseOrderConfirmParams(
    val title: String,
    val confirmButtonText: String,
    val symbol: String,
    val chasePriceText: String,
    val amountText: String,
    val maxChasePriceLabel: String?,
    val maxChasePriceText: String?,
    val needShowCheckBox: Boolean = true,
    val tradeSide: String,
)
