/*
 * Logs the collector hook index against the startup scene count; for example, index 3 logs
 * "collector hook registered=3/9" with the nine scenes.
 */
package app.startup2;

import app.log.LoganLogger;

/**
 * Collector 注册时的日志上报任务
 */
public final class HookCountLogger implements Runnable {
    public final int index;

    public HookCountLogger(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        int size = StartupScenes.scenes.size();
        LoganLogger.logDebug(
                "StartupCollectorRegistry",
                "collector hook registered=" + this.index + "/" + size
        );
    }
}
