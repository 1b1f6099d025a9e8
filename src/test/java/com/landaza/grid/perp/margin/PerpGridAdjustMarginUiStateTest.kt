package com.landaza.grid.perp.margin

import app.grid.data.GridAdjustMarginContext
import com.landaza.grid.model.GridMarginAction
import com.landaza.grid.model.MarginMode
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PerpGridAdjustMarginUiStateTest {
    private val target = PerpGridAdjustMarginTarget("7", "BTCUSDT", MarginMode.ISOLATED, "USDT")
    private val context = GridAdjustMarginContext(
        "7", "BTCUSDT", MarginMode.ISOLATED, "USDT", BigDecimal("30"), BigDecimal("32"), BigDecimal("30"),
        BigDecimal("2"), BigDecimal("20"), arrayListOf(),
    )

    // the state the margin sheet opens with (ADD, empty amount), then the user's edits as the view model copies them
    private fun state(action: GridMarginAction, amount: String, ctx: GridAdjustMarginContext? = context, submitting: Boolean = false) =
        PerpGridAdjustMarginUiState(target, action, amount, ctx, BigDecimal("100"), 2, submitting, 0)

    @Test
    fun confirmIsBoundedByTheBalanceToAddOrTheMarginThatCanBeRemoved() {
        assertEquals(BigDecimal("100"), state(GridMarginAction.ADD, "").maxAmount)
        assertTrue(state(GridMarginAction.ADD, "50").isAmountValid)
        assertTrue(state(GridMarginAction.ADD, "100.00").isAmountValid) // the whole balance, written with more digits
        assertFalse(state(GridMarginAction.ADD, "100.01").isAmountValid)

        assertEquals(BigDecimal("20"), state(GridMarginAction.REMOVE, "").maxAmount)
        assertTrue(state(GridMarginAction.REMOVE, "20").isAmountValid)
        assertFalse(state(GridMarginAction.REMOVE, "50").isAmountValid) // within the balance but above what can be removed

        // before the strategy's margin figures arrive there is no bound to fill or check against
        assertNull(state(GridMarginAction.REMOVE, "", ctx = null).maxAmount)
        assertTrue(state(GridMarginAction.REMOVE, "50", ctx = null).isAmountValid)
    }

    @Test
    fun onlyAPositiveNumberConfirmsAndNeverWhileARequestIsInFlight() {
        for (typed in listOf("", "abc", "0", "0.00", "-1")) {
            assertNull(typed, state(GridMarginAction.ADD, typed).parseAmountInput)
            assertFalse(typed, state(GridMarginAction.ADD, typed).isAmountValid)
        }
        assertEquals(BigDecimal("1.5"), state(GridMarginAction.ADD, "1.5").parseAmountInput)
        assertFalse(state(GridMarginAction.ADD, "1.5", submitting = true).isAmountValid)
    }
}
