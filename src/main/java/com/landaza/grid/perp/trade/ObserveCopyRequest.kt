/*
 * Restarts two parallel watchers each time generation emits, passing the new tick into the
 * repository query. The first reads network, market and coin once and returns when network or coin
 * is missing; then, while a grid id is set, it waits for the strategy to stop and asks whether the
 * coin still has a running grid, dismissing the copy request with the id returned. The second
 * waits for the first non-null takeover position id and hands it to collectPerpTakeoverGone.
 */
package com.landaza.grid.perp.trade

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 观察复制网格请求：[PerpGridTradeViewModel.generation] 每次变化时取消上一轮并重新订阅。
 *
 * 两路并行：
 *  1. 观察旧网格结束 — 策略不再运行时查询同币种是否仍有运行中的网格，有则
 *     [PerpGridTradeViewModel.dismissCopyRequest]。
 *  2. 观察旧持仓 — 等到接管的仓位 id 出现后，观察它结束。
 */
internal suspend fun PerpGridTradeViewModel.observeCopyRequest() {
    // collectLatest cancels both watchers of the previous tick, and coroutineScope ties them to
    // the current one.
    generation.collectLatest { tick ->
        coroutineScope {
            launch {
                val netId = selectedNetworkId() ?: return@launch
                val dex = selectedMarketDex()
                val coin = currentCoin()?.ifBlank { null } ?: return@launch
                snapshotFlow { _gridId.value }.collectLatest { gid ->
                    if (gid == null) return@collectLatest
                    snapshotFlow { internalStrategyRunning }
                        .filter { !it }
                        .collect {
                            // Runs each time the running flag turns false; a null answer leaves
                            // the copy request untouched.
                            gridRepository.hasRunningGridOnSymbol(netId, dex, coin, tick)
                                ?.let { id -> dismissCopyRequest(coinCache = coin, oldPerpId = id) }
                        }
                }
            }
            launch {
                val id = snapshotFlow { perpTakeoverId }
                    .filterNotNull()
                    .first()
                collectPerpTakeoverGone(id)
            }
        }
    }
}
