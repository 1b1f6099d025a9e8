/*
 * Loads a strategy's grid balance and builds its margin-adjust context from it.
 */
package com.landaza.grid.repo

import com.teltevo.exception.NetworkException
import com.landaza.grid.model.MarginMode
import app.grid.data.GridAdjustMarginContext

internal suspend fun GridRepositoryImpl.fetchAdjustMarginContext(
    strategyId: String,
    symbol: String,
    marginMode: MarginMode,
    settleAsset: String
): GridAdjustMarginContext {
    val strategyIdLong = parseStrategyId(strategyId)
    // A null balance is reported as not logged in, and a null result from buildMarginInfo is
    // reported as no balance in the settle asset.
    val balance = api.queryGridBalance(strategyIdLong)
        ?: throw NetworkException("not login")
    return MarginCalculations.buildMarginInfo(balance, strategyId, symbol, marginMode, settleAsset)
        ?: throw NetworkException("no $settleAsset balance for grid $strategyId")
}
