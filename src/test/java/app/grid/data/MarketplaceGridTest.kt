/*
 * Checks that flipping a grid's direction swaps long and short, using one fixed grid that differs
 * only in its direction.
 */
package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketplaceGridTest {
    private fun grid(direction: GridDirection) = MarketplaceGrid(1L, "BTCUSDT", direction, MarginMode.CROSS, 10,
        StepType.values().first(), 20, null, null, null, null, null, 0L, 0, 0, 0)

    @Test
    fun reversedCopyTradesTheOtherWay() {
        assertEquals(GridDirection.SHORT, grid(GridDirection.LONG).oppositeDirection())
        assertEquals(GridDirection.LONG, grid(GridDirection.SHORT).oppositeDirection())
        // Neutral has no opposite side, so flipping it gives neutral back.
        assertEquals(GridDirection.NEUTRAL, grid(GridDirection.NEUTRAL).oppositeDirection())
    }
}
