/*
 * Gives access to startup task lists (completed, pending and sync) as raw ArrayLists, so element
 * types aren't checked, plus an OkHttp interceptor and a net initializer.
 */
package app.base;

import com.landaza.launcher.startup.init.net.RandomTagInterceptor;

import okhttp3.Interceptor;

import java.util.ArrayList;

public interface StartupRegistry {
    ArrayList getCompletedTasks();
    ArrayList getPendingTasks();
    Interceptor getDispatcher();
    RandomTagInterceptor getNetInitializer();
    ArrayList getSyncTasks();
}
