/*
 * Sets up the key-value storage once per process. init uses a volatile flag that it checks twice,
 * once outside and once inside a lock, so only the first caller opens MMKV under the app's files
 * directory, starts StorageManager and assigns the two KeyValueStore instances on StorageHelper.
 * It then configures the thread proxy. init calls initThreadProxy only after those stores are
 * assigned. initThreadProxy reads the thread-pool-unify switch from the common config that
 * StorageHelper returns.
 */
package com.landaza.launcher.startup.init;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.graphics.z0_2;

import com.ixridex.threadproxy.ThreadProxyConfig;
import com.landaza.data.beans.BusinessAndroidConfig;
import com.landaza.data.beans.CommonConfig;
import com.landaza.data.beans.StartupConfig;
import com.landaza.launcher.startup.init.helper.ExecutorProvider;
import com.landaza.util.AppConfig;
import com.tencent.mmkv.MMKV;

import app.prefs.types.StorageHelper;
import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

public final class StorageInitializer {
    /**
     * The flag is read without the lock on the fast path. Because it is volatile and is written as
     * the last step inside the lock, a thread that reads true also sees every assignment made
     * before that write.
     */
    public static volatile boolean initialized;
    public static final Object lock = new Object();

    public static void init(Context context) {
        // Later callers return here without taking the lock; in debug builds they only log.
        if (initialized) {
            if (AppConfig.debugEnabled) {
                Log.d("StorageInitializer", "StorageInitializer already inited");
            }
            return;
        }
        synchronized (lock) {
            // This second check is needed because a thread can pass the first check, then wait on
            // the lock while another thread finishes setup; without it, that thread would
            // initialize MMKV and the stores a second time.
            if (!initialized) {
                // The root is the absolute path of the app's files directory with "/mmkv"
                // appended.
                String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
                MMKV.initialize(context, root, new androidx.compose.ui.graphics.colorspace.r_2(context, 5));
                StorageManager.Initializer.initialize(2, context, "aster-sp");
                StorageManager.Initializer.getInstance();
                StorageHelper.store = new KeyValueStore("sunflower-config");
                StorageHelper.fallbackStore = new KeyValueStore("binance-config");
                initThreadProxy();
                // The flag is set last, so if any step above throws, it stays false and the next
                // call to init runs the whole setup again.
                initialized = true;
            }
        }
    }

    public static void initThreadProxy() {
        StorageManager.Initializer.getInstance();
        CommonConfig commonConfig = StorageHelper.getCommonConfig();
        // This stays false whenever the common config, its Android config or its startup config is
        // null.
        boolean threadEnableUnify = false;
        if (commonConfig != null) {
            BusinessAndroidConfig androidConfig = commonConfig.getBusinessAndroidConfig();
            if (androidConfig != null) {
                StartupConfig startupConfig = androidConfig.getStartupConfig();
                if (startupConfig != null) {
                    threadEnableUnify = startupConfig.getEnableThreadPoolUnify();
                }
            }
        }
        ExecutorProvider executorProvider = new ExecutorProvider();
        Object extVisibilityHandler = new Object() {
        };
        ThreadProxyConfig.Options threadProxyConfig =
                new ThreadProxyConfig.Options(AppConfig.debugEnabled, threadEnableUnify);
        ThreadProxyConfig.executorProvider = executorProvider;
        ThreadProxyConfig.extVisibilityHandler = extVisibilityHandler;
        ThreadProxyConfig.options = threadProxyConfig;
        z0_2.a = AppConfig.debugEnabled;
        // The proxy is switched on only after its executor provider, handler and options have been
        // assigned.
        ThreadProxyConfig.enabled = true;
    }
}
