package com.landaza.grid.repo

import app.grid.data.AccountOverview
import app.grid.data.GridAdjustMarginContext
import app.grid.data.GridAssetHolding
import app.grid.data.GridHistoryFilter
import app.grid.data.GridLeverageContext
import app.grid.data.GridOrderDetail
import app.grid.data.GridMatchedTrade
import app.grid.data.MarketplacePage
import app.grid.data.GridRunningFilter
import app.grid.data.GridShareParams
import app.grid.data.GridStrategy
import app.grid.data.GridUpdateParams
import app.grid.data.PlaceGridParams
import app.grid.data.GridRecommendation
import app.grid.data.GridSymbolSetting
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.MarketplaceSort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import java.math.BigDecimal

/**
 * Fetch and mutation calls report failure through Result, while fetchStrategyById and
 * fetchLeverageContext return plain values.
 */
interface GridRepository {

    fun observeEvents(): SharedFlow<GridEvent>
    /** A signal after each change this repository makes to a strategy (end, margin adjustment, new grid). */
    val strategyChanges: SharedFlow<Unit>
    fun openStrategiesFlow(filter: GridRunningFilter): Flow<List<GridStrategy>>
    /** The running strategies matching [filter], each fetch as a Result, so a failure reaches the collector. */
    fun runningStrategies(filter: GridRunningFilter): Flow<Result<List<GridStrategy>>>
    /**
     * Convenience overload that applies a running filter with all three criteria null.
     */
    fun openStrategiesFlow(): Flow<List<GridStrategy>> = openStrategiesFlow(GridRunningFilter(null, null, null))
    suspend fun refreshState()
    fun clearCache()
    suspend fun fetchMarketplace(
        sort: MarketplaceSort,
        query: String?,
        page: Int,
        size: Int
    ): Result<MarketplacePage>

    /** The grid adjust coefficient (see [fetchAdjustCoef]). */
    suspend fun loadProfile(): Result<BigDecimal>
    suspend fun fetchPositions(): Result<List<GridAssetHolding>>
    suspend fun submitOrder(params: PlaceGridParams): Result<List<GridOrderNodeData>>
    suspend fun cancelOrder(strategyId: String, orderId: String): Result<Unit>
    suspend fun fetchOrders(
        filter: GridHistoryFilter,
        page: Int,
        size: Int
    ): Result<GridHistoryPage>

    suspend fun fetchAccountSummary(): Result<AccountOverview>
    suspend fun fetchStrategyDetail(strategyId: String): Result<GridShareParams>
    suspend fun fetchTrades(
        strategyId: String,
        page: Int,
        size: Int
    ): Result<List<GridMatchedTrade>>

    suspend fun updateFeeRate(symbol: String, marginMode: String, isIsolated: Boolean, feeRate: BigDecimal): Result<Unit>

    suspend fun fetchStrategyLogs(strategyId: String, page: Int): Result<StrategyLogPage>

    /** Loads the strategy's detail (the order detail screen's loader). */
    suspend fun stopStrategy(strategyId: String): Result<GridOrderDetail>

    /** The recommended grid parameters for a symbol. */
    suspend fun fetchUserData(strategyId: String): Result<GridRecommendation>

    suspend fun setStrategyPaused(strategyId: String, paused: Boolean?): Result<Unit>

    suspend fun deleteStrategy(strategyId: String): Result<Unit>

    suspend fun placeOrder(params: GridUpdateParams): Result<Unit>

    suspend fun fetchStrategyById(strategyId: String): GridLeverageContext?

    suspend fun updateMarginMode(strategyId: String, mode: MarginMode): Result<Unit>

    suspend fun createStrategy(
        strategyType: String,
        symbolCode: String,
        marginMode: MarginMode,
        amount: String
    ): Result<Unit>

    /** The symbols that have marketplace grids. */
    suspend fun fetchAccountInfo(): Result<List<String>>

    /** The symbols the history filter offers. */
    suspend fun historyFilterOptions(): Result<List<String>>

    /** Places a new grid; the result holds the new strategy's id. */
    suspend fun placeGrid(params: PlaceGridParams): Result<String>

    suspend fun setLeverage(symbol: String, leverage: Int): Result<Unit>

    suspend fun fetchRecommendation(symbol: String, direction: GridDirection): Result<GridRecommendation>

    suspend fun fetchSymbolSetting(symbol: String): Result<GridSymbolSetting>

    suspend fun fetchAdjustCoef(): Result<BigDecimal>

    /** The symbol's maker fee rate as a fraction; null for a blank symbol. */
    suspend fun fetchMakerFee(symbol: String): Result<BigDecimal?>

    /** Maximum leverage and remaining open interest per leverage of a symbol; parts that fail stay null. */
    suspend fun fetchLeverageContext(symbol: String): GridLeverageContext?

    /** The grid's margin in [settleAsset] with its positions, for the adjust-margin sheet. */
    suspend fun loadAdjustMarginContext(
        strategyId: String,
        symbol: String,
        marginMode: MarginMode,
        settleAsset: String
    ): Result<GridAdjustMarginContext>

    /** Adds margin to the grid ([add]) or removes it. */
    suspend fun adjustMargin(strategyId: String, symbol: String, add: Boolean, amount: BigDecimal): Result<Unit>

}
