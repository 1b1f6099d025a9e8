/*
 * Result of a DEX transaction: a success flag, false by default, and a message.
 */
package app.dex

data class DexTrancationResult(
    val isSuccess: Boolean = false,
    val message: String = "",
)
