/*
 * Uploads cold-start initializer timings as a runnable. It reads the entries map of the shared
 * StartupState and turns each record into a StartupInitializerPerfData row tagged with the current
 * login and debug state. An event is dispatched only when rows exist and ConfigLoader returns a
 * config. Any exception is caught and logged as non-fatal.
 */
package app.startup2;

import android.util.Log;

import com.cloud.hydrogen.utils.MiscUtils;
import com.misanor.apm.report.api.EventUploaderRegistry;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.manager.LoginManager;
import com.landaza.util.AppConfig;
import com.landaza.util.JsonUtils;

import app.base.ConfigLoader;
import app.base.InitializerPerfData;
import app.log.LoganLogger;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 冷启动初始化器性能数据上报
 */
public final class StartupPerfReporter implements Runnable {

    @Override
    public final void run() {
        try {
            StartupState startupState = MiscUtils.sharedHandler;
            ConcurrentHashMap<String, InitializerPerfData> entries = startupState.entries;
            ArrayList perfDataListMsg = new ArrayList();
            boolean isLogin = LoginManager.isLoggedIn();
            boolean isDebug = AppConfig.debugEnabled;
            // A null or empty map leaves the list empty, which ends the run without logging or
            // upload.
            if (entries != null && !entries.isEmpty()) {
                for (InitializerPerfData perfData : entries.values()) {
                    // The thread and completion booleans become 1 or 0; the login and debug flags
                    // are the same for every row.
                    perfDataListMsg.add(new StartupPerfTimings.StartupInitializerPerfData(
                            perfData.name,
                            perfData.costTime,
                            perfData.sortIndex,
                            perfData.runMainThread ? 1 : 0,
                            perfData.completed ? 1 : 0,
                            isLogin,
                            isDebug
                    ));
                }
            }
            if (!perfDataListMsg.isEmpty()) {
                // The row dump goes to logcat only when AppConfig.debugEnabled is set.
                if (AppConfig.debugEnabled) {
                    Log.d(
                            "StartupPerfStatistics",
                            "updateColdStartInitializerDetailsData:" + perfDataListMsg
                    );
                }
                // A null config skips the upload entirely.
                if (ConfigLoader.loadConfig(AppContextHolder.getApplication())
                        != null) {

                    // 上传冷启动初始化器性能数据
                    String event = ((StartupPerfTimings.StartupInitializerPerfData) perfDataListMsg.get(0)).getType();
                    JSONArray params = new JSONArray();
                    for (Object item : perfDataListMsg) {
                        if (!(item instanceof JSONObject)) {
                            params.put(new JSONObject(JsonUtils.toJson(item)));
                            continue;
                        }
                        params.put(item);
                    }
                    EventUploaderRegistry.dispatchEvent(event);
                }
            }
        } catch (Exception e) {
            LoganLogger.logNonFatal("StartupPerfStatistics", e);
        }
    }
}
