package app.dex

/**
 * The outcome of a DEX deposit or withdraw transaction: whether it went through and, when it did
 * not, the error message to show (null or empty when there is none).
 */
class DexTransactionResult(
    @JvmField val success: Boolean,
    @JvmField val message: String?,
) {
    val isSuccess: Boolean
        get() = success
}
