/*
 * Tests PerpGridTradeViewModel under Robolectric against FakeGridRepository subclasses, idling the
 * main looper by hand so that posted main-thread work runs between steps. The place helper builds
 * a view model, fills the form, calls placeGrid and waits for the first placeEvents result. The
 * recommendation test instead keeps autoState collected across a symbol switch. Every view model
 * built goes into made so that endViewModels can cancel it.
 */
package com.landaza.grid.perp.trade

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.grid.data.GridRecommendation
import app.grid.data.PlaceGridParams
import com.landaza.common.R
import com.landaza.futures.common.PriceType
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.StepType
import com.landaza.grid.repo.FakeGridRepository
import com.teltevo.exception.RequestFailedException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Creating a perp grid: the trade screen's view model hands the confirmed order to the repository and answers with a place result. */
@RunWith(RobolectricTestRunner::class)
class PerpGridTradeViewModelTest {
    /**
     * Arguments are positional. The success test checks that the repository received this same
     * instance unchanged.
     */
    private val params = PlaceGridParams(
        "ETHUSDT", GridDirection.LONG, MarginMode.ISOLATED, 5, BigDecimal("1800"), BigDecimal("2200"), 10,
        StepType.ARITHMETIC, BigDecimal("100"), "USDT", null, PriceType.LAST, null, null, PriceType.LAST, null, null, null,
    )

    /** As BaseApplication starts it: the market refresh the view model starts logs its failures through Crashlytics. */
    @Before
    fun startFirebase() {
        com.google.firebase.e_2.f(RuntimeEnvironment.getApplication())
    }

    /**
     * Both place and the recommendation test add to this list, so that cancelling every scope
     * after a test stops the work each view model started.
     */
    private val made = mutableListOf<PerpGridTradeViewModel>()

    /** Each view model's work ends with its test, as its screen's end ends it (it takes the app-wide grid link symbols). */
    @After
    fun endViewModels() = made.forEach { it.viewModelScope.cancel() }

    private fun place(repository: FakeGridRepository): Pair<PerpGridTradeViewModel, PerpGridPlaceResult> {
        val viewModel = PerpGridTradeViewModel(repository).also { made += it }
        // Runs the main-thread work posted by the constructor before the form is edited.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.formState.value = viewModel.form.value.copy(investmentUsdt = "100", amountPercent = 50)
        viewModel.placeGrid(params)
        // This idle runs the placement. first() then suspends on placeEvents, and withTimeout
        // fails the test after 5,000 ms instead of letting it hang when no event arrives.
        shadowOf(Looper.getMainLooper()).idle()
        val result = runBlocking { withTimeout(5_000) { viewModel.placeEvents.first() } }
        return viewModel to result
    }

    @Test
    fun aPlacedGridClearsTheInvestmentAndReportsSuccess() {
        val placed = mutableListOf<PlaceGridParams>()
        // The override records each params value and succeeds with an id. Every other repository
        // call keeps its default failure.
        val (viewModel, result) = place(object : FakeGridRepository() {
            override suspend fun placeGrid(params: PlaceGridParams): Result<String> { placed += params; return Result.success("4011") }
        })
        assertEquals(listOf(params), placed)
        assertEquals(PerpGridPlaceResult.Success, result)
        // After a success the view model resets the "100" and 50 that place set to an empty
        // investment and 0 percent, and it clears submitting.
        assertEquals("" to 0, viewModel.form.value.let { it.investmentUsdt to it.amountPercent })
        assertFalse(viewModel.submitting.value)
    }

    @Test
    fun aCrossMarginAlreadyInUseIsNamedAndOtherServerErrorsPassTheirText() {
        // Each call builds a new view model whose placeGrid fails with a RequestFailedException
        // carrying the given errorCode. Only the emitted result is kept.
        fun refusedWith(code: String) = place(object : FakeGridRepository() {
            override suspend fun placeGrid(params: PlaceGridParams): Result<String> =
                Result.failure(RequestFailedException("refused").apply { errorCode = code })
        }).second
        // Code 30000110 adds the cross-occupied string resource to the server text. Code 30000001
        // passes the text alone with a null resource.
        assertEquals(PerpGridPlaceResult.Failure("refused", R.string.grid_limit_cross_occupied), refusedWith("30000110"))
        assertEquals(PerpGridPlaceResult.Failure("refused", null), refusedWith("30000001"))
    }

    @Test
    fun aFailedRecommendationIsAskedAgainWhenTheSymbolChanges() {
        val recommendation = GridRecommendation(BigDecimal("1800"), BigDecimal("2200"), 10, StepType.ARITHMETIC, BigDecimal("0.1"), BigDecimal("0.2"))
        var asked = 0
        val viewModel = PerpGridTradeViewModel(object : FakeGridRepository() {
            override suspend fun fetchRecommendation(symbol: String, direction: GridDirection): Result<GridRecommendation> =
                if (++asked == 1) Result.failure(RequestFailedException("busy")) else Result.success(recommendation)
        }).also { made += it }
        // the trade screen collects the recommendation while it shows
        viewModel.viewModelScope.launch { viewModel.autoState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        // After the failed first fetch, the state settles on Unavailable rather than staying
        // Loading.
        assertEquals(RecommendationState.Unavailable, viewModel.autoState.value)
        // Picks whichever of the two symbols is not current, so this is a real change whatever
        // symbol the view model starts on.
        viewModel.selectSymbol(if (viewModel.symbol.value == "ETHUSDT") "BTCUSDT" else "ETHUSDT")
        shadowOf(Looper.getMainLooper()).idle()
        // Loading may be emitted while the second fetch runs, so the wait skips it and takes the
        // first settled state.
        val state = runBlocking { withTimeout(5_000) { viewModel.autoState.first { it != RecommendationState.Loading } } }
        assertEquals(RecommendationState.Ready(recommendation), state)
    }
}
