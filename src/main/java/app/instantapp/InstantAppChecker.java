/*
 * Answers whether the app runs as an instant app, caching the PackageManager's answer in two
 * shared static fields tied to the application context.
 */
package app.instantapp;

import android.content.Context;

import androidx.annotation.NonNull;

public final class InstantAppChecker {
    public static Boolean cachedResult = null;
    public static Context appContext = null;

    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        // The cached answer is reused only when the stored context is the very same object as this
        // call's application context; otherwise the query runs again and both fields are replaced
        // under the class lock.
        if (context2 != null && cachedResult != null && context2 == applicationContext) {
            return cachedResult.booleanValue();
        }
        cachedResult = null;
        Boolean valueOf = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        cachedResult = valueOf;
        appContext = applicationContext;
        return valueOf.booleanValue();
    }
}
