package ids;

/**
 * The app's one sequence of websocket request ids: {@link #lastId} is the id handed out last, and
 * each request pre-increments it to take the next one, so no two requests share an id.
 */
public final class RequestIdGenerator {
    public static int lastId;

    private RequestIdGenerator() {
    }
}
