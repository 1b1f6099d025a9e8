/*
 * Small static Android helpers: mapping java.util.logging levels to numeric log priorities,
 * finding the Activity behind a Context, blending ARGB colors and comparing ints.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidUtils {
    public static final int toAndroidLogPriority(LogRecord logRecord) {
        Level level = logRecord.getLevel();
        // Anything above INFO, such as WARNING or SEVERE, gives 5, exactly INFO gives 4, and lower
        // levels such as FINE give 3. These match the WARN, INFO and DEBUG values of
        // android.util.Log.
        if (level.intValue() > Level.INFO.intValue()) {
            return 5;
        }
        return logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
    }

    public static final Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Wrappers are unwrapped one base context at a time until an Activity appears; a context
        // that is neither an Activity nor a wrapper gives null.
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Blends each ARGB channel from startColor at fraction = 0 to endColor at fraction = 1, truncating toward zero. For
     * example, alpha 0 to 255 at fraction = 0.5 gives 127. fraction is expected to lie in 0..1.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // The & 255 after each arithmetic shift keeps an alpha of 128 or more from turning
        // negative before the blend.
        return ((((int) ((((endColor >> 24) & 255) - ((startColor >> 24) & 255)) * fraction)) + ((startColor >> 24) & 255)) << 24) | ((((int) ((((endColor >> 16) & 255) - ((startColor >> 16) & 255)) * fraction)) + ((startColor >> 16) & 255)) << 16) | ((((int) ((((endColor >> 8) & 255) - ((startColor >> 8) & 255)) * fraction)) + ((startColor >> 8) & 255)) << 8) | (((int) (fraction * ((endColor & 255) - (startColor & 255)))) + (startColor & 255));
    }

    public static final boolean isSameInt(int i, int i2) {
        return i == i2;
    }
}
