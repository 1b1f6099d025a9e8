/*
 * Suspends for as long as the secondary intent flow lasts, handing each intent to
 * TradeJumpIntentCollector.
 */
package com.landaza.launcher.dex.feature.main

import com.landaza.util.tradenavigation.TradeSyncIntentBus
import java.util.concurrent.CancellationException
import app.log.LoganLogger

/**
 * 收集 Trade 跳转意图;取消异常照常抛出,其它异常只记录日志。
 */
internal suspend fun DexMainActivity.secondaryTradeJumpLoop() {
    try {
        TradeSyncIntentBus.secondaryIntentsFlow.collect(TradeJumpIntentCollector)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A logged failure ends the loop, and collection is not restarted.
        LoganLogger.logNonFatal("DexMainActivity", e)
    }
}
