/*
 * Checks and requests one media-access permission set, chosen at class load from the SDK level.
 * Checks go through ColorResolver.checkSelfPermission, where 0 counts as granted. Both request
 * helpers ask only for permissions still missing, from an activity or from a fragment.
 */
package app.permission;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.config4.ColorResolver;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import androidx.core.app.ActivityCompat;

public final class PermissionUtils {

    @NotNull
    public static final String[] storagePermissions;

    static {
        // Evaluated once per process. API 33 and above uses the three READ_MEDIA permissions, and
        // older versions use external storage write and read.
        storagePermissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static boolean hasPermissions(@NotNull Context context) {
        return hasPermissions(context, storagePermissions);
    }

    /** Whether every one of the given permissions is granted. */
    public static boolean hasPermissions(@NotNull Context context, @NotNull String[] permissions) {
        // Stops at the first permission that is not granted. An empty array yields true.
        for (String permission : permissions) {
            if (ColorResolver.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(@NotNull AppCompatActivity appCompatActivity, int requestCode) {
        ArrayList arrayList = new ArrayList();
        // On API 33 with only images granted, the list ends as video and audio.
        for (String permission : storagePermissions) {
            if (ColorResolver.checkSelfPermission(appCompatActivity, permission) != 0) {
                arrayList.add(permission);
            }
        }
        // When nothing is missing, no request is made, so no dialog appears and no result callback
        // follows.
        if (!arrayList.isEmpty()) {
            ActivityCompat.requestPermissions(appCompatActivity, (String[]) arrayList.toArray(new String[0]), requestCode);
        }
    }

    public static void requestFragmentPermissions(@NotNull Fragment fragment, int requestCode) {
        ArrayList arrayList = new ArrayList();
        for (String permission : storagePermissions) {
            // requireContext throws IllegalStateException if the fragment is not attached.
            if (ColorResolver.checkSelfPermission(fragment.requireContext(), permission) != 0) {
                arrayList.add(permission);
            }
        }
        if (!arrayList.isEmpty()) {
            // The result goes to the fragment's own onRequestPermissionsResult, not to its
            // activity's.
            fragment.requestPermissions((String[]) arrayList.toArray(new String[0]), requestCode);
        }
    }
}
