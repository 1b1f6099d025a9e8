package com.landaza.grid.repo

import app.grid.data.AccountOverview
import app.grid.data.GridAssetHolding
import app.grid.data.GridHistoryFilter
import app.grid.data.GridLeverageContext
import app.grid.data.GridMatchedTrade
import app.grid.data.MarketplacePage
import app.grid.data.GridRunningFilter
import app.grid.data.GridShareParams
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
 * Fetch and mutation calls report failure through Result, while fetchMarketplace, loadProfile and
 * fetchStrategyById return plain values.
 */
interface GridRepository {

    fun observeEvents(): SharedFlow<GridEvent>
    fun openStrategiesFlow(filter: GridRunningFilter): Flow<List<GridStrategySummary>>
    /**
     * Convenience overload that applies a running filter with all three criteria null.
     */
    fun openStrategiesFlow(): Flow<List<GridStrategySummary>> = openStrategiesFlow(GridRunningFilter(null, null, null))
    suspend fun refreshState()
    fun clearCache()
    suspend fun fetchMarketplace(
        sort: MarketplaceSort,
        query: String?,
        page: Int,
        size: Int
    ): Result<MarketplacePage>

    suspend fun loadProfile(): GridUserProfile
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

    suspend fun stopStrategy(strategyId: String): Result<Unit>

    suspend fun fetchUserData(strategyId: String): Result<Unit>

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

    /**
     * A successful result may still hold null.
     */
    suspend fun fetchAccountInfo(): Result<AccountOverview?>

    /** Places a new grid; the result holds the new strategy's id. */
    suspend fun placeGrid(params: PlaceGridParams): Result<String>

    suspend fun setLeverage(symbol: String, leverage: Int): Result<Unit>

    suspend fun fetchRecommendation(symbol: String, direction: GridDirection): Result<GridRecommendation>

    suspend fun fetchSymbolSetting(symbol: String): Result<GridSymbolSetting>

    suspend fun fetchAdjustCoef(): Result<BigDecimal>

}
