/*
 * Supports taking pictures. It builds a path for a new capture file, looks up an image's file path
 * through a content query, and checks and requests runtime permissions on a weakly held activity.
 * Permission outcomes go through PermissionCallback. Capture callbacks kept in pendingTasks are
 * completed and removed by TakePictureHandler.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.widget.x_2;

import app.upload.PhotoProcessor;

import com.landaza.util.AppConfig;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TakePictureManager {

    private static final String TAG = "TakePictureManager";

    public String imagePath;
    public String tempPath;
    /**
     * Holds capture callbacks waiting for a result and starts out null. TakePictureHandler finds
     * entries with indexOf, which uses equals; TaskCallback does not override equals, so entries
     * are matched by identity.
     */
    public ArrayList pendingTasks = null;
    /**
     * A weak reference, so the manager does not keep the activity alive. requestPermissions does
     * nothing once it is cleared or if it was never set.
     */
    public WeakReference<Activity> activityRef = null;
    /**
     * When true, a request that still has denied permissions also reports them to deniedListener.
     */
    public boolean pendingRequest = false;
    /**
     * 权限结果回调
     */
    public PermissionCallback resultCallback;
    public PhotoProcessor deniedListener;

    /**
     * On API 30 and up, the file goes in the app's own external Pictures directory. Below that, it
     * goes in a fixed album directory under the external storage root, created on demand and named
     * by the current milliseconds. Only the path is built; no file is created.
     */
    public static String createCaptureFilePath(Context context) {
        String captureFilePath;
        if (Build.VERSION.SDK_INT >= 30) {
            captureFilePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    x_2.m(System.currentTimeMillis(), "temp_img_", ".jpg")).getPath();
        } else {
            String dirPath = Environment.getExternalStorageDirectory().getPath() + "/Nightshade/Album";
            File fileDir = new File(dirPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            captureFilePath = fileDir.getPath() + "/" + System.currentTimeMillis() + ".jpg";
        }
        return captureFilePath;
    }

    /**
     * Returns the DATA column of the first row matched by selection and selectionArgs. It returns
     * null for no rows, a null cursor or any exception, and logs exceptions only when
     * AppConfig.debugEnabled is set. The finally block closes the cursor on every path, including
     * the early return.
     */
    public static String queryImagePath(Context context, Uri tableUri, String selection, String[] selectionArgs) {
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(tableUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor
                        .getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            String errorMsg = e.toString();
            if (AppConfig.debugEnabled) {
                Log.d(TAG, errorMsg);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Checks each permission against the activity. If all are granted, onGranted runs at once and
     * nothing is requested; otherwise only the denied ones are requested, with request code 1.
     * callBack replaces any earlier resultCallback, and nothing happens at all if the activity is
     * gone.
     */
    public final void requestPermissions(String[] permissions, TakePictureManager.PermissionCallback callBack) {
        Activity activity = null;
        Reference tempReference = activityRef;
        if (tempReference != null && tempReference.get() != null) {
            activity = (Activity) tempReference.get();
        }
        if (activity != null) {
            resultCallback = callBack;
            ArrayList deniedList = new ArrayList();
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }

            if (deniedList.isEmpty()) {
                resultCallback.onGranted();
                return;
            }

            if (!pendingRequest) {
                String[] array = new String[deniedList.size()];
                deniedList.toArray(array);
                // pendingRequest为false时直接请求权限
                androidx.core.app.ActivityCompat.requestPermissions(activity, array, 1);
                return;
            }

            // Makes the same request as above. The one extra step when pendingRequest is set is
            // handing the denied list to deniedListener, if there is one.
            String[] requestPermissions = new String[deniedList.size()];
            deniedList.toArray(requestPermissions);
            androidx.core.app.ActivityCompat.requestPermissions(activity, requestPermissions, 1);
            if (deniedListener != null) {
                deniedListener.showEmptyResultError(deniedList);
            }
        }

    }

    /**
     * onGranted is called directly by requestPermissions. onDenied receives a list of denied
     * permission names.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied(ArrayList deniedPermissions);
    }

    /**
     * Completed through TakePictureHandler: message 2 calls onSuccess and message 1 calls
     * onFailure.
     */
    public abstract static class TaskCallback {
        public abstract void onSuccess();

        public abstract void onFailure();
    }
}
