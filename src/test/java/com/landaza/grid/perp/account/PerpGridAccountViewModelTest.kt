/*
 * A FakeGridRepository subclass stands in for the backend. end() builds the view model and idles
 * the main looper so its startup work runs. It then requests and confirms the end of bot 4011 and
 * waits for the first event, failing after five seconds instead of hanging. Both tests check the
 * emitted result and that endTarget and ending are reset, whether the repository succeeded or
 * refused.
 */
package com.landaza.grid.perp.account

import android.os.Looper
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.action.PerpGridEndVariant
import com.landaza.grid.repo.FakeGridRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The running bots list's end action: requestEnd picks the bot, confirmEnd asks the repository to stop it and reports the outcome. */
@RunWith(RobolectricTestRunner::class)
class PerpGridAccountViewModelTest {
    private fun end(repository: FakeGridRepository, closePosition: Boolean?): Pair<PerpGridAccountViewModel, PerpGridActionResult> {
        val viewModel = PerpGridAccountViewModel(repository)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.requestEnd("4011", "ETHUSDT", PerpGridEndVariant.OPEN_POSITION)
        viewModel.confirmEnd(closePosition)
        shadowOf(Looper.getMainLooper()).idle()
        val result = runBlocking { withTimeout(5_000) { viewModel.events.first() } }
        return viewModel to result
    }

    @Test
    fun endingARunningBotStopsItWithTheChosenCloseAndClearsTheTarget() {
        val stopped = mutableListOf<Pair<String, Boolean?>>()
        val (viewModel, result) = end(object : FakeGridRepository() {
            // The expected pair shows that confirmEnd forwards its closePosition argument to
            // setStrategyPaused as the paused value.
            override suspend fun setStrategyPaused(strategyId: String, paused: Boolean?): Result<Unit> {
                stopped += strategyId to paused
                return Result.success(Unit)
            }
        }, closePosition = true)
        assertEquals(listOf("4011" to true), stopped)
        assertEquals(PerpGridActionResult.Success, result)
        assertNull(viewModel.endTarget.value)
        assertFalse(viewModel.ending.value)
    }

    @Test
    fun aRefusedEndReportsAFailureAndLetsTheUserTryAgain() {
        // The plain fake's setStrategyPaused is expected to yield a Failure. Only the result's
        // class is compared, so the message it carries is not checked.
        val (viewModel, result) = end(FakeGridRepository(), closePosition = null)
        assertEquals(PerpGridActionResult.Failure::class, result::class)
        assertNull(viewModel.endTarget.value)
        assertFalse(viewModel.ending.value)
    }
}
