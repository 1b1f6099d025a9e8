// Stand-in for FirebaseApp (Firebase is not served here): the default app, created by f(Context),
// and its components. A component class whose constructor takes the Crashlytics core gets one
// built for this app (the part Firebase's Crashlytics registrar plays); other lookups give null.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.h0_2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private static final Object LOCK = new Object();
    private static e_2 defaultApp;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private h0_2 crashlyticsCore;

    private e_2(Context context) {
        this.context = context;
    }

    /** Initializes the default app once; later calls return the same app. */
    public static e_2 f(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context app = context.getApplicationContext();
                defaultApp = new e_2(app != null ? app : context);
            }
            return defaultApp;
        }
    }

    /** The default app; throws when f(Context) has not run in this process. */
    public static e_2 c() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The app's component of the given type, or null when none is provided. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            component = create(type);
            if (component != null) {
                components.put(type, component);
            }
        }
        return (T) component;
    }

    private Object create(Class<?> type) {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0] == h0_2.class) {
                if (crashlyticsCore == null) {
                    crashlyticsCore = new h0_2(context);
                }
                try {
                    return constructor.newInstance(crashlyticsCore);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create " + type.getName(), e);
                }
            }
        }
        return null;
    }
}
