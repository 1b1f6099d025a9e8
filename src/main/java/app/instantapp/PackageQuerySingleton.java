/*
 * Holds one lazily created PackageQuery shared across the process, created and read under the
 * singleton's monitor.
 */
package app.instantapp;

import android.content.Context;

public final class PackageQuerySingleton {
    public static final PackageQuerySingleton INSTANCE = new PackageQuerySingleton();
    public PackageQuery packageQuery = null;

    public static PackageQuery getPackageQuery(Context context) {
        PackageQuerySingleton packageQuerySingleton = INSTANCE;
        PackageQuery packageQuery;
        synchronized (packageQuerySingleton) {
            if (packageQuerySingleton.packageQuery == null) {
                // The first caller's context decides the stored context, preferring its
                // application context; later calls ignore their argument and get the same object.
                packageQuerySingleton.packageQuery = new PackageQuery(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            packageQuery = packageQuerySingleton.packageQuery;
        }
        return packageQuery;
    }
}
