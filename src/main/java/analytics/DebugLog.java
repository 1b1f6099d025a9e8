/*
 * Gated logging helper: only while the static enabled flag is set, it hands the message to b1_2.e,
 * replacing an empty tag with a default one.
 */
package analytics;

import io.sentry.android.core.b1_2;

public final class DebugLog {
    public static boolean enabled;

    public static final void log(String tag, String message) {
        if (enabled) {
            b1_2.e(tag.length() == 0 ? "MoonAnalytics" : tag, message);
        }
    }
}
