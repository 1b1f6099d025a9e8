/*
 * Decides once, at construction, whether data collection is on for one app id, and keeps that flag
 * next to the given publisher. A value stored in the app's preferences wins. Failing that, a
 * boolean in the manifest meta-data is used. Failing both, the flag stays true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import events.Publisher;

public final class DataCollectionConfig {
    public final Publisher publisher;
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String appId, Publisher publisher) {
        // Device-protected storage can be read before the user first unlocks the device, so the
        // preference file is found in that state too.
        Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, 0);
        boolean enabled = true;
        this.publisher = publisher;
        // An explicit stored value takes precedence over manifest meta-data, even when it is
        // false.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be
                    // filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceProtectedStorageContext.getPackageName(), 128);
                    if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")))
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }

}
