/*
 * Immutable outcome holding a success flag and message; defaults mean failure.
 */
package app.dex.model

data class DexTrancationResult (
    val isSuccess: Boolean = false,
    val message: String = "",
)
