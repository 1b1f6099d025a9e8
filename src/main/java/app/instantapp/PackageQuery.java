/*
 * Wraps a context's PackageManager to look up application and package info and to tell whether the
 * process calling over Binder is an instant app.
 */
package app.instantapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        // A call from this same process uses the cached check in InstantAppChecker; any other
        // caller's uid is mapped to a package name, and the PackageManager is asked about that
        // name.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp2(this.context);
        }
        String name = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A uid with no package name counts as not an instant app.
        if (name != null) {
            return this.context.getPackageManager().isInstantApp(name);
        }
        return false;
    }
}
