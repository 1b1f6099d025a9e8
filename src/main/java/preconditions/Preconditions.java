package preconditions;

/**
 * Argument checks that throw IllegalArgumentException, and the app's shared counter of
 * websocket request ids: each request takes the next value ({@code ++requestSeq}).
 */
public final class Preconditions {

    /** The id of the last websocket request sent. */
    public static int requestSeq;

    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failPrecondition(String message) {
        throwIllegalArgument(message);
    }

    public static void checkArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }
}
