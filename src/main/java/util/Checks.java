package util;

/** Argument checks. */
public final class Checks {

    private Checks() {
    }

    /** Throws an {@link IllegalArgumentException} with {@code message}. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
