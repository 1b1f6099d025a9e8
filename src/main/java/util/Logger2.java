package util;

/** Reports a broken layout rule by throwing, as Compose's precondition helpers do. */
public final class Logger2 {
    private Logger2() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
