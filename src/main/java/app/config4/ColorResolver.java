package app.config4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;

import androidx.core.content.ContextCompat;

/**
 * Reads colours and permission states from a Context, on every API level.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    /** The colour of a colour resource, under the context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The colour state list of a colour resource or selector, under the context's theme. */
    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /** Same as {@link #getColorStateList}: a selector keeps its states. */
    public static ColorStateList resolveColor(Context context, int id) {
        return getColorStateList(context, id);
    }

    /** Same as {@link #getColorStateList}. */
    public static ColorStateList resolve(Context context, int id) {
        return getColorStateList(context, id);
    }

    /** {@code PackageManager.PERMISSION_GRANTED} (0) when this app holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** {@code PackageManager.PERMISSION_GRANTED} (0) when this process holds the permission. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
