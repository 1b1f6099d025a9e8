/*
 * Carries the preformatted strings for one open take-profit/stop-loss order row, with an ArrayList
 * of order ids and units for amount and price.
 */
package app.compose

data class FuturesTpSlOpenOrderItemData(
    val orderIds: ArrayList<String>,
    val symbol: String,
    val tpTrigger: String,
    val tpOrderValue: String,
    val slTrigger: String,
    val slOrderValue: String,
    val amount: String,
    val tpEstimatedPnl: String,
    val slEstimatedPnl: String,
    val priceUnit: String,
    val amountUnit: String,
) {
    companion object {
        val listDefault = listOf("1")
        val amountCoin = listOf("1","2")
    }

}
