package androidx.compose.animation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.k_2;
import androidx.compose.runtime.Composer;

/** Helpers the app's classes share: hashCode steps, a remembered interaction source, a log line. */
public final class w_2 {
    private w_2() {
    }

    /** One hashCode step: (result + hash of value) * multiplier. */
    public static int f(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** One hashCode step: (result + hash of value) * multiplier. */
    public static int c(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    /** A new interaction source, remembered in the current group. */
    public static MutableInteractionSource h(Composer composer) {
        MutableInteractionSource source = new k_2();
        composer.updateRememberedValue(source);
        return source;
    }

    /** prefix followed by the exception's text. */
    public static String j(String prefix, Throwable exception) {
        return prefix + exception;
    }
}
