package com.landaza.grid.perp.account

import androidx.compose.runtime.MutableState

/**
 * Shared callback selected by [kind]: 0 stores a filter sheet, 1 stores a header tip,
 * any other value tests whether a filter choice matches [target].
 */
internal class PerpGridStateLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Casts are unchecked: a target or value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        // Both setter kinds return Unit; only the matcher returns a Boolean.
        0 -> {
            (target as MutableState<PerpGridFilterSheet?>).value = value as PerpGridFilterSheet?
        }

        1 -> {
            (target as MutableState<PerpGridHeaderTip?>).value = value as PerpGridHeaderTip?
        }

        else -> {
            (value as PerpGridFilterChoice<*>).value == target as String
        }
    }
}
