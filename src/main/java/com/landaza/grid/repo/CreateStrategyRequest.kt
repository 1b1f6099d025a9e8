package com.landaza.grid.repo

import com.teltevo.exception.NetworkException
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.StepType
import app.grid.data.PlaceGridParams

/**
 * Assemble the `place-grid` body and POST it; returns the new strategy id.
 *
 * Wire rules:
 *  - Limits / initial value go out as **plain decimal strings**.
 *  - `gridType` is `ARITH` / `GEO`, and `cos` is always sent.
 *  - Conditional fields, stop limits and copy fields are omitted when absent.
 *  - `gridInitialValue` is the **notional** (`margin × leverage`).
 */
internal suspend fun GridRepositoryImpl.createStrategyRequest(params: PlaceGridParams): String {
    val symbol = params.symbol
    val body: MutableMap<String, Any?> = linkedMapOf()
    body["symbol"] = symbol
    body["direction"] = params.direction.name
    body["marginMode"] = params.marginMode.name
    val leverage = params.leverage
    body["leverage"] = leverage
    // Any step type other than ARITHMETIC is sent as GEO.
    body["gridType"] = if (params.stepType == StepType.ARITHMETIC) "ARITH" else "GEO"
    body["gridCount"] = params.gridCount
    // toPlainString keeps values free of exponent notation, so 1000 is sent as "1000" and never as
    // "1E+3".
    body["gridLowerLimit"] = params.lowerPrice.toPlainString()
    body["gridUpperLimit"] = params.upperPrice.toPlainString()
    // The notional is margin times leverage, so a margin of 100 at leverage 5 goes out as "500".
    val notional = params.initialMargin.multiply(java.math.BigDecimal(params.leverage))
    body["gridInitialValue"] = notional.toPlainString()
    body["settleAsset"] = params.settleAsset

    // Conditional fields are only sent when the grid is conditional.
    params.triggerPrice?.let {
        body["triggerPrice"] = it.toPlainString()
        // triggerType is sent only alongside a triggerPrice.
        body["triggerType"] = params.triggerPriceType.type
    }
    params.stopUpperPrice?.let {
        body["stopUpperLimit"] = it.toPlainString()
    }
    params.stopLowerPrice?.let {
        body["stopLowerLimit"] = it.toPlainString()
    }
    // Copy-trade source: `copyType` and `copiedStrategyId` ship together or not at all.
    val copiedId = params.copiedStrategyId
    if (params.copyType != null && copiedId != null) {
        body["copyType"] = params.copyType.name
        body["copiedStrategyId"] = copiedId
    }
    // `stopTriggerType` is sent only while a stop limit is set.
    if (params.stopUpperPrice != null || params.stopLowerPrice != null) {
        body["stopTriggerType"] = params.stopPriceType.type
    }
    body["cps"] = params.closePositionOnStop
    body["cos"] = true

    val r = api.placeGrid(body)
    // A placement counts when `strategyId` is present & > 0; a reported status
    // that is not running rejects it.
    val strategyId: Long? = r.strategyId?.takeIf { it > 0 }
    if (strategyId != null) {
        val status = r.strategyStatus?.let { GridStatus.fromValue(it) }
        // A missing or unmapped status does not reject the placement; only a mapped status that is
        // not running does.
        if (status != null && !status.isRunning) {
            throw NetworkException("place-grid rejected: strategyStatus=${r.strategyStatus}")
        }
        return strategyId.toString()
    }
    throw NetworkException("place-grid: missing strategyId (got ${r.strategyId})")
}
