package kline

/**
 * An open order as the chart engine shows it. The mappers build it by what the values are; the
 * engine bridge reads them under the chart's names (orderId, orderType, entryPrice, amountUnit,
 * canEdit: only limit orders can be dragged to a new price). The mappers hand the orders' strings.
 */
data class OpenOrderEntry(
    val id: String?,
    val typeText: String?,
    val price: String?,
    val amount: String?,
    val baseAsset: String?,
    val side: String?,
    val isLimit: Boolean,
) {
    val orderId: String? get() = id
    val orderType: String? get() = typeText
    val entryPrice: String? get() = price
    val amountUnit: String? get() = baseAsset
    val canEdit: Boolean get() = isLimit
}
