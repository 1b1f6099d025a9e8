package checks;

import android.util.Log;

/** Argument and state checks that throw, and reports that only log. */
public final class Preconditions {
    private static final String TAG = "Preconditions";

    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Logs a misuse that the caller lets pass: the key it concerns and what is wrong. */
    public static void report(String key, String message) {
        Log.w(TAG, key + message);
    }
}
