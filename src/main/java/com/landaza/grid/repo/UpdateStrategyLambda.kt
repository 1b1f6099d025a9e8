/*
 * Builds an update body from the edited params and sends it to update-grid, then checks the reply
 * with requireUpdateSuccess.
 */
package com.landaza.grid.repo

import app.grid.data.GridUpdateParams

/**
 * Sends the edited settings of a strategy to the update-grid endpoint; `cos` is always set.
 */
internal class UpdateStrategyLambda(
    private val repository: GridRepositoryImpl,
    private val params: GridUpdateParams,
) {
    suspend operator fun invoke() {
        val body =
            buildMap {
                put("strategyId", parseStrategyId(params.strategyId))
                put("symbol", params.symbol)
                // triggerType is sent only together with a trigger price; without one, neither key
                // is in the body.
                params.triggerPrice?.let {
                    put("triggerPrice", it.toPlainString())
                    put("triggerType", params.triggerPriceType.type)
                }
                params.stopTopPrice?.let { put("stopUpperLimit", it.toPlainString()) }
                params.stopBottomPrice?.let { put("stopLowerLimit", it.toPlainString()) }
                put("stopTriggerType", params.stopPriceType.type)
                put("cos", true)
                put("cps", params.closeAllPositionsOnStop)
            }
        // The isStrategyEnabled result is passed as updateGrid's second argument, the same flag
        // TerminateStrategyLambda uses to pick its endpoint.
        val futures = repository.isStrategyEnabled(params.strategyId)
        repository.requireUpdateSuccess(
            repository.api.updateGrid(body, futures),
            "update-grid",
        )
    }
}
