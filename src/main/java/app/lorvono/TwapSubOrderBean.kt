package app.lorvono

/**
 * 子单
 */
data class TwapSubOrderBean(
    val orderId: String,
    val time: Long,
    val side: String,
    val positionSide: String,
    val buy: Boolean,
    val baseAsset: String,
    val quoteAsset: String,
    val price: String,
    val qty: String,
    val quoteQty: String,
    val fee: String
)
