package ids;

/** The counter of ids these subscriptions send: each takes the next value ({@code ++sequence}). */
public final class Preconditions {

    public static int sequence;

    private Preconditions() {
    }
}
