/*
 * Reports whether a package name is known to the package manager: getApplicationInfo throws
 * NameNotFoundException for an unknown name, and that or any other exception yields false.
 */
package com.landaza.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInstallChecker {

    public static boolean isAppInstalled(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationInfo(str, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
