package app.grid.data

import java.math.BigDecimal

// ─── Leverage list ────────────────────────────────────────────────────────

/**
 * Data needed to render the leverage list: the maximum leverage and the
 * remaining open-interest per leverage value.
 */
data class GridLeverageContext(
    val symbol: String,
    val maxLeverage: Int?,
    val oiRemainingByLeverage: Map<Int, BigDecimal?>?,
) {
    /**
     * An empty companion lets extension functions be called on the class name.
     */
    companion object
}
