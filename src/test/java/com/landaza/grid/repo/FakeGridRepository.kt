/*
 * Implements GridRepository so that a view model test overrides only the calls it needs data from.
 * Each Result-returning call goes through none, which records the call's name and returns a
 * failure, so an unexpected call both fails and leaves a trace. clearCache records its name
 * without failing. The streams return empty or non-emitting flows, refreshState does nothing, and
 * the two GridLeverageContext lookups return null.
 */
package com.landaza.grid.repo

import app.grid.data.AccountOverview
import app.grid.data.GridAdjustMarginContext
import app.grid.data.GridAssetHolding
import app.grid.data.GridHistoryFilter
import app.grid.data.GridLeverageContext
import app.grid.data.GridMatchedTrade
import app.grid.data.GridOrderDetail
import app.grid.data.GridRecommendation
import app.grid.data.GridRunningFilter
import app.grid.data.GridShareParams
import app.grid.data.GridStrategy
import app.grid.data.GridSymbolSetting
import app.grid.data.GridUpdateParams
import app.grid.data.MarketplacePage
import app.grid.data.PlaceGridParams
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.MarketplaceSort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal

/** The grid API at the repository seam the view models take: every call fails unless a test overrides it, and calls are recorded. */
open class FakeGridRepository : GridRepository {
    /**
     * Holds call names in arrival order, with duplicates kept. This class only appends to it, and
     * tests or subclasses read it. Overrides that bypass none leave no entry.
     */
    val calls = mutableListOf<String>()
    /**
     * The IllegalStateException carries the call name as its message, so a test that surfaces the
     * error can tell which call ran. T is inferred from each override's return type.
     */
    private fun <T> none(call: String): Result<T> { calls += call; return Result.failure(IllegalStateException(call)) }

    /**
     * Returns a fresh MutableSharedFlow on each call, and nothing here emits to it, so collectors
     * suspend and receive nothing. flowOf, by contrast, completes.
     */
    override fun observeEvents(): SharedFlow<GridEvent> = MutableSharedFlow()
    /**
     * One instance for the object's lifetime that is never emitted to, so strategy-change
     * listeners stay silent unless a subclass overrides it.
     */
    override val strategyChanges: SharedFlow<Unit> = MutableSharedFlow()
    /**
     * flowOf emits one empty list and completes, so a screen sees no open strategies instead of
     * waiting.
     */
    override fun openStrategiesFlow(filter: GridRunningFilter): Flow<List<GridStrategy>> = flowOf(emptyList())
    /**
     * Unlike the suspend calls, this succeeds with an empty list, so a running-strategies screen
     * shows nothing rather than an error.
     */
    override fun runningStrategies(filter: GridRunningFilter): Flow<Result<List<GridStrategy>>> = flowOf(Result.success(emptyList()))
    /**
     * Returns at once without recording the call.
     */
    override suspend fun refreshState() {}
    /**
     * Recorded like the failing calls, but it returns Unit and cannot fail.
     */
    override fun clearCache() { calls += "clearCache" }
    override suspend fun fetchMarketplace(sort: MarketplaceSort, query: String?, page: Int, size: Int): Result<MarketplacePage> = none("fetchMarketplace")
    override suspend fun loadProfile(): Result<BigDecimal> = none("loadProfile")
    override suspend fun fetchPositions(): Result<List<GridAssetHolding>> = none("fetchPositions")
    override suspend fun submitOrder(params: PlaceGridParams): Result<List<GridOrderNodeData>> = none("submitOrder")
    override suspend fun cancelOrder(strategyId: String, orderId: String): Result<Unit> = none("cancelOrder")
    override suspend fun fetchOrders(filter: GridHistoryFilter, page: Int, size: Int): Result<GridHistoryPage> = none("fetchOrders")
    override suspend fun fetchAccountSummary(): Result<AccountOverview> = none("fetchAccountSummary")
    override suspend fun fetchStrategyDetail(strategyId: String): Result<GridShareParams> = none("fetchStrategyDetail")
    override suspend fun fetchTrades(strategyId: String, page: Int, size: Int): Result<List<GridMatchedTrade>> = none("fetchTrades")
    override suspend fun updateFeeRate(symbol: String, marginMode: String, isIsolated: Boolean, feeRate: BigDecimal): Result<Unit> = none("updateFeeRate")
    override suspend fun fetchStrategyLogs(strategyId: String, page: Int): Result<StrategyLogPage> = none("fetchStrategyLogs")
    override suspend fun stopStrategy(strategyId: String): Result<GridOrderDetail> = none("stopStrategy")
    override suspend fun fetchUserData(strategyId: String): Result<GridRecommendation> = none("fetchUserData")
    override suspend fun setStrategyPaused(strategyId: String, paused: Boolean?): Result<Unit> = none("setStrategyPaused")
    override suspend fun deleteStrategy(strategyId: String): Result<Unit> = none("deleteStrategy")
    override suspend fun placeOrder(params: GridUpdateParams): Result<Unit> = none("placeOrder")
    /**
     * Returns null without recording, as fetchLeverageContext does, so a missing context is the
     * default rather than an error.
     */
    override suspend fun fetchStrategyById(strategyId: String): GridLeverageContext? = null
    override suspend fun updateMarginMode(strategyId: String, mode: MarginMode): Result<Unit> = none("updateMarginMode")
    override suspend fun createStrategy(strategyType: String, symbolCode: String, marginMode: MarginMode, amount: String): Result<Unit> = none("createStrategy")
    override suspend fun fetchAccountInfo(): Result<List<String>> = none("fetchAccountInfo")
    override suspend fun historyFilterOptions(): Result<List<String>> = none("historyFilterOptions")
    override suspend fun placeGrid(params: PlaceGridParams): Result<String> = none("placeGrid")
    override suspend fun setLeverage(symbol: String, leverage: Int): Result<Unit> = none("setLeverage")
    override suspend fun fetchRecommendation(symbol: String, direction: GridDirection): Result<GridRecommendation> = none("fetchRecommendation")
    override suspend fun fetchSymbolSetting(symbol: String): Result<GridSymbolSetting> = none("fetchSymbolSetting")
    override suspend fun fetchAdjustCoef(): Result<BigDecimal> = none("fetchAdjustCoef")
    override suspend fun fetchMakerFee(symbol: String): Result<BigDecimal?> = none("fetchMakerFee")
    override suspend fun fetchLeverageContext(symbol: String): GridLeverageContext? = null
    override suspend fun loadAdjustMarginContext(strategyId: String, symbol: String, marginMode: MarginMode, settleAsset: String): Result<GridAdjustMarginContext> = none("loadAdjustMarginContext")
    override suspend fun adjustMargin(strategyId: String, symbol: String, add: Boolean, amount: BigDecimal): Result<Unit> = none("adjustMargin")
}
