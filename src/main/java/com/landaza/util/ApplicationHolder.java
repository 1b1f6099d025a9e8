/*
 * Finds the running Application through reflection on framework classes and caches it, with its
 * application context, in static fields. getApplication resolves it under a lock; getAppContext
 * and getContext build on that result.
 */
package com.landaza.util;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public final class ApplicationHolder {
    public static Context appContext = null;
    public static Application application = null;
    public static final Object lock = new Object();

    public static final Application getApplication() {
        if (application == null) {
            synchronized (lock) {
                // Checked again inside the lock so racing threads call findApplication once; a
                // null result leaves the field null, and the next call tries again.
                if (application == null) {
                    application = findApplication();
                }
            }
        }
        return application;
    }

    public static final Context getAppContext() {
        if (appContext == null) {
            // Needs getApplication to have found an Application; a null one throws here.
            appContext = getApplication().getApplicationContext();
        }
        return appContext;
    }

    /** The application context, under the name some callers use; same as getAppContext(). */
    public static final Context getContext() {
        return getAppContext();
    }

    // Looks up the running Application through hidden framework classes.
    public static Application findApplication() {
        Object invoke;
        Application application2 = null;
        try {
            Method declaredMethod = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication", new Class[0]);
            if (declaredMethod != null) {
                invoke = declaredMethod.invoke(null, new Object[0]);
            } else {
                invoke = null;
            }
            if (invoke instanceof Application) {
                application2 = (Application) invoke;
            }
            if (application2 != null) {
                return application2;
            }
            // Fallback when ActivityThread yields no Application; any reflection failure ends in
            // null through the catch.
            Method declaredMethod2 = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication", new Class[0]);
            Object invoke2 = declaredMethod2 != null ? declaredMethod2.invoke(null, new Object[0]) : null;
            return invoke2 instanceof Application ? (Application) invoke2 : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
