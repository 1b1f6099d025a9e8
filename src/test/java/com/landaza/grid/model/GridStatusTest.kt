package com.landaza.grid.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GridStatusTest {
    @Test
    fun wireValuesParseByNameOrAlias() {
        assertEquals(GridStatus.WORKING, GridStatus.fromValue("working"))
        assertEquals(GridStatus.STOPPED_POSITION_OPEN, GridStatus.fromValue("STOPPED"))
        assertEquals(GridStatus.CLOSING_POSITION, GridStatus.fromValue("pending_teardown"))
        assertEquals(GridStatus.AWAITING_SETTLE, GridStatus.fromValue("AWAITING_WITHDRAWAL"))
        assertNull(GridStatus.fromValue("PAUSED"))
    }

    @Test
    fun lifecycleDecidesWhichControlsShow() {
        // a working grid runs, may be stopped and take margin, but holds no user orders yet
        with(GridStatus.WORKING) {
            assertTrue(isRunning); assertFalse(hasEnded)
            assertTrue(allowsTerminate); assertTrue(allowsMarginAdjust); assertFalse(mayHaveUserOrders)
        }
        // a stopped grid with its position left open: close it, cancel orders, adjust margin
        with(GridStatus.STOPPED_POSITION_OPEN) {
            assertFalse(allowsTerminate); assertTrue(allowsClosePosition)
            assertTrue(allowsCancelUserOrder); assertTrue(allowsMarginAdjust)
        }
        // closing still holds the position, but margin is locked
        assertTrue(GridStatus.CLOSING_POSITION.holdsPosition)
        assertFalse(GridStatus.CLOSING_POSITION.allowsMarginAdjust)
        // not yet triggered: no position
        assertFalse(GridStatus.PENDING_TRIGGER.holdsPosition)
        assertTrue(GridStatus.TERMINATED.hasEnded)
        assertFalse(GridStatus.UNKNOWN.isRunning || GridStatus.UNKNOWN.hasEnded)
    }
}
