/*
 * Runs a FavoriteSymbolsLoader on a work thread each time the app's foreground state changes,
 * passing it the new state.
 */
package app.market.favorite2

import com.misanor.thread.elasticexecutor.runOnWorkThread
import app.core3.ActivityTracker

/**
 * App 前台状态监听器
 */
class AppForegroundListener : ActivityTracker.NoOpForegroundListener() {
    
    override fun onAppForegroundStateChange(isForeground: Int) {
        // 在工作线程中执行 FavoriteSymbolsLoader
        com.misanor.thread.elasticexecutor.runOnWorkThread(FavoriteSymbolsLoader(isForeground))
    }
}
