/*
 * Loads a grid order detail by first trying the boolean flag cached for the strategy id. If
 * nothing was cached, it tries the opposite flag once. It records in repo.typeFlags whichever flag
 * produced a detail.
 */
package com.landaza.grid.repo

import kotlinx.coroutines.coroutineScope
import app.grid.data.GridOrderDetail

/**
 * 读取订单详情：先按缓存的标识尝试，未缓存时再换另一种标识尝试一次。
 *
 * @throws NoSuchElementException 都查不到时
 */
internal suspend fun orderDetailLoader(repo: GridRepositoryImpl, strategyId: String): GridOrderDetail {
    // 先用缓存的标识，未缓存时默认 true
    val cached = repo.typeFlags[strategyId]
    // For example, with nothing cached it tries true and then false; with false cached it tries
    // only false.
    val hasNextAssumed = cached ?: true
    val parsedAll = parseStrategyId(strategyId)
    coroutineScope {
        with(GridOrderDetailLoader(repo, hasNextAssumed, strategyId, parsedAll)) { load() }
    }?.also {
        // putIfAbsent keeps a flag that another caller stored first, and a flag is only recorded
        // after a success.
        repo.typeFlags.putIfAbsent(strategyId, hasNextAssumed)
        return it
    }
    // 已缓存过标识时不再换另一种尝试
    if (cached == null) {
        val alternative = !hasNextAssumed
        val parsed = parseStrategyId(strategyId)
        coroutineScope { with(GridOrderDetailLoader(repo, alternative, strategyId, parsed)) { load() } }
            ?.also {
                repo.typeFlags.putIfAbsent(strategyId, alternative)
                return it
            }
    }
    // Reached when the cached flag failed, or when both flags failed.
    throw NoSuchElementException("no grid detail $strategyId")
}
