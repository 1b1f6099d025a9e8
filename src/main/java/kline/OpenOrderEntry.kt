package kline

/**
 * An open order as the chart engine shows it. The mappers build it by what the values are; the
 * engine bridge reads them under the chart's names (orderId, orderType, entryPrice, amountUnit,
 * canEdit: only limit orders can be dragged to a new price).
 */
data class OpenOrderEntry(
    val id: Any?,
    val typeText: String?,
    val price: Any?,
    val amount: Any?,
    val baseAsset: String?,
    val side: Any?,
    val isLimit: Boolean,
) {
    val orderId: Any? get() = id
    val orderType: String? get() = typeText
    val entryPrice: Any? get() = price
    val amountUnit: String? get() = baseAsset
    val canEdit: Boolean get() = isLimit
}
