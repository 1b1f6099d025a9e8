package compose.util;

/** Throws the argument and state errors of the input helpers. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
