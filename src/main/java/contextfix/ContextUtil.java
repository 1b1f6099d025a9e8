package contextfix;

import android.content.Context;

/**
 * Whether a fragment keeps handing out its component context after it is detached (the
 * "getContext fix" being disabled). The app registers no setting that disables the fix, so it is
 * in force for every context.
 */
public final class ContextUtil {
    private ContextUtil() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }

    public static boolean keepsContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isReady(Context context) {
        return isGetContextFixDisabled(context);
    }

    /** Whether a detached fragment still hands out its context: the fix being disabled. */
    public static boolean allowDetachedContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    /** Under this name too the callers read whether the fix is disabled. */
    public static boolean isGetContextFixEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }
}
