package trade

/**
 * What a failed order would have opened, kept with the error so that it can be described or
 * retried: the size, the position side and the leverage (or price) of the order.
 */
data class AccountState(
    val quantity: String?,
    val positionSide: String?,
    val leverage: String?,
)
