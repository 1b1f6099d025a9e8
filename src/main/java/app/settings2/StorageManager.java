/*
 * Holds a lazily created process-wide StorageManager whose KeyValueStore is opened under a static
 * file name. On first use, getInstance finds the running Application by reflection if no context
 * has been set, wraps it, and passes the static mode, context and file name to initialize.
 * initialize builds the instance only once. Later calls log an error and return the existing
 * instance.
 */
package app.settings2;

import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;

import io.sentry.android.core.b1_2;

import java.lang.reflect.Method;

public final class StorageManager {
    /**
     * Set by initialize. getInstance fills it from the running Application when it is still null.
     */
    public static Context appContext;
    public static StorageManager instance;
    public KeyValueStore kvStore;
    /** The same store as kvStore, under the name much of the code reads; both are set together. */
    public KeyValueStore store;
    /**
     * Store ID given to KeyValueStore on lazy initialization. initialize overwrites it with the
     * name it receives.
     */
    public static String fileName = "spfile";
    /**
     * getInstance passes this to initialize, and initialize records whatever mode it receives.
     */
    public static int storageMode = 0;

    public static StorageManager getInstance() {
        return Initializer.getInstance();
    }

    public static final class Initializer {
        public static StorageManager getInstance() {
            // Fast path: once an instance exists, the context lookup and initialize are skipped.
            StorageManager storageManager = StorageManager.instance;
            if (storageManager != null) {
                return storageManager;
            }
            if (StorageManager.appContext == null) {
                // Resolve the running application through hidden framework accessors
                Application application = null;
                try {
                    Object obj = null;
                    // ActivityThread.currentApplication is tried first.
                    // AppGlobals.getInitialApplication is tried only when the first call yields no
                    // Application.
                    Method declaredMethod = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication", null);
                    Object invoke = declaredMethod != null ? declaredMethod.invoke(null, null) : null;
                    Application application2 = invoke instanceof Application ? (Application) invoke : null;
                    if (application2 == null) {
                        Method declaredMethod2 = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication", null);
                        if (declaredMethod2 != null) {
                            obj = declaredMethod2.invoke(null, null);
                        }
                        Application application3 = obj instanceof Application ? (Application) obj : null;
                        if (application3 != null) {
                            application = application3;
                        }
                    } else {
                        application = application2;
                    }
                } catch (Exception e) {
                    // Any reflection failure is printed and leaves application null.
                    e.printStackTrace();
                }
                // The wrapper is created even if both lookups failed and application is null. A
                // MutableContextWrapper's base can be replaced later with setBaseContext.
                StorageManager.appContext = new MutableContextWrapper(application);
            }
            return initialize(StorageManager.storageMode, StorageManager.appContext, StorageManager.fileName);
        }

        public static StorageManager initialize(int i, Context context, String str) {
            // A second call keeps the first instance, its file name and its mode, and only logs an
            // error. The new context and name are ignored.
            if (StorageManager.instance != null) {
                b1_2.e("StorageManager", "StorageManager has already been initialized! `StorageManager.initialize(...)` should only be called 1 single time");
            } else {
                StorageManager storageManager = new StorageManager();
                storageManager.kvStore = new KeyValueStore(str);
                // Both fields point to the same KeyValueStore object, so a write through one is
                // seen through the other.
                storageManager.store = storageManager.kvStore;
                StorageManager.appContext = context;
                StorageManager.fileName = str;
                StorageManager.storageMode = i;
                StorageManager.instance = storageManager;
            }
            StorageManager storageManager2 = StorageManager.instance;
            if (storageManager2 == null) {
                return null;
            }
            return storageManager2;
        }
    }
}
