/*
 * Suspends while primary intents flow, routing each one to SpotTabCollector until the flow
 * completes or fails.
 */
package com.landaza.launcher.dex.feature.main

import com.landaza.util.tradenavigation.TradeSyncIntentBus
import java.util.concurrent.CancellationException
import app.log.LoganLogger

/**
 * 收集主 Trade 跳转意图并切到 Spot 子页;取消异常照常抛出,其它异常只记录日志。
 */
internal suspend fun DexMainActivity.primaryTradeJumpLoop() {
    try {
        TradeSyncIntentBus.primaryIntentsFlow.collect(SpotTabCollector)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // After a logged failure, collection stops for good and nothing here restarts it.
        LoganLogger.logNonFatal("DexMainActivity", e)
    }
}
