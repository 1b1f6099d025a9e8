/*
 * Declares progress-dialog show and dismiss operations keyed by an operation id.
 * ProgressDialogDefaults adds static helpers that fill in defaults from a bit mask before calling
 * show or showWithSubtitle.
 */
package app.locator;

import android.content.Context;

public interface ProgressDialogs {
    void dismiss(Context context, String operationId);

    void show(Context context, String operationId, boolean showCancel, String message, String style, boolean isCancelable, boolean hasCustomStyle, boolean requiresNetwork);

    void showWithSubtitle(Context context, String operationId, String message, boolean showCancel);

    // The mask bits select which arguments fall back to their defaults.
    public static final class ProgressDialogDefaults {
        /**
         * Bit 4 forces showCancel to true, 8 empties the message, 16 sets the style to "PROGRESS",
         * 32 makes isCancelable false, 64 sets hasCustomStyle and 256 makes requiresNetwork false.
         * For example, mask 20 (4|16) calls show(context, id, true, message, "PROGRESS", true,
         * false, true).
         */
        public static void showWithDefaults(ProgressDialogs progressDialogs, Context context, String operationId, boolean showCancel, String message, String style, int mask) {
            boolean resolvedShowCancel;
            if ((mask & 4) != 0) {
                resolvedShowCancel = true;
            } else {
                resolvedShowCancel = showCancel;
            }
            if ((mask & 8) != 0) {
                message = "";
            }
            if ((mask & 16) != 0) {
                style = "PROGRESS";
            }
            progressDialogs.show(context, operationId, resolvedShowCancel, message, style, (mask & 32) == 0, (mask & 64) != 0, (mask & 256) == 0);
        }

        /**
         * Bit 4 empties the message, and bit 8 alone decides showCancel, so mask 0 shows the given
         * message with no cancel option.
         */
        public static void showWithDefaultSubtitle(ProgressDialogs progressDialogs, Context context, String operationId, String message, int mask) {
            if ((mask & 4) != 0) {
                message = "";
            }
            progressDialogs.showWithSubtitle(context, operationId, message, (mask & 8) != 0);
        }
    }
}
