/*
 * Holds the display strings for a futures take-profit/stop-loss header, plus two lazily built
 * placeholder instances whose text fields are all empty and which differ only in isBuy.
 */
package app.compose

data class FuturesTpSlHeaderData(
    val symbolDisplayContent: String,
    val isBuy: Boolean,
    val entryPriceTitle: String,
    val entryPrice: String,
    val markPriceTitle: String,
    val markPrice: String,
    val liqPrice: String
) {
    companion object {
        val lazyHeaderDataSaver: Lazy<FuturesTpSlHeaderData> =
            lazy { FuturesTpSlHeaderData("", true, "", "", "", "", "") }

        val lazyHeaderDataSaverAlt: Lazy<FuturesTpSlHeaderData> =
            lazy { FuturesTpSlHeaderData("", false, "", "", "", "", "") }
    }
}
