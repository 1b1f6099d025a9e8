package com.landaza.grid.perp.account

import app.futures.ui.PerpGridState
import app.grid.data.GridAssetHolding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** 按拉取范围发射资产持仓数据。 */
internal suspend fun FlowCollector<Any?>.emitAssetHoldings(
    scope: GridFetchScope,
    model: PerpGridAccountViewModel,
): Unit = emitAll(flow<PerpGridState<GridAssetHolding>> { collectAssetHoldings(scope, model.repository) })
