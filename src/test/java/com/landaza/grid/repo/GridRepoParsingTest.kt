/*
 * Checks two server-value parsers. parseMarginMode matches by name ignoring case and gives null
 * for unknown or missing values. parseStrategyId accepts only a whole number and throws
 * IllegalArgumentException otherwise.
 */
package com.landaza.grid.repo

import com.landaza.grid.model.MarginMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class GridRepoParsingTest {
    @Test
    fun serverMarginModeIsMatchedIgnoringCaseAndAnUnknownOneIsLeftToTheCallersFallback() {
        assertEquals(MarginMode.ISOLATED, parseMarginMode("isolated"))
        assertEquals(MarginMode.CROSS, parseMarginMode("CROSS"))
        assertNull(parseMarginMode("PORTFOLIO"))
        assertNull(parseMarginMode(null))
    }

    @Test
    fun aStrategyIdThatIsNotANumberIsRefusedBeforeAnyRequest() {
        assertEquals(4011223344556L, parseStrategyId("4011223344556"))
        // Empty, trailing letters and a decimal point are each refused, with a message that names
        // the id.
        for (id in listOf("", "12a", "7.0")) {
            try {
                parseStrategyId(id)
                fail("accepted '$id'")
            } catch (e: IllegalArgumentException) {
                assertEquals("invalid strategyId: $id", e.message)
            }
        }
    }
}
