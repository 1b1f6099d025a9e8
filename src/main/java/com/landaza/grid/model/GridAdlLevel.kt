/*
 * Four levels declared in ascending order from LOW to HIGHEST, so ordinal comparisons follow that
 * order.
 */
package com.landaza.grid.model

/** Grid auto-deleveraging (ADL) level. */
enum class GridAdlLevel {
    LOW,
    MEDIUM,
    HIGH,
    HIGHEST;

    companion object {
        private const val MEDIUM_THRESHOLD = 2
        private const val HIGH_THRESHOLD = 3
    }
}
