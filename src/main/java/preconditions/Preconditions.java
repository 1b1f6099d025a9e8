package preconditions;

/**
 * The app's shared counter of websocket request ids: each request takes the next value
 * ({@code ++requestSeq}). The argument checks are in {@link checks.Preconditions}.
 */
public final class Preconditions {

    /** The id of the last websocket request sent. */
    public static int requestSeq;

    private Preconditions() {
    }
}
