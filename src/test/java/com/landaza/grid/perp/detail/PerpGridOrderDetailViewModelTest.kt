/*
 * Tests PerpGridOrderDetailViewModel, built from a SavedStateHandle holding strategyId and a
 * FakeGridRepository. The repository's stopStrategy is the call the view model's detail load
 * makes, and placeOrder is the call an edit sends. Tests wait until loader.state leaves Loading
 * for load outcomes and read actions for edit outcomes. The number of recorded loads shows when a
 * reload happened. The last test holds both calls open with CompletableDeferreds so that a second
 * confirm arrives while the first edit is still in flight.
 */
package com.landaza.grid.perp.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.grid.data.GridOrderDetail
import app.grid.data.GridOrderDetailParams
import app.grid.data.GridStrategy
import app.grid.data.GridUpdateParams
import com.landaza.futures.common.PriceType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.repo.FakeGridRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** A bot's detail page: the view model loads the bot named by the screen's argument, and a saved edit reloads it. */
@RunWith(RobolectricTestRunner::class)
class PerpGridOrderDetailViewModelTest {
    /**
     * Loads are recorded from repository calls that may run off the test thread, so every read and
     * write of this list takes its lock.
     */
    private val loads = mutableListOf<String>()
    private val edits = mutableListOf<GridUpdateParams>()
    /**
     * In the shared fake, every load fails with "strategy not found" and every edit succeeds after
     * being recorded.
     */
    private val repository = object : FakeGridRepository() {
        override suspend fun stopStrategy(strategyId: String): Result<GridOrderDetail> {
            synchronized(loads) { loads += strategyId }
            return Result.failure(IllegalStateException("strategy not found"))
        }
        override suspend fun placeOrder(params: GridUpdateParams): Result<Unit> { edits += params; return Result.success(Unit) }
    }

    /** As BaseApplication starts it: the market load the view model starts logs its failures through Crashlytics. */
    @Before
    fun startFirebase() {
        com.google.firebase.e_2.f(RuntimeEnvironment.getApplication())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theBotNamedByTheArgumentIsLoadedAndAFailedFirstLoadShowsItsMessage() {
        val viewModel = PerpGridOrderDetailViewModel(SavedStateHandle(mapOf("strategyId" to "4011")), repository)
        idle()
        // The Failed state carries the failure's exception message unchanged.
        val state = runBlocking { withTimeout(5_000) { viewModel.loader.state.first { it !is LoadState.Loading } } }
        assertEquals(LoadState.Failed("strategy not found"), state)
        assertEquals(listOf("4011"), synchronized(loads) { loads.toList() })
    }

    @Test
    fun aSavedEditIsReportedAndReloadsTheBot() {
        val viewModel = PerpGridOrderDetailViewModel(SavedStateHandle(mapOf("strategyId" to "4011")), repository)
        idle()
        // the first load ended (a refresh cancels a load still running)
        runBlocking { withTimeout(5_000) { viewModel.loader.state.first { it !is LoadState.Loading } } }
        // The final false is the close-all-on-stop value; the dialog test below expects true in
        // the same place.
        val edit = GridUpdateParams("4011", "ETHUSDT", null, PriceType.LAST, null, null, PriceType.MARKET, false)
        viewModel.submitEdit(edit)
        idle()
        assertEquals(PerpGridActionResult.Success, runBlocking { withTimeout(5_000) { viewModel.actions.first() } })
        assertEquals(listOf(edit), edits)
        // The reload follows the Success action asynchronously, so this loop idles the looper and
        // polls every 10 ms until a second load is recorded, within five seconds.
        runBlocking { withTimeout(5_000) { while (synchronized(loads) { loads.size } < 2) { idle(); kotlinx.coroutines.delay(10) } } }
        assertEquals(listOf("4011", "4011"), synchronized(loads) { loads.toList() })
    }

    @Test
    fun aSecondConfirmTapWhileTheEditIsSentSendsNoSecondOrderAndTheDialogIsFreedWhenItEnds() {
        val detail = GridOrderDetail(
            GridStrategy(
                strategyId = "4011", symbol = "ETHUSDT", baseAsset = "ETH", quoteAsset = "USDT", direction = GridDirection.LONG,
                marginMode = MarginMode.ISOLATED, isSubAccountModel = false, leverage = 5, status = GridStatus.WORKING,
                createdAt = 0L, endedAt = null, triggeredAt = 1L, investedMargin = BigDecimal("100"),
            ),
            null, null, null,
            GridOrderDetailParams(
                StepType.ARITHMETIC, 10, BigDecimal("1800"), BigDecimal("2200"), null, null, null, 5, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
            ),
            null, null, null, null, null, null,
        )
        // built holds the load back until the view model exists. answer keeps placeOrder suspended
        // so that the second confirm lands while the first is pending.
        val built = CompletableDeferred<Unit>()
        val answer = CompletableDeferred<Unit>()
        val viewModel = PerpGridOrderDetailViewModel(SavedStateHandle(mapOf("strategyId" to "4011")), object : FakeGridRepository() {
            override suspend fun stopStrategy(strategyId: String): Result<GridOrderDetail> { built.await(); return Result.success(detail) }
            override suspend fun placeOrder(params: GridUpdateParams): Result<Unit> { edits += params; answer.await(); return Result.success(Unit) }
        })
        // the bot is answered once the view model is built, as over the network
        built.complete(Unit)
        idle()
        runBlocking { withTimeout(5_000) { viewModel.loader.state.first { it !is LoadState.Loading } } }
        idle()
        // the edit button opens the dialog, the user ticks "close all positions on stop" and taps confirm twice
        RequestEditAction(viewModel)()
        SetEditCloseAllOnStopAction(viewModel)(true)
        val confirm = SubmitEditAction(viewModel)
        confirm()
        idle()
        // The first placeOrder is still waiting on answer here, so this tap must be dropped, as
        // the single element in edits shows.
        confirm()
        idle()
        answer.complete(Unit)
        idle()
        assertEquals(PerpGridActionResult.Success, runBlocking { withTimeout(5_000) { viewModel.actions.first() } })
        // The other fields of the sent edit match the explicit edit in the previous test; only the
        // ticked close-all-on-stop flag turns the last field to true.
        assertEquals(listOf(GridUpdateParams("4011", "ETHUSDT", null, PriceType.LAST, null, null, PriceType.MARKET, true)), edits)
        // Comparing false with a nullable submitting value also requires the dialog to still be
        // present, since a null dialog would make this assertion fail.
        assertEquals(false, viewModel.pendingDialogFlow.value?.submitting)
    }
}
