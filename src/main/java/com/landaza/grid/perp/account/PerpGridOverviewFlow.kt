package com.landaza.grid.perp.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** 按拉取范围发射策略总览数据。 */
internal suspend fun FlowCollector<Any?>.emitOverview(
    scope: GridFetchScope,
    model: PerpGridAccountViewModel,
): Unit = emitAll(model.overviewFlow(scope.loggedIn))
