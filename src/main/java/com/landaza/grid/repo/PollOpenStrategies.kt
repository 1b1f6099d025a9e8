/*
 * Runs a polling loop that emits one Result per round: the loaded open strategies on success, or a
 * failure wrapping the error. Between rounds it waits for a signal on repo.refreshRequests or 30
 * seconds, whichever comes first. The loop stops once the coroutine is no longer active.
 */
package com.landaza.grid.repo

import android.util.Log
import com.landaza.util.AppConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import app.grid.data.GridStrategy

/**
 * 轮询未结束的策略：每次加载后发出结果，再等待刷新信号，最多 30 秒。
 */
internal suspend fun FlowCollector<Result<List<GridStrategy>>>.pollOpenStrategies(repo: GridRepositoryImpl) {
    while (currentCoroutineContext().isActive) {
        val result: Result<List<GridStrategy>> = try {
            val strategies = coroutineScope {
                repo.loadOpenStrategies()
            }
            Result.success(strategies)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            val msg = "queryOpenGrids poll failed: ${err.message}"
            if (AppConfig.debugEnabled) Log.d("GridRepositoryImpl", msg)
            Result.failure(err)
        }
        emit(result)
        // A timeout returns null and the next round starts; the received value is ignored.
        withTimeoutOrNull(30_000L) { repo.refreshRequests.receive() }
    }
}
