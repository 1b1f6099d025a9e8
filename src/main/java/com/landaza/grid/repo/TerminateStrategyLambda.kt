/*
 * Closes a grid strategy in one suspend call. It reads isStrategyEnabled once, may first resubmit
 * the strategy through update-grid with a new cps, then posts close-grid and checks both replies
 * with requireUpdateSuccess. That one flag picks the endpoint path and whether cps goes into the
 * close body, so at most one of the two requests carries cps.
 */
package com.landaza.grid.repo

import com.teltevo.exception.NetworkException
import com.landaza.grid.repo.net.GridBotMatchedItemCall
import com.landaza.network.NetworkClient
import com.landaza.network.awaitSingle
import app.domain.UrlBuilder

/**
 * Terminate a running strategy. On the v1 endpoint, when `closePosition` is supplied and
 * differs from what the server currently has, the strategy is first updated with the new
 * `cps`; the v3 endpoint takes `cps` in the close request instead.
 */
internal class TerminateStrategyLambda(
    private val strategyId: String,
    private val repository: GridRepositoryImpl,
    private val closePosition: Boolean?,
) {
    /**
     * A null detail throws NoSuchElementException and a null request throws NetworkException;
     * either one stops before close-grid is awaited.
     */
    suspend operator fun invoke() {
        val parsedId = parseStrategyId(strategyId)
        val paused = repository.isStrategyEnabled(strategyId)

        // A null closePosition skips the update here and also keeps cps out of the close body,
        // because futuresClose then stays null.
        if (!paused && closePosition != null) {
            val detail =
                repository.api
                    .queryGridDetail(parsedId, false)
                    ?: throw NoSuchElementException("no grid detail $strategyId")
            // For example, a server cps of false with closePosition true sends the update, while
            // true with true skips it.
            if (detail.cps != closePosition) {
                val update =
                    buildMap<String, Any?> {
                        put("strategyId", detail.strategyId)
                        put("symbol", detail.symbol)
                        // The trigger and stop fields are copied from the current detail, so this
                        // update changes cps while sending the existing settings back.
                        repository.putIfNotBlank(this, "triggerPrice", detail.triggerPrice)
                        repository.putIfNotBlank(this, "triggerType", detail.triggerType)
                        repository.putIfNotBlank(this, "stopUpperLimit", detail.stopUpperLimit)
                        repository.putIfNotBlank(this, "stopLowerLimit", detail.stopLowerLimit)
                        repository.putIfNotBlank(this, "stopTriggerType", detail.stopTriggerType)
                        detail.cos?.let { put("cos", it) }
                        put("cps", closePosition)
                    }
                val response = repository.api.updateGrid(update, false)
                repository.requireUpdateSuccess(response, "update-grid")
            }
        }

        // cps goes into the close body only when the flag is true; on the other path, any change
        // was already sent by the update above.
        val futuresClose = if (paused) closePosition else null
        val request =
            NetworkClient
                .postJsonLoggedInBodyDefault(
                    NetworkClient.getInstance(),
                    UrlBuilder.build(
                        when (paused) {
                            true -> "/bapi/futures/v3/private/future/grid-bot"
                            false -> "/bapi/futures/v1/private/future/grid"
                        } + "/close-grid",
                    ),
                    null,
                    buildMap<String, Any?> {
                        put("strategyId", parsedId)
                        futuresClose?.let { put("cps", it) }
                    },
                    GridBotMatchedItemCall().type,
                    0,
                ) ?: throw NetworkException("not login")
        // The close reply is awaited and checked under the close-grid label, so a failed close
        // surfaces from requireUpdateSuccess.
        repository.requireUpdateSuccess(request.awaitSingle(), "close-grid")
    }
}
