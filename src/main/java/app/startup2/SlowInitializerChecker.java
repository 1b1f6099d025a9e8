/*
 * Builds a debug-only performance alert from per-initializer timing data. It snapshots the map
 * values and drops a fixed set of initializers by name. It then flags the remaining entries whose
 * cost exceeds the main-thread or worker-thread limit. Unless warningShown is set, it joins one
 * line per flagged entry into an AlertDialogData and dispatches it through TaskDispatcher.
 */
package app.startup2;

import app.base.InitializerPerfData;
import app.di3.TinkKeyAdapter;
import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;
import app.ui.dialog.AlertDialogData;
import app.version2.CryptoSerializer;

import com.cloud.hydrogen.utils.TaskDispatcher;
import com.landaza.futures.trade.component.DeferredTask;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.SingletonHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 冷启动耗时较长初始化器性能报警弹窗
 */
public final class SlowInitializerChecker {

    /**
     * Gates the alert: while this is true, no new dialog is built. DialogDismissListener sets it
     * back to false.
     */
    public static boolean warningShown;

    public static void warnSlowInitializers(@NotNull ConcurrentHashMap map) {

        if (AppConfig.debugEnabled) {
            StorageManager.Initializer.getInstance();
            Object lock = UserPrefs.lock;
            // The whole check is skipped when the stored isEmulatorMode flag is true.
            if (!SingletonHolder.getInstance()
                    .getBoolean("isEmulatorMode", false)) {
                Collection values = map.values();

                // Iterating a copied list keeps the loop independent of writes made to the
                // concurrent map after the copy.
                ArrayList perfDataList = new ArrayList(values);
                ArrayList slowInitializers = new ArrayList();

                for (Object entryObj : perfDataList) {
                    InitializerPerfData perfData = (InitializerPerfData) entryObj;

                    // Initializers named below are never flagged, whatever their cost, because
                    // continue moves straight to the next entry.
                    switch (perfData.name) {
                        case "LeakCanaryInitializer":
                            continue;
                        case "UpdateDeviceInfoInitializer":
                            continue;
                        case "ClassPreVerifyInitializer":
                            continue;
                        case "DoraemonKitInitializer":
                            continue;
                        case "CrashHunterInitializer":
                            continue;
                        case "HappyWssInitializer":
                            continue;
                        case "PreloadViewInitializer":
                            continue;
                        case "DeviceSignInitializer":
                            continue;
                        case "CyberSourceInitializer":
                            continue;
                        case "SmartRoutingInitializer":
                            continue;
                        case "MatrixInitializer":
                            continue;
                        case "StorageSSBNInitializer":
                            continue;
                        case "RouterInitializer":
                            continue;
                        case "AnalysisInitializer":
                            continue;
                        case "CrowdinInitInitializer":
                            continue;
                        case "NewNetInitializer":
                            continue;
                        default:
                            break;
                    }

                    // 主线程超过 20ms、工作线程超过 200ms 视为耗时过长
                    if (perfData.runMainThread ? perfData.costTime > 20L : perfData.costTime > 200L) {
                        slowInitializers.add(entryObj);
                    }
                }

                // No dialog is built when nothing was flagged or when warningShown is already
                // true.
                if (!slowInitializers.isEmpty() && !warningShown) {

                    AlertDialogData alertData = new AlertDialogData();

                    alertData.title = "Performance Warning";

                    String message = "";
                    // Each pass rebuilds message from its previous value plus a new line ending in
                    // a space and newline, so the lines accumulate in list order.
                    for (Object dataObj : slowInitializers) {
                        InitializerPerfData perfData = (InitializerPerfData) dataObj;
                        String name = perfData.name;
                        long costTime = perfData.costTime;
                        // The thread label follows runMainThread, giving mainThread or workthread.
                        String thread = perfData.runMainThread ? "mainThread" : "workthread";

                        StringBuilder sb = new StringBuilder();
                        sb.append(message);
                        sb.append("the ");
                        sb.append(name);
                        sb.append(" is cost much time(");
                        TinkKeyAdapter.appendLong(costTime, "ms) on ", thread, sb);
                        sb.append(" \n");
                        message = sb.toString();
                    }
                    // The advice sentence is joined after all the entry lines.
                    alertData.message = CryptoSerializer.concat(
                            message,
                            "please check why is it taking so long, and put it at available thread or split into multiple subInitializers"
                    );
                    // The dialog data is handed to TaskDispatcher inside a DeferredTask rather
                    // than shown directly here.
                    TaskDispatcher.dispatch(new DeferredTask(alertData, 7));
                }
            }
        }
    }
}
