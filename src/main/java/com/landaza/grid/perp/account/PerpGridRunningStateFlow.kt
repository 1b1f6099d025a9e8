/*
 * Drives the running tab's state from a (filter, loggedIn) pair. When logged out it emits one
 * unfiltered Empty and stops. When logged in it streams the repository's running strategies, keeps
 * the last success, and overlays per-strategy order-status edits. RunningStrategiesUpdater runs on
 * each result before it is combined with the hide flag, the market context and the metric basis.
 * Each combination is handed to runningRows, so no rows appear until every source has emitted.
 */
package com.landaza.grid.perp.account

import app.futures.ui.PerpGridState
import app.futures.ui.PerpGridStrategyRowSpec
import app.grid.data.GridRunningFilter
import app.grid.data.GridStrategy
import app.grid.ws.OrderStatusStore
import app.grid.ws.PositionEditKt
import app.currency.FutureMarketDataBlock
import com.landaza.grid.perp.assetLogoMapFlow
import com.landaza.grid.perp.dataFlowOf
import com.landaza.grid.perp.markPriceMapFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import locator.ServiceLocator
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

/** (filter, loggedIn) 驱动运行中 Tab 的状态：未登录直接 Empty(filtered=false)；
 *  已登录时 running 流 → 保留最近一次成功结果 → 叠加 ws 订单状态 → onEach 副作用 →
 *  与隐藏开关、行情上下文、盈亏基准 combine 后组行（runningRows）。 */
internal suspend fun FlowCollector<PerpGridState<PerpGridStrategyRowSpec>>.emitRunningState(
    pair: Pair<GridRunningFilter, Boolean>,
    model: PerpGridAccountViewModel,
): Unit {
    val filter = pair.first
    val loggedIn = pair.second
    // Logged-out users never touch the repository; the collector gets exactly one Empty(filtered =
    // false).
    if (!loggedIn) {
        emit(PerpGridState.Empty(filtered = false))
        return
    }
    // The scan is seeded with null so that filterNotNull drops the seed. keepingLastSuccess then
    // picks between the previous and current result, and the status overlay uses mapCatching so a
    // throwing edit turns into a failed Result.
    val rows: Flow<Result<List<GridStrategy>>> =
        model.repository
            .runningStrategies(filter)
            .scan(null as Result<List<GridStrategy>>?) { prev, cur ->
                // 瞬时失败时保留上一次成功结果
                keepingLastSuccess(prev, cur)
            }
            .filterNotNull()
            .combine(OrderStatusStore.statuses) { result, status ->
                result.mapCatching { list ->
                    list.map { strategy ->
                        PositionEditKt.applySettingsEdit(strategy, status[strategy.strategyId])
                    }
                }
            }
            .onEach { RunningStrategiesUpdater(model)(it) }
    // combine emits only after every source has emitted at least once.
    emitAll(
        combine(
            rows,
            model.hideBalance,
            combine(
                assetLogoMapFlow(),
                ServiceLocator.resolve(FutureMarketDataBlock::class.java)?.let { dataFlowOf(it) } ?: flowOf(null),
                markPriceMapFlow(),
            ) { logoMap, marketData, markPrices ->
                buildMarketContext(logoMap, marketData, markPrices)
            },
            model.metricBasis,
        ) { result, hidden, marketContext, basis ->
            runningRows(filter, result, hidden, marketContext, basis)
        },
    )
}
